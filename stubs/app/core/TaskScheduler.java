// Stand-in for the ads SDK's task scheduler.
package app.core;

/** Schedules the task runner's work. */
public class TaskScheduler {
}
