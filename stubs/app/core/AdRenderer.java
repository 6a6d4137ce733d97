// Stand-in for the ads SDK's renderer of a loaded ad.
package app.core;

/** Renders an ad of type AdT for the loader it is attached to. */
public class AdRenderer<AdT> {
    public AdLoaderHost host;

    public void attach(AdLoaderHost host) {
        this.host = host;
    }
}
