/*
 * Holds the executors and state future used for shutdown, plus an open flag; requestShutdown hands
 * a ShutdownRunnable for the gate to the direct executor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ShutdownGate {
    /**
     * volatile so a write from one thread is seen by readers on other threads.
     */
    public volatile boolean open = true;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final ListenableFuture<ShutdownState> provider;

    public ShutdownGate(Executor executor, ScheduledExecutorService scheduler, ListenableFuture<ShutdownState> provider) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.provider = provider;
    }

    public static void requestShutdown(ShutdownGate gate) {
        DirectExecutor.directExecutor.execute(new ShutdownRunnable(gate));
    }
}
