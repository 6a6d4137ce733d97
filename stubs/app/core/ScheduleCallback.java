// Stand-in for the data transport's schedule callback (not in the first commit).
package app.core;

/** Told when a transport event is scheduled. */
public interface ScheduleCallback {
}
