/*
 * Callback run for each listener once its round of events is done.
 */
package app.core;

/** Told once per listener after a round of events, with the flags of the events that listener got. */
public interface FinishHandler<T> {
    void onFinished(T listener, SparseBooleanKey eventFlags);
}
