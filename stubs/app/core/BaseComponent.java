// Stand-in for the ads SDK's base injection component.
package app.core;

/** The component a resource holder keeps; it builds the session of an adapter's ad. */
public abstract class BaseComponent {
    public abstract AdRequestSessionComponent createSession(AdRequestContext context, SignalsProvider2 signals);

    /**
     * Builds the full-screen ad of the load request, shown through the given overlay signals; the
     * components that build it are not rebuilt, so there is none.
     */
    public AdOverlayHost build(LoadRequest2 request, AdSignalsProvider2 signals) {
        return null;
    }

    /** Builds the component of one ad load; no ad service builds the ad here. */
    public Handle load(LoadRequest2 request, RequestOptions2 options) {
        return new Handle(request, options);
    }
}
