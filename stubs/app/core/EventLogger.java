// Stand-in for the ads SDK's event logger.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Logs an ad's events and the signal collection's events; the log belongs to the ad service, so nothing is kept. */
public class EventLogger {
    public final Context context;
    public final Executor executor;
    /** The future of the tagged context the log is written with. */
    public final Future contextFuture;
    public final boolean tagged;

    public EventLogger(Context context, Executor executor, Future contextFuture, boolean tagged) {
        this.context = context;
        this.executor = executor;
        this.contextFuture = contextFuture;
        this.tagged = tagged;
    }

    /** Logs an event with its duration in milliseconds. */
    public void logEvent(int event, long durationMs) {
    }

    /** Logs an event with its duration in milliseconds and its result. */
    public void logResult(int event, long durationMs, String result) {
    }

    /** Logs a failure with its duration in milliseconds. */
    public void logError(int event, long durationMs, Exception error) {
    }

    /** Logs an event with its duration in milliseconds and its context, and the failure if any. */
    public void logEvent(int event, int value, long durationMs, String context, Exception error) {
    }
}
