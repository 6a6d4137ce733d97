/*
 * On close, logs a verbose message and then rejects the held engine reference.
 */
package app.core;

public final class RejectCallback implements Closeable2 {
    public final TaskLocale engine;

    public RejectCallback(TaskLocale engine) {
        this.engine = engine;
    }

    @Override
    public final void close() {
        LogUtil.logVerbose("Rejecting reference for JS Engine.");
        this.engine.reject();
    }
}
