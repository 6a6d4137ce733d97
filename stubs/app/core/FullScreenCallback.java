// Stand-in for the ads SDK's full-screen content callback binder interface.
package app.core;

/** Receives a full-screen ad's events across a binder. */
public interface FullScreenCallback {
}
