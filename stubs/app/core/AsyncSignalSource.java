// Stand-in for the signal program's source of the signals read in the background.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** Reads the background signals (such as the advertising id) on its executor; it holds what it is given. */
public final class AsyncSignalSource {
    public final Context context;
    public final Executor executor;
    public final EventLogger logger;
    public final ContextInfo contextInfo;

    public AsyncSignalSource(Context context, Executor executor, EventLogger logger, ContextInfo contextInfo) {
        this.context = context;
        this.executor = executor;
        this.logger = logger;
        this.contextInfo = contextInfo;
    }

    public static AsyncSignalSource create(Context context, Executor executor, EventLogger logger, ContextInfo contextInfo) {
        return new AsyncSignalSource(context, executor, logger, contextInfo);
    }
}
