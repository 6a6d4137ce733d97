/*
 * Completes an AdLoadTimeout's resultFuture with true unless it is already done. The check and the
 * set both run under the AdLoadTimeout's monitor, so together they act as one step.
 */
package app.core;

public final class CompleteWithTrueRunnable implements Runnable {
    public final AdLoadTimeout future;

    public CompleteWithTrueRunnable(AdLoadTimeout future) {
        this.future = future;
    }

    @Override
    public final void run() {
        AdLoadTimeout adLoadTimeout = this.future;
        synchronized (adLoadTimeout) {
            if (!adLoadTimeout.resultFuture.isDone()) {
                adLoadTimeout.resultFuture.setValue(Boolean.valueOf(true));
            }
        }
    }
}
