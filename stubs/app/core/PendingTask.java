// Stand-in for the ads SDK's queued task of a task runner.
package app.core;

/** A task waiting in a {@link TaskRunner}'s queue. */
public class PendingTask {
}
