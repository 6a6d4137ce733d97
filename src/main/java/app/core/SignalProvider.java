package app.core;

/**
 * Gives the ad signal it holds, or null when there is none.
 */
public interface SignalProvider {
    AdSignal getSignal();
}
