/*
 * Adapts the two outcomes of a REST call to two abstract methods. On failure, the HTTP status is
 * passed on as the level argument.
 */
package app.core;

/**
 * A REST callback that hands a failure to {@link #log} and a successful body to
 * {@link #logMessage}.
 */
public abstract class LogSink extends ResponseCallback {
    public abstract void log(int level, String msg, Throwable tr);

    public abstract void logMessage(String msg);

    @Override
    public void onFailure(int status, String response, Throwable throwable) {
        log(status, response, throwable);
    }

    @Override
    public void onSuccess(String response) {
        logMessage(response);
    }
}
