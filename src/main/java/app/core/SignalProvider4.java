/*
 * Declares one method that hands out SignalData as a ListenableFuture.
 */
package app.core;

/**
 * Supplies signals asynchronously as a future.
 */
public interface SignalProvider4 {
    ListenableFuture<SignalData> fetchSignals();
}
