package app.core;

/** Told of a video renderer's events: its decoder set up, a codec error, a frame rendered. */
public interface SyncStore {
    void recordEvent(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void reportError(Exception error);

    void onValue(Object output, long renderTimeMs);
}
