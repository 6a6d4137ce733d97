package app.core;

public final class ErrorReportRunnable implements Runnable {
    public final ReportOwner owner;
    public final Exception error;

    @Override
    public final void run() {
        // Hands the sink error to the owner's audio listener.
        ReportOwner reportOwner = owner;
        Exception exc = error;
        AudioEventListener listener = reportOwner.listener;
        int i = BuildInfo.SDK_INT;
        listener.onAudioSinkError(exc);
    }

    public ErrorReportRunnable(ReportOwner owner, Exception exc) {
        this.owner = owner;
        this.error = exc;
    }
}
