/*
 * A callback contract with one method per video renderer event. deliver receives the counters when
 * the renderer is enabled, and sync receives them when it is disabled.
 */
package app.core;

/**
 * Told of a video renderer's events: its decoder set up, a codec error, a frame rendered, its
 * decoder counters once it is disabled, and a total frame processing offset over a count of frames.
 */
public interface SyncStore {
    void recordEvent(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void reportError(Exception error);

    void onValue(Object output, long renderTimeMs);

    void sync(LockHolder counters);

    void persist(long totalOffset, int frameCount);

    /** Told of the renderer's decoder counters when it is enabled. */
    void deliver(LockHolder counters);
}
