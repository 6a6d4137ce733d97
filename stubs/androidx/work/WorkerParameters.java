// Stand-in for androidx.work.WorkerParameters (what WorkManager hands a worker), which no served jar holds.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The id of the work a worker runs, the extras of the run and the executor for its background
 * part.
 */
public final class WorkerParameters {
    public final UUID id;
    public final RuntimeExtras runtimeExtras;
    public final Executor backgroundExecutor;

    public WorkerParameters(UUID id, RuntimeExtras runtimeExtras, Executor backgroundExecutor) {
        this.id = id;
        this.runtimeExtras = runtimeExtras;
        this.backgroundExecutor = backgroundExecutor;
    }

    /** What the platform scheduler tells about the run that started the work. */
    public static class RuntimeExtras {
    }
}
