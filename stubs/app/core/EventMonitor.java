// Stand-in for the ads SDK's ad event monitor.
package app.core;

/** Monitors ad events; bound into a listener set. */
public class EventMonitor {
}
