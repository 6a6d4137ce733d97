// Stand-in for the ads SDK's base injection component.
package app.core;

/** The component a resource holder keeps. */
public class BaseComponent {

    /** Builds the component of one ad load; no ad service builds the ad here. */
    public Handle load(LoadRequest2 request, RequestOptions2 options) {
        return new Handle(request, options);
    }
}
