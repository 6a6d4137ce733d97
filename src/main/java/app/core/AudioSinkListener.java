package app.core;

/**
 * Told of an audio sink's events.
 */
public interface AudioSinkListener {
    /** An offloaded track is running out of data and wants more soon. */
    void onOffloadBufferEmptying();
}
