/*
 * Runs every task at once on a cached pool, which reuses idle threads and creates new ones as
 * needed; tasks aren't queued or ordered.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An executor that runs tasks on a shared pool of background threads named "background[n]".
 */
public final class BackgroundExecutor2 implements Executor {
    /**
     * The pool is per instance and made at construction; nothing here shuts it down.
     */
    public final ExecutorService pool = Executors.newCachedThreadPool(new NamedThreadFactory("background"));

    @Override
    public final void execute(Runnable command) {
        pool.execute(command);
    }
}
