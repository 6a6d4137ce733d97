// Stand-in for the ads SDK's base injection component.
package app.core;

/** The component a resource holder keeps. */
public class BaseComponent {

    /**
     * Builds the full-screen ad of the load request, shown through the given overlay signals; the
     * components that build it are not rebuilt, so there is none.
     */
    public AdOverlayHost build(LoadRequest2 request, AdSignalsProvider2 signals) {
        return null;
    }
}
