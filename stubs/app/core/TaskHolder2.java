// Stand-in for the ads SDK's task-settings module.
package app.core;

/** Module holding the task settings it was given. */
public class TaskHolder2 {
    public final TaskSettings value;

    public TaskHolder2(TaskSettings value) {
        this.value = value;
    }
}
