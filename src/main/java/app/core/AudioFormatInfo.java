/*
 * Immutable description of an audio format: sample rate, channel count and encoding, plus one
 * derived value. toString prints only the first three, and UnhandledFormatException2 uses that
 * text as its message.
 */
package app.core;

public final class AudioFormatInfo {
    public final int channelCount;
    public final int channelMask;
    public final int encoding;

    public final int sampleRate;

    public AudioFormatInfo(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // For linear PCM encodings this stores BuildInfo's PCM frame size for the encoding and
        // channel count. For any other encoding it stores -1.
        this.channelMask = BuildInfo.isLinearPcm(encoding) ? BuildInfo.getPcmFrameSize(encoding, channelCount) : -1;
    }

    @Override
    public final String toString() {
        int sampleRate = this.sampleRate;
        int channelCount = this.channelCount;
        int encoding = this.encoding;
        return LogStrings.newBuilder5(83, "AudioFormat[sampleRate=", sampleRate, ", channelCount=", channelCount).append(", encoding=")
                .append(encoding).append(']').toString();
    }

    /**
     * Shared placeholder built with -1 for the sample rate, channel count and encoding.
     */
    public static final AudioFormatInfo UNKNOWN = new AudioFormatInfo(-1, -1, -1);
}
