// Stand-in for the ads SDK's listener set of an ad's activity events.
package app.core;

/** The listeners of an ad's activity events; none are registered here. */
public class ActivityTracker {
}
