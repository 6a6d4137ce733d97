// Stand-in for the ads SDK's preloaded-ad holder of a loader.
package app.core;

/** Holds what an ad loader keeps between loads. */
public class Holder<R, AdT> {
    public HandleWrapper wrapper;
}
