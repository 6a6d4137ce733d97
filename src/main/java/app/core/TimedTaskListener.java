/*
 * A listener that, when run, measures the time since startTime with the key store's nanoTime and
 * logs it verbosely with the task's class name.
 */
package app.core;

/**
 * Logs how long one signal task ran, once its future is done.
 */
public final class TimedTaskListener implements Runnable {
    public final SignalSupplier<?> task;
    public final long startTime;

    public TimedTaskListener(SignalSupplier<?> task, long startTime) {
        this.task = task;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        // startTime must come from the same nanoTime clock; the division truncates, so 2,999,999
        // ns logs as 2 ms.
        long elapsedMs = (AppComponents.instance.keyStore.nanoTime() - startTime) / 1000000;
        LogUtil.logVerbose("Signal runtime (ms) : " + task.getClass().getCanonicalName() + " = " + elapsedMs);
    }
}
