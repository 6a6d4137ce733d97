/*
 * Runs each task synchronously inside execute, so execute returns only after the task ends, and
 * any exception the task throws reaches the caller.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Executor behind DirectExecutor.directExecutor: runs each task on the calling thread.
 */
public final class DirectExecutor2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
