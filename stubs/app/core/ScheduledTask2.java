// Stand-in for the ads SDK's task flow step (a future it waits on, its inputs and its output).
package app.core;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** One step of a task flow (the source its flow callbacks receive): the factory and key it was made with, the future it waits on, its inputs and its output. */
public class ScheduledTask2<O> extends SignalsSource<Object, O> {
    public final ScheduledTaskFactory factory;
    public final ListenableFuture<?> start;
    public final List<? extends ListenableFuture<?>> inputs;
    public final ListenableFuture<O> output;

    public ScheduledTask2(ScheduledTaskFactory factory, Object key, ListenableFuture<?> start, List<? extends ListenableFuture<?>> inputs, ListenableFuture<O> output) {
        this.factory = factory;
        this.key = key;
        this.start = start;
        this.inputs = inputs;
        this.output = output;
    }

    /** The same step, whose output fails with a TimeoutException when not done within the given time. */
    public ScheduledTask2<O> getWithTimeout(long time, TimeUnit unit) {
        return new ScheduledTask2<>(factory, key, start, inputs, TaskUtils.withTimeout(output, time, unit, factory.scheduler));
    }

    /** The same step, whose output takes the fallback's value when it fails with the given exception type. */
    public <X extends Throwable> ScheduledTask2<O> catching(Class<X> exceptionType, FallbackFunction<? super X, ? extends O> fallback) {
        return new ScheduledTask2<>(factory, key, start, inputs, TaskUtils.catching(output, exceptionType, fallback, factory.executor));
    }

    /** Waits for the output and returns it. */
    public O await() {
        return TaskUtils.getUnchecked(output);
    }
}
