/*
 * A Runnable that, when run, reports the period's session end to its callback, unless the period
 * was released by then.
 */
package app.core;

public final class ReleaseRunnable2 implements Runnable {
    public final ProgressiveMediaPeriod period;

    public ReleaseRunnable2(ProgressiveMediaPeriod period) {
        this.period = period;
    }

    @Override
    public final void run() {
        ProgressiveMediaPeriod period = this.period;
        if (!period.released) {
            period.callback.onSessionEnded(period);
        }
    }
}
