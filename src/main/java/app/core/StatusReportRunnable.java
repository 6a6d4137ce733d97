package app.core;

public final class StatusReportRunnable implements Runnable {
    public final AdLoadTask host;

    @Override
    public final void run() {
        AdLoadTask task = host;
        // Reports a load failure with error code 6 to the task listener.
        task.listener.onLoadFailed(ParcelReader.buildError(6, null, null));
    }

    public StatusReportRunnable(AdLoadTask task) {
        this.host = task;
    }
}
