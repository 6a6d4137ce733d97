// Stand-in for the ads SDK's task flow step (a future it waits on, its inputs and its output).
package app.core;

import java.util.List;

/** One step of a task flow: the factory and key it was made with, the future it waits on, its inputs and its output. */
public class ScheduledTask2<O> {
    public final ScheduledTaskFactory factory;
    public final Object key;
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
}
