// Stand-in for the ads SDK's chain of steps of one ad load stage.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** The steps of one stage of an ad load, chained on the future of the stage's input. */
public class StageChain {
    public final StageTracker tracker;
    public final Key stage;
    public final ListenableFuture future;

    public StageChain(StageTracker tracker, Key stage, ListenableFuture<?> future) {
        this.tracker = tracker;
        this.stage = stage;
        this.future = future;
    }

    /** Chains a step that runs on the executor once the previous step's value is ready. */
    @SuppressWarnings("unchecked")
    public StageChain transform(AsyncTransform step, Executor executor) {
        return new StageChain(tracker, stage, TaskUtils.transformAsync(future, input -> step.apply(input), executor));
    }

    /** Chains the transformer that turns the stage's value into the loaded ad. */
    public StageChain attach(ResponseTransformer<?> transformer) {
        return transform(transformer, tracker.executor);
    }

    /** Fails the stage when it is not done within the given time. */
    @SuppressWarnings("unchecked")
    public StageChain withTimeout(long time, TimeUnit unit) {
        return new StageChain(tracker, stage, TaskUtils.withTimeout(future, time, unit, tracker.scheduler));
    }

    public ListenableFuture toFuture() {
        return future;
    }
}
