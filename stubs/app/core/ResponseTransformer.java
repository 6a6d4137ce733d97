// Stand-in for the ads SDK's transformer of a rendered ad config into the loaded ad.
package app.core;

/** Turns the rendered ad config into a future of the loaded ad T. */
public interface ResponseTransformer<T> extends AsyncTransform<AdConfig, T> {
}
