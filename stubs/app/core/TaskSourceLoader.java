// Stand-in for the ads SDK's loader of a task source from the context.
package app.core;

import java.util.concurrent.Callable;

/** Makes the task source of the context its source holds, on the source's scheduler. */
public final class TaskSourceLoader implements Callable<TaskSource> {
    public final ContextTaskSource source;

    public TaskSourceLoader(ContextTaskSource source) {
        this.source = source;
    }

    @Override
    public final TaskSource call() {
        return new TaskSource();
    }
}
