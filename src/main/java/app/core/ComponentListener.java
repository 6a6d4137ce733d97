/*
 * Most callbacks here do nothing; only the first-frame, skip-silence and audio-focus callbacks
 * act, and they do so by calling into the player or its analytics collector.
 */
package app.core;

/**
 * Hears the renderers, audio focus and player events on behalf of an AudioVideoPlayer and passes
 * what matters on to it and its analytics collector.
 */
public final class ComponentListener implements SyncStore, AudioEventListener, CallbackTag, EventCallback,
        PlayerControl, SseListener, PlayerEventListener {
    public final AudioVideoPlayer player;

    public ComponentListener(AudioVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void recordEvent(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void reportError(Exception error) {
    }

    /** The first frame reached the output. */
    @Override
    public void onValue(Object output, long renderTimeMs) {
        // Forwards the output and render time unchanged to analytics.
        player.analytics.onRenderedFirstFrame(output, renderTimeMs);
    }

    @Override
    public void sync(LockHolder counters) {
    }

    @Override
    public void persist(long totalOffset, int frameCount) {
    }

    @Override
    public void deliver(LockHolder counters) {
    }

    @Override
    public void onAudioSinkError(Exception audioSinkError) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        // Only records the new setting on the player.
        player.skipSilence = skipSilenceEnabled;
    }

    @Override
    public void onAudioEnabled(LockHolder audioDecoderCounters) {
    }

    @Override
    public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs) {
    }

    @Override
    public void onAudioInputFormatChanged(MediaFormat2 audioFormat, DecoderReuseInfo decoderReuseEvaluation) {
    }

    @Override
    public void onAudioPositionAdvancing(long startTimeMs) {
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onAudioDecoderReleased(String decoderName) {
    }

    @Override
    public void onAudioDisabled(LockHolder audioDecoderCounters) {
    }

    @Override
    public void onAudioDecoderError(Exception audioDecoderError) {
    }

    /** Audio focus changed the volume multiplier: the audio renderer gets the scaled volume. */
    @Override
    public void setVolumeMultiplier(float volumeMultiplier) {
        // The renderer gets the user volume scaled by the focus multiplier; for example, volume
        // 0.8 with multiplier 0.5 is sent as 0.4.
        player.sendMessageToRenderers(1, 2, player.volume * volumeMultiplier);
    }

    /** Audio focus asks the player to play, wait or stop. */
    @Override
    public void executePlayerCommand(int playerCommand) {
        // Keeps the current play-when-ready flag and passes it along with the focus command, so
        // only getFocusGain and setPlayWhenReadyInternal decide what the command changes.
        boolean playWhenReady = player.getPlayWhenReady();
        player.setPlayWhenReadyInternal(playWhenReady, playerCommand, AudioVideoPlayer.getFocusGain(playWhenReady, playerCommand));
    }
}
