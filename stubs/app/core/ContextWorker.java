// Stand-in for the ads SDK's worker bound to a context.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** Holds the component source, context, executor and clock it is given. */
public class ContextWorker {
    public final ComponentSource componentSource;
    public final Context context;
    public final Executor executor;
    public final ClockSource clock;

    public ContextWorker(ComponentSource componentSource, Context context, Executor executor, ClockSource clock) {
        this.componentSource = componentSource;
        this.context = context;
        this.executor = executor;
        this.clock = clock;
    }
}
