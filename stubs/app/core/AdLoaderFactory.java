// Stand-in for the ads SDK's factory of ad loaders.
package app.core;

/** Makes the loaders of ads of type AdT. */
public interface AdLoaderFactory<AdT> {
}
