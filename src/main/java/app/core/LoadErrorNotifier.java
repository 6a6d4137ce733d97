/*
 * Captures the period and the error when it is made, so the error can be handed to the period's
 * event listener later, on whichever thread runs it.
 */
package app.core;

import java.io.IOException;

/**
 * Passes a load error of a progressive period to its event listener.
 */
public final class LoadErrorNotifier implements Runnable {
    public final ProgressiveMediaPeriod period;
    public final IOException error;

    public LoadErrorNotifier(ProgressiveMediaPeriod period, IOException error) {
        this.period = period;
        this.error = error;
    }

    @Override
    public void run() {
        period.eventListener.onLoadError(error);
    }
}
