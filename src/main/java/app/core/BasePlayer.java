/*
 * Leaves every state query to subclasses, which report times in milliseconds; getCurrentPositionUs
 * is the one method implemented here, and it is derived from the content position.
 */
package app.core;

/** A player's common reads, answered from the state its subclass keeps. */
public abstract class BasePlayer implements Player {
    /** How much of the duration is buffered, from 0 to 100. */
    public abstract int getBufferedPercentage();

    /** The content position in milliseconds. */
    public abstract long getContentPosition();

    /** The duration in milliseconds, or unset when not known. */
    public abstract long getDuration();

    /** Whether the player is idle. */
    public abstract boolean isPlaybackIdle();

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public abstract int getPlaybackState();

    public abstract int getRepeatMode();

    /** The media buffered ahead of the position, in milliseconds. */
    public abstract long getTotalBufferedDuration();

    @Override
    public long getCurrentPositionUs() {
        // Precision is whole milliseconds, since getContentPosition returns a long count of them.
        return TimeUtil.msToUs(getContentPosition());
    }
}
