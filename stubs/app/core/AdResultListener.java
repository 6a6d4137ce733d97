// Stand-in for the ads SDK's listener for an ad request's result.
package app.core;

/** Receives an ad request's result. */
public interface AdResultListener {
}
