package app.core;

/**
 * Listens to a player's changes.
 */
public interface PlayerListener {
    /** Playback jumped from oldPosition to newPosition, for the given reason (a seek, a transition). */
    void onPositionChange(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason);

    /** Whether to play when ready, and the playback state. */
    void onModeChanged(boolean playWhenReady, int playbackState);

    /** The player started or stopped loading. */
    void onEnabledChanged(boolean isLoading);

    /** The track groups and the selections made from them changed. */
    void onSelectionChanged(EntityKey trackGroups, SlotTable trackSelections);

    /** The playback position jumped, for instance after a seek. */
    void onStateChanged();

    /** The timeline and its manifest changed. */
    void onSourceChanged(Timeline timeline, Object manifest);

    /** The playback speed changed. */
    void onParamsChanged(Scale playbackParameters);

    /** Playback failed. */
    void onError(WrappedException2 error);
}
