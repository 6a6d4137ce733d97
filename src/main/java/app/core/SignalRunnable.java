/*
 * On a signal, clears the scheduler's running flag and schedules it with zero delay. Both steps
 * run while holding the scheduler's lock, so schedule sees the flag already cleared.
 */
package app.core;

public final class SignalRunnable implements SignalListener {
    public final Scheduler3 target;

    public SignalRunnable(Scheduler3 workerScheduler) {
        this.target = workerScheduler;
    }

    @Override
    public final void onSignal() {
        Scheduler3 workerScheduler = this.target;
        synchronized (workerScheduler) {
            workerScheduler.running = false;
            workerScheduler.schedule(0L);
        }
    }
}
