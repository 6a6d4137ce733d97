package app.core;

/**
 * The stream of samples of one track that a media period hands to a renderer.
 */
public final class SampleStreamWrapper {
    public final ProgressiveMediaPeriod period;
    /** The index of the track group, and of its sample queue, in the period. */
    public final int group;

    public SampleStreamWrapper(ProgressiveMediaPeriod period, int group) {
        this.period = period;
        this.group = group;
    }
}
