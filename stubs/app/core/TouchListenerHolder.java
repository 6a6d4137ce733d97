// Stand-in for the ads SDK's touch signals holder of an ad web view.
package app.core;

/** Holds what records the touches on an ad web view. */
public class TouchListenerHolder {
}
