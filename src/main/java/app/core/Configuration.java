/*
 * Two fixed settings, stored as given, plus an interface through which an Application can supply
 * them.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * WorkManager's settings, handed to the parts that decide where and how work runs.
 */
public final class Configuration {
    /** Runs the workers and WorkManager's own background tasks. */
    public final Executor executor;
    /** The lowest android.util.Log priority that WorkManager's logger writes. */
    public final int minimumLoggingLevel;

    /**
     * Neither argument is checked; a null executor is kept as it is.
     */
    public Configuration(Executor executor, int minimumLoggingLevel) {
        this.executor = executor;
        this.minimumLoggingLevel = minimumLoggingLevel;
    }

    /** Implemented by an Application that hands WorkManager its configuration on first use. */
    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }
}
