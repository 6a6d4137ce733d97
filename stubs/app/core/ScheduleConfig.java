// Stand-in for the ads SDK's schedule configuration (not in the first commit).
package app.core;

/** How scheduled work of a loader is timed. */
public class ScheduleConfig {
}
