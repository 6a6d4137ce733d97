/*
 * Holds the fixed description of one queued media period: the id it plays under, its start, end
 * and duration positions in microseconds, the content position to resume at after an ad, and flags
 * about what follows it. Every field is final, so a changed value needs a new instance.
 * copyWithContentPositionUs is the only way shown to derive one, and it returns this same object
 * when the position already matches.
 */
package app.core;

/** Where a queued media period starts and ends, and where it sits in its timeline. */
public final class MediaPeriodInfo {
    /**
     * Identifies the media period this info describes; copies keep the same id.
     */
    public final RetainedValue id;
    /** Position in the period at which playback starts. */
    public final long startPositionUs;
    /** For ads, the content position to resume at afterwards; unset when not known. */
    public final long contentPositionUs;
    /** Position in the period at which playback ends, or unset for the period's end. */
    public final long endPositionUs;
    /** Duration of the media period, or unset while it is not known. */
    public final long durationUs;
    /** Whether the next period plays on from this one's stream without a new one. */
    public final boolean isFollowedByTransitionToSameStream;
    /** Whether this is the last media period of its period. */
    public final boolean isLastInPeriod;
    /** Whether this is the last media period of its window. */
    public final boolean isLastInWindow;
    /** Whether nothing plays after this media period. */
    public final boolean isFinal;

    /**
     * Stores each value as given with no checks, so an end before the start or a negative duration
     * is kept as is.
     */
    public MediaPeriodInfo(RetainedValue id, long startPositionUs, long contentPositionUs,
            long endPositionUs, long durationUs, boolean isFollowedByTransitionToSameStream,
            boolean isLastInPeriod, boolean isLastInWindow, boolean isFinal) {
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isFollowedByTransitionToSameStream = isFollowedByTransitionToSameStream;
        this.isLastInPeriod = isLastInPeriod;
        this.isLastInWindow = isLastInWindow;
        this.isFinal = isFinal;
    }

    /** This info with another content position; the same object when that does not change it. */
    public MediaPeriodInfo copyWithContentPositionUs(long contentPositionUs) {
        // Compares with ==, so an equal value returns this object and allocates nothing; any other
        // value copies every other field unchanged.
        return contentPositionUs == this.contentPositionUs ? this
                : new MediaPeriodInfo(id, startPositionUs, contentPositionUs, endPositionUs,
                        durationUs, isFollowedByTransitionToSameStream, isLastInPeriod,
                        isLastInWindow, isFinal);
    }
}
