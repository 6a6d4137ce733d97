// Stand-in for the ads SDK's ad event monitor (not in the first commit).
package app.core;

/** Monitors ad events; bound into a listener set. */
public class EventMonitor {
}
