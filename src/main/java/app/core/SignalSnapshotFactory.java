/*
 * Returns a fresh SignalSnapshot on every get call.
 */
package app.core;

public final class SignalSnapshotFactory implements Factory {
    public SignalSnapshotFactory(SignalSource signalSource) {
    }

    @Override // app.core.Factory
    public final Object get() {
        return new SignalSnapshot();
    }
}
