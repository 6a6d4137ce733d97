package app.core;

/**
 * Holds the samples of one track.
 */
public final class SampleBuffer {
}
