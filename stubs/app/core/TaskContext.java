// Stand-in for the ads SDK's task status holder (not in the first commit).
package app.core;

/** Holds the status of a task. */
public class TaskContext {
    public int status;
}
