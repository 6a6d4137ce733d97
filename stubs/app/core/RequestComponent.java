// Stand-in for the ads SDK's ad request component.
package app.core;

/** A request component that gives the pipeline loading its ad of type AdT. */
public interface RequestComponent<AdT> {
    AdLoadPipeline getPipeline();
}
