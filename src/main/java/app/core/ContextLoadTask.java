/*
 * Callable that defers a Loaders.load call, with the name, context, loader configuration and flags
 * fixed at construction, so an executor can run it later.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public class ContextLoadTask implements Callable {

    public final String name;
    public final Context context;
    public final LoaderConfig loader;
    public final int flags;

    public ContextLoadTask(final String name, final Context context, final LoaderConfig loader, final int flags) {
        this.name = name;
        this.context = context;
        this.loader = loader;
        this.flags = flags;
    }

    @Override
    public Object call() {
        // Returns whatever Loaders.load returns. Unchecked exceptions from it propagate to whoever
        // runs the task.
        return Loaders.load(this.name, this.context, this.loader, this.flags);
    }
}
