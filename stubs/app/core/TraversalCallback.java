// Stand-in for the ads SDK's view traversal callback.
package app.core;

/** Called back while the view tree is traversed. */
public interface TraversalCallback {
}
