// Stand-in for the ads SDK's ad lifecycle interface.
package app.core;

/** The lifecycle side of an ad loader. */
public interface AdLifecycle {
}
