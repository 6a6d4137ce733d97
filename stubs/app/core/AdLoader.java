// Stand-in for the ads SDK's ad loader of one format (not in the first commit).
package app.core;

/** Loads ads of type AdT for one format. */
public interface AdLoader<AdT> {
}
