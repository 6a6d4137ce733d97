// Stand-in for the ads SDK's tracker of an ad load's stages.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Starts the stages of an ad load and holds the executors their steps run on. */
public class StageTracker {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public StageTracker(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    /** Starts the given stage on the future of its input. */
    public StageChain begin(Key stage, ListenableFuture<?> input) {
        return new StageChain(this, stage, input);
    }

    /** Starts the given stage of the tracker on the future of its input. */
    public static StageChain startStage(ListenableFuture<?> input, Key stage, StageTracker tracker) {
        return tracker.begin(stage, input);
    }
}
