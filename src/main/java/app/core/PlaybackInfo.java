/*
 * Every with method leaves the receiver unchanged and returns a new instance, so callers must use
 * the result. All of them go through copy, which copies each field one by one. copy shares the
 * referenced objects, such as the timeline, period ids and error, instead of duplicating them. A
 * field added to this class must also be added to copy, or every with call silently resets it to
 * its default.
 */
package app.core;

/**
 * The playback state the playback thread works from: the timeline and the position in it. A
 * change makes a copy through one of the with methods, so readers holding the old state keep it.
 */
public final class PlaybackInfo {
    public Timeline2 timeline;
    /** The media period being played. */
    public RetainedValue periodId;
    /** The content position asked for, or unset for the window's default position. */
    public long requestedContentPositionUs;
    /** Position in the playing period. */
    public long positionUs;
    /** The player state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int state;
    /** The error that stopped playback, or null. */
    public CodedException playbackError;
    /** The media period being loaded. */
    public RetainedValue loadingPeriodId;
    public boolean playWhenReady;
    /** Why playback is suppressed while play-when-ready is set; 0 for none. */
    public int playbackSuppression;
    /** Whether the playback thread sleeps while audio is offloaded. */
    public boolean sleeping;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;

    /** A copy with the given player state. */
    public PlaybackInfo withState(int state) {
        // For example, withState(3) on a buffering info returns a ready copy, while the original
        // stays at 2.
        PlaybackInfo copy = copy();
        copy.state = state;
        return copy;
    }

    /** A copy with the given playback error; null clears it. */
    public PlaybackInfo withError(CodedException error) {
        PlaybackInfo copy = copy();
        copy.playbackError = error;
        return copy;
    }

    /** A copy that loads the given media period. */
    public PlaybackInfo withLoadingPeriodId(RetainedValue loadingPeriodId) {
        PlaybackInfo copy = copy();
        copy.loadingPeriodId = loadingPeriodId;
        return copy;
    }

    /** A copy with the given play-when-ready flag and suppression reason. */
    public PlaybackInfo copyWithPlayback(boolean playWhenReady, int playbackSuppression) {
        PlaybackInfo copy = copy();
        copy.playWhenReady = playWhenReady;
        copy.playbackSuppression = playbackSuppression;
        return copy;
    }

    /**
     * A shallow copy: primitives are duplicated, and objects are shared with the original.
     */
    private PlaybackInfo copy() {
        PlaybackInfo copy = new PlaybackInfo();
        copy.timeline = timeline;
        copy.periodId = periodId;
        copy.requestedContentPositionUs = requestedContentPositionUs;
        copy.positionUs = positionUs;
        copy.state = state;
        copy.playbackError = playbackError;
        copy.loadingPeriodId = loadingPeriodId;
        copy.playWhenReady = playWhenReady;
        copy.playbackSuppression = playbackSuppression;
        copy.sleeping = sleeping;
        copy.bufferedPositionUs = bufferedPositionUs;
        copy.totalBufferedDurationUs = totalBufferedDurationUs;
        // Every field must be listed above; a field left out comes back as null, 0 or false in the
        // copy.
        return copy;
    }
}
