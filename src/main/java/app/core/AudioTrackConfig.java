/*
 * Holds the output parameters of one audio stream and builds an Android AudioTrack from them. The
 * constructor derives the buffer size from the platform minimum and the sample rate.
 * createAudioTrack picks the builder or constructor path that the running SDK level supports. It
 * turns constructor rejections and uninitialized tracks into AudioInitException.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Objects;

public final class AudioTrackConfig {
    public final AudioProcessor[] audioProcessors;
    public final int bufferSize;
    public final int channelConfig;
    public final int encoding;
    public final int frameSize;
    public final int outputMode;
    public final int sampleRate;
    public final MediaFormat2 sourceConfig;

    public AudioTrackConfig(MediaFormat2 sourceConfig, int outputMode, int frameSize, int sampleRate, int channelConfig, int encoding, AudioProcessor[] audioProcessors) {
        this.sourceConfig = sourceConfig;
        this.outputMode = outputMode;
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.audioProcessors = audioProcessors;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        // getMinBufferSize returns -2 for unsupported parameters, and that fails this state check.
        Checks.checkState(minBufferSize != -2);
        long rate = sampleRate;
        // Passes four times the minimum, together with 250 ms and 750 ms worth of bytes as bounds,
        // and the upper bound is never below the minimum. For example, at 48000 Hz with 4-byte
        // frames the bounds are 12000*4=48000 and 36000*4=144000 bytes.
        this.bufferSize = BuildInfo.clamp(minBufferSize * 4, (int) (250000L * rate / 1000000L) * frameSize,
                Math.max(minBufferSize, (int) (rate * 750000L / 1000000L) * frameSize));
    }

    /**
     * Converts frames to microseconds, for example 48000 frames at 48000 Hz gives 1000000.
     * Multiplying first keeps precision but overflows above roughly 9.2e12 frames.
     */
    public final long framesToDurationUs(long j10) {
        return (j10 * 1000000) / this.sampleRate;
    }

    public final AudioTrack createAudioTrack(boolean z10, DefaultAudioAttributes attributesHolder, int i10) throws AudioInitException {
        AudioTrack audioTrack;
        try {
            int i11 = BuildInfo.SDK_INT;
            // API 29 and later uses AudioTrack.Builder with streaming mode 1 and offload disabled.
            if (i11 >= 29) {
                AudioFormat format = AudioOutputSink.buildAudioFormat(this.sampleRate, this.channelConfig, this.encoding);
                AudioAttributes attributes = attributesHolder.getAttributes();
                audioTrack = new AudioTrack.Builder().setAudioAttributes(attributes).setAudioFormat(format).setTransferMode(1).setBufferSizeInBytes(this.bufferSize).setSessionId(i10).setOffloadedPlayback(false).build();
            } else if (i11 >= 21) {
                audioTrack = new AudioTrack(attributesHolder.getAttributes(), AudioOutputSink.buildAudioFormat(this.sampleRate, this.channelConfig, this.encoding), this.bufferSize, 1, i10);
            } else {
                Objects.requireNonNull(attributesHolder);
                // Before API 21 the legacy constructor uses music stream 3, and session 0 selects
                // the overload without a session ID.
                audioTrack = i10 == 0 ? new AudioTrack(3, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, 1) : new AudioTrack(3, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, 1, i10);
            }
        } catch (UnsupportedOperationException | IllegalArgumentException e10) {
            // Constructor rejections are reported with state 0.
            throw new AudioInitException(0, this.sampleRate, this.channelConfig, this.bufferSize, this.sourceConfig, false, e10);
        }
        int state = audioTrack.getState();
        // A track not in state 1 (initialized) is released, any error from release is ignored, and
        // the real state is reported.
        if (state == 1) {
            return audioTrack;
        }
        try {
            audioTrack.release();
        } catch (Exception unused) {
        }
        throw new AudioInitException(state, this.sampleRate, this.channelConfig, this.bufferSize, this.sourceConfig, false, null);
    }
}
