package app.core;

/** Collects the player's events for analytics, with the media period queue they refer to. */
public final class AnalyticsCollector {
    /** The player's media period queue as last reported by the playback thread. */
    public final PlaybackInfo2 playbackInfo = new PlaybackInfo2();
    public Player player;
}
