package app.core;

/** The playback state the playback thread works from: the timeline and the position in it. */
public final class PlaybackInfo {
    public Timeline2 timeline;
    /** The media period being played. */
    public RetainedValue periodId;
    /** The content position asked for, or unset for the window's default position. */
    public long requestedContentPositionUs;
    /** Position in the playing period. */
    public long positionUs;
}
