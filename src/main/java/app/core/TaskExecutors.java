/*
 * Holds two shared executors: one runs work inline on the calling thread, the other is a fixed
 * pool of four threads created when the class loads.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors for task listeners.
 */
public final class TaskExecutors {
    /** Runs each command at once on the calling thread. */
    public static final Executor IMMEDIATE = Runnable::run;
    /** Four threads for database and file work. */
    public static final Executor IO_EXECUTOR = Executors.newFixedThreadPool(4);

    private TaskExecutors() {
    }
}
