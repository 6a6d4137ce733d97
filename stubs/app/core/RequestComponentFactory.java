// Stand-in for the ads SDK's factory of ad request component builders.
package app.core;

/** Makes a new builder of an ad request component. */
public interface RequestComponentFactory {
    JsRequestBuilder newBuilder();
}
