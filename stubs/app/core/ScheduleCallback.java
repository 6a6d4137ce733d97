// Stand-in for the data transport's schedule callback.
package app.core;

/** Told when a transport event is scheduled. */
public interface ScheduleCallback {
}
