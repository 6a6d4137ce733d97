package app.core;

import android.media.AudioFormat;
import android.os.ConditionVariable;

/**
 * The audio sink's shared parts: the condition an AudioTrack release opens when done, and the
 * platform AudioFormat for an output configuration.
 */
public final class AudioOutputSink {
    /** Closed while an AudioTrack is being released off the playback thread. */
    public final ConditionVariable releaseCondition = new ConditionVariable(true);

    public static AudioFormat buildAudioFormat(int sampleRate, int channelConfig, int encoding) {
        return new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setChannelMask(channelConfig)
                .setEncoding(encoding)
                .build();
    }
}
