// Stand-in for the ads SDK's component built for one loaded ad.
package app.core;

/** The component an ad's load request and options build. */
public class Handle {
    public final LoadRequest2 request;
    public final RequestOptions2 options;

    public Handle(LoadRequest2 request, RequestOptions2 options) {
        this.request = request;
        this.options = options;
    }

    /** The ad the component built; with no ad service none is built. */
    public Object getValue() {
        return null;
    }
}
