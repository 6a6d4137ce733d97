// Stand-in for the ads SDK's context and executor pair.
package app.core;

import android.content.Context;

/** Holds an executor and the context its tasks use. */
public class ContextAndExecutor {
    public final ListenableExecutorService executor;
    public final Context context;

    public ContextAndExecutor(ListenableExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
