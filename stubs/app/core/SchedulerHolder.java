// Stand-in for the ads SDK's scheduler holder.
package app.core;

/** Holds the executor tasks are scheduled on. */
public class SchedulerHolder {
    public final ListenableExecutorService executor;

    public SchedulerHolder(ListenableExecutorService executor) {
        this.executor = executor;
    }
}
