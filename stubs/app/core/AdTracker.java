// Stand-in for the ads SDK's tracker of a native ad.
package app.core;

/** Tracks the events of a native ad response. */
public class AdTracker {
}
