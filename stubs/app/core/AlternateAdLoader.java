// Stand-in for the ads SDK's alternate ad loader of one adapter.
package app.core;

/** Loads ads of type AdT by the alternate route of an adapter. */
public interface AlternateAdLoader<AdT> {
}
