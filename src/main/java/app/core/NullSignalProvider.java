/*
 * SignalProvider that never supplies a signal: the shared instance's getSignal always returns
 * null.
 */
package app.core;

public final class NullSignalProvider implements SignalProvider {
    public final static SignalProvider instance = new NullSignalProvider();

    @Override
    public final AdSignal getSignal() {
        return null;
    }
}
