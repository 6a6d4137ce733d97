/*
 * Runnable that sends the task's listener an error event built by ParcelReader.buildError with
 * code 6 and no further details.
 */
package app.core;

public final class StatusReportRunnable implements Runnable {
    public final AdLoadTask3 host;

    @Override
    public final void run() {
        AdLoadTask3 task = host;
        task.listener.onAdEvent(ParcelReader.buildError(6, null, null));
    }

    public StatusReportRunnable(AdLoadTask3 task) {
        this.host = task;
    }
}
