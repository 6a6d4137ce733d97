package app.core;

/** Gives decoded audio samples one at a time. */
public interface SampleSource {
    /** The next sample. */
    int readSample();

    /** Whether no sample is left. */
    boolean isExhausted();

    /** The flags read from the stream's header. */
    int getFlags();
}
