/*
 * Holds a seek request: the timeline it was made on and the target position in microseconds.
 */
package app.core;

/**
 * A seek sent to the playback thread: the timeline it was asked on and the position in
 * microseconds.
 */
public final class SeekTarget {
    public final Timeline timeline;
    public final long positionUs;

    public SeekTarget(Timeline timeline, long positionUs) {
        this.timeline = timeline;
        this.positionUs = positionUs;
    }
}
