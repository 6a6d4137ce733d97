// Stand-in for the ads SDK's web view bridge listener.
package app.core;

/** Told of a web view bridge's events. */
public interface BridgeListener {
}
