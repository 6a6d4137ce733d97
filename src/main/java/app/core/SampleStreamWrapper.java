/*
 * Pairs a ProgressiveMediaPeriod with one track index; both are fixed when it is built.
 */
package app.core;

/**
 * The stream of samples of one track that a media period hands to a renderer.
 */
public final class SampleStreamWrapper {
    public final ProgressiveMediaPeriod mediaPeriod;
    /** The index of the track group, and of its sample queue, in the period. */
    public final int trackIndex;

    public SampleStreamWrapper(ProgressiveMediaPeriod period, int group) {
        this.mediaPeriod = period;
        this.trackIndex = group;
    }
}
