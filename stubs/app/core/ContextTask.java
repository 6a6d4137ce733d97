// Stand-in for the ads SDK's context task.
package app.core;

import android.content.Context;

/** Holds the executor and context a task runs with. */
public class ContextTask {
    public final ListenableExecutorService executor;
    public final Context context;

    public ContextTask(ListenableExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
