// Stand-in for the ads SDK's component built for one loaded ad.
package app.core;

/** The component an ad's load request and options build; gives back the ad it holds. */
public class Handle {
    public final LoadRequest2 request;
    public final RequestOptions2 options;
    public Object value;

    public Handle(LoadRequest2 request, RequestOptions2 options) {
        this.request = request;
        this.options = options;
    }

    public Object getValue() {
        return value;
    }
}
