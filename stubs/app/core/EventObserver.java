// Stand-in for the ads SDK's ad event observer interface.
package app.core;

/** Observes an ad's events; registered with an executor in a ClockSource2. */
public interface EventObserver {
}
