/*
 * Runnable that passes its stored tag, listener and message to MeasureSender.send, with null for
 * two arguments and 60000 as the numeric argument.
 */
package app.core;

public class ReportTask implements Runnable {
    public final String tag;
    public final ResponseCallback listener;
    public final String message;

    public ReportTask(String tag, ResponseCallback listener, String message) {
        this.tag = tag;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        MeasureSender.send(this.tag, null, null, this.listener, 60000, this.message);
    }
}
