// Stand-in for the ads SDK's time-out check of a JavaScript engine load.
package app.core;

/** Gives up a load that has not settled yet: fails its reference and destroys the engine. */
public class TaskRunnable implements Runnable {
    public final TaskContext context;
    public final TaskLocale locale;
    public final TaskConfig config;

    public TaskRunnable(TaskContext context, TaskLocale locale, TaskConfig config) {
        this.context = context;
        this.locale = locale;
        this.config = config;
    }

    @Override
    public void run() {
        synchronized (context.lock) {
            if (locale.getState() == -1 || locale.getState() == 1) {
                return;
            }
            locale.reject();
            config.destroy();
        }
    }
}
