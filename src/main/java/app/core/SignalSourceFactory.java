/*
 * Each get call returns the result of SignalSource4.create(), whatever SignalSource was passed to
 * the constructor.
 */
package app.core;

public final class SignalSourceFactory implements Factory {
    public SignalSourceFactory(SignalSource signalSource) {
    }

    @Override
    public final Object get() {
        return SignalSource4.create();
    }
}
