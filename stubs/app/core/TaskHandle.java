// Stand-in for the ads SDK's handle of a queued task.
package app.core;

/** Names one queued task. */
public class TaskHandle {
}
