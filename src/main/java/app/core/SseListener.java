package app.core;

import java.io.IOException;

/** Told of the player's analytics events, each with its event time; every method does nothing unless overridden. */
public interface SseListener {
    /** Video frames were dropped. */
    default void onLoadStarted(RequestSignature eventTime, int droppedFrames, long elapsedMs) {
    }

    /** The video size changed. */
    default void onLoadCompleted(RequestSignature eventTime, LoadEvent videoSize) {
    }

    /** A media load failed. */
    default void onLoadError(RequestSignature eventTime, DownloadRequest loadEventInfo, LoadResponse mediaLoadData,
            IOException error, boolean wasCanceled) {
    }

    /** The first frame was rendered to the output. */
    default void onRenderedFirstFrame(RequestSignature eventTime, Object output, long renderTimeMs) {
    }

    /** The player state changed. */
    default void onPlaybackStateChanged(RequestSignature eventTime, int state) {
    }

    /** The audio input format changed. */
    default void onAudioInputFormatChanged(RequestSignature eventTime, MediaFormat2 format, DecoderReuseInfo reuse) {
    }

    /** The video input format changed. */
    default void onVideoInputFormatChanged(RequestSignature eventTime, MediaFormat2 format, DecoderReuseInfo reuse) {
    }

    /** Playback failed. */
    default void onPlayerError(RequestSignature eventTime, CodedException error) {
    }

    /** A seek started. */
    default void onSeekStarted(RequestSignature eventTime) {
    }

    /** The volume changed. */
    default void onVolumeChanged(RequestSignature eventTime, float volume) {
    }

    /** A new bandwidth estimate was made. */
    default void onBandwidthEstimate(RequestSignature eventTime) {
    }
}
