/*
 * Runs each task inside execute, so the caller waits for it and sees any exception it throws.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the thread that hands it over.
 */
public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
