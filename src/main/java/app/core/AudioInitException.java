/*
 * Carries why an AudioTrack couldn't be set up: the track state, whether a retry may work, and the
 * format that was asked for. The message records the configuration, for example "AudioTrack init
 * failed 0 Config(44100, 12, 8192) (recoverable)".
 */
package app.core;

/**
 * Thrown when an AudioTrack cannot be created or does not reach the initialized state.
 */
public final class AudioInitException extends Exception {
    /** The track's state (0 when it was never created). */
    public final int audioTrackState;
    public final boolean isRecoverable;
    public final MediaFormat2 format;

    public AudioInitException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize,
            MediaFormat2 format, boolean isRecoverable, Throwable cause) {
        super("AudioTrack init failed " + audioTrackState + " Config(" + sampleRate + ", " + channelConfig
                + ", " + bufferSize + ")" + (isRecoverable ? " (recoverable)" : ""), cause);
        this.audioTrackState = audioTrackState;
        this.isRecoverable = isRecoverable;
        this.format = format;
    }
}
