/*
 * Listener that forwards the stored Throwable to the SignalsWriter it receives. The error is
 * tagged with the source's key and signal name, which are read when the event fires, not at
 * construction.
 */
package app.core;

public final class ErrorReporter3 implements Listener {
    public final SignalsSource holder;
    public final Throwable error;

    public ErrorReporter3(SignalsSource signalsSource, Throwable throwable) {
        this.holder = signalsSource;
        this.error = throwable;
    }

    @Override
    public final void onEvent(Object object) {
        SignalsSource signalsSource = this.holder;
        Throwable throwable = this.error;
        SignalsWriter writer = (SignalsWriter)object;
        Object session = signalsSource.key;
        String name = signalsSource.signalName;
        writer.onError((Key) session, name, throwable);
    }
}
