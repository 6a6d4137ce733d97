// Stand-in for the ads SDK's builder of an ad request component.
package app.core;

/** Holds the config and the campaign settings an ad request component is built with. */
public class JsRequestBuilder implements ComponentBuilder {
    public ServiceConfig config;
    public Campaign settings;
}
