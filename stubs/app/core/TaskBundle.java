// Stand-in for the ads SDK's bundle handed to a dispatched task.
package app.core;

/** The bundle a dispatched task is given. */
public class TaskBundle {
}
