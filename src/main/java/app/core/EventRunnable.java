/*
 * Runnable that sends one payload to one listener. Any Throwable from onEvent is reported as
 * "EventEmitter.notify" and logged as a warning, so it never leaves run.
 */
package app.core;

public final class EventRunnable implements Runnable {
    public final Listener listener;
    public final Object payload;

    public EventRunnable(Listener listener, Object payload) {
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            this.listener.onEvent(this.payload);
        } catch (Throwable t) {
            AppComponents.instance.clientInfo.reportError(t, "EventEmitter.notify");
            LogUtil.logWarningWithThrowable("Event emitter exception.", t);
        }
    }
}
