/*
 * Ignores successes. Each failure is reported under this tag through an ErrorReporter built from
 * the app-wide client info.
 */
package app.core;

public final class LoggingCallback implements Callback3<Object> {
    public final String tag;

    public LoggingCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ErrorReporting errorReporting = AppComponents.instance.clientInfo;
        ErrorReporter.create(errorReporting.context, errorReporting.versionInfo).report(throwable, this.tag);
    }
}
