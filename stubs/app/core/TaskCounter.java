// Stand-in for the ads SDK's counter of a task runner's tasks.
package app.core;

/** Counts the tasks a {@link TaskRunner} runs. */
public class TaskCounter {
}
