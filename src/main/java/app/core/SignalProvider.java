package app.core;

/**
 * Supplies signals asynchronously as a future.
 */
public interface SignalProvider {
    SignalFuture<SignalData> fetchSignals();
}
