package app.core;

/**
 * Mutable holder for one sample's format, index, and start and end times.
 */
public final class SampleInfo {
    public MediaFormat2 format;

    public int index;

    public long endUs;
    public long startUs;
}
