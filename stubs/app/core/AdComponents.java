// Stand-in for the ads SDK's client component as the native ad loader uses it.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Gives the native ad loader its executors, component builders, test-device setting, load counter and request params. */
public abstract class AdComponents {
    public abstract Executor mainExecutor();

    public abstract Executor getExecutor();

    public abstract ScheduledExecutorService scheduledExecutor();

    public abstract TestDeviceSetting requestFlagState();

    public abstract AdComponentBuilder newComponentBuilder();

    public abstract LoadStats loadStats();

    public abstract AdParams getConfig();
}
