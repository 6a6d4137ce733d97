// Stand-in for the ads SDK's schedule configuration.
package app.core;

/** How scheduled work of a loader is timed. */
public class ScheduleConfig {
}
