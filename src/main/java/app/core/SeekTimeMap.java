package app.core;

/**
 * A SeekMap that an MP3 stream's header gives, which also maps byte positions back to times.
 */
public interface SeekTimeMap extends SeekMap {
    /** The time in microseconds of the frame at the given byte position. */
    long getTimeUs(long position);

    /** The byte position where the audio data ends, or -1 when unknown. */
    long getDataEndPosition();
}
