/*
 * Groups the state that an audio sink and its track callbacks share. This covers the current
 * track, the listener, the playing flag, and a condition that gates on a track release.
 * buildAudioFormat packs a sample rate, channel mask and encoding into the platform's AudioFormat.
 */
package app.core;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.ConditionVariable;

/**
 * The audio sink's shared parts: its current track, listener and playing state, the condition an
 * AudioTrack release opens when done, and the platform AudioFormat for an output configuration.
 */
public final class AudioOutputSink {
    /** Closed while an AudioTrack is being released off the playback thread. */
    public final ConditionVariable releaseCondition = new ConditionVariable(true);
    /** The track the sink writes to; null until one is built. */
    public AudioTrack audioTrack;
    public AudioSinkListener listener;
    public boolean playing;

    public static AudioFormat buildAudioFormat(int sampleRate, int channelConfig, int encoding) {
        return new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setChannelMask(channelConfig)
                .setEncoding(encoding)
                .build();
    }
}
