/*
 * Runnable that reports an audio sink error to the owner's listener. The listener is read from the
 * owner when the runnable runs, not at construction, so a replaced listener receives the report.
 */
package app.core;

public final class ErrorReportRunnable implements Runnable {
    public final EventDispatcher5 owner;
    public final Exception error;

    @Override
    public final void run() {
        EventDispatcher5 reportOwner = owner;
        Exception exc = error;
        AudioEventListener listener = reportOwner.listener;
        int i = BuildInfo.SDK_INT;
        listener.onAudioSinkError(exc);
    }

    public ErrorReportRunnable(EventDispatcher5 owner, Exception exc) {
        this.owner = owner;
        this.error = exc;
    }
}
