// Stand-in for the ads SDK's timer of a task runner's tasks.
package app.core;

/** Times the tasks a {@link TaskRunner} runs. */
public class TaskTimer {
}
