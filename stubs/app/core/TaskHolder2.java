// Stand-in for the ads SDK's task-settings module.
package app.core;

/** Module holding the task settings it was given, and the request timing log once built. */
public class TaskHolder2 {
    public final TaskSettings value;
    public EventLog eventStoreAdapter;

    public TaskHolder2(TaskSettings value) {
        this.value = value;
    }
}
