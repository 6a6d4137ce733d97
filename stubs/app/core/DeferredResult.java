// Stand-in for the ads SDK's signal that a DeferredLoader produces.
package app.core;

/** The deferred signal of an ad request. */
public class DeferredResult {
}
