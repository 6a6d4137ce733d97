// Stand-in for the ads SDK's holder of one JavaScript engine load.
package app.core;

/** The engine pool, the reference handed out for the load, and the engine being loaded. */
public class TaskParams {
    public final TaskContext context;
    public final TaskLocale locale;
    public final TaskConfig config;

    public TaskParams(TaskContext context, TaskLocale locale, TaskConfig config) {
        this.context = context;
        this.locale = locale;
        this.config = config;
    }
}
