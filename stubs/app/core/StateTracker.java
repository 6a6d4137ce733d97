// Stand-in for the ads SDK's state tracker that a banner keeps.
package app.core;

/** The state tracker a banner container keeps; it holds nothing. */
public final class StateTracker {
}
