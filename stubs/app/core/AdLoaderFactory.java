// Stand-in for the ads SDK's factory of ad loaders (not in the first commit).
package app.core;

/** Makes the loaders of ads of type AdT. */
public interface AdLoaderFactory<AdT> {
}
