/*
 * Copies each value from a FormatBuilder into a final field, so a format never changes once built;
 * width, height and the other numbers are taken exactly as the builder holds them.
 */
package app.core;

/**
 * The format of a media track (mime types, codecs, language, bitrate, video size, audio channels
 * and rate), built from a {@link FormatBuilder}.
 */
public final class MediaFormat2 {
    public final String id;
    public final String label;
    public final String language;
    public final String mimeType;
    public final String sampleMimeType;
    public final String containerMimeType;
    public final String codecs;
    public final String sampleType;
    public final int bitrate;
    public final int maxInputSize;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int channelCount;
    public final int channels;
    public final int sampleRate;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int mask;
    public final int priority;

    /**
     * The builder is read only here; changing it afterwards leaves this format as it was.
     */
    public MediaFormat2(FormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        // Language is the only value not copied as is: it passes through BuildInfo.normalize
        // first.
        this.language = BuildInfo.normalize(builder.language);
        this.mimeType = builder.mimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.containerMimeType = builder.containerMimeType;
        this.codecs = builder.codecs;
        this.sampleType = builder.sampleType;
        this.bitrate = builder.bitrate;
        this.maxInputSize = builder.maxInputSize;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        // channelCount and channels are copied from separate builder fields and are not
        // reconciled.
        this.channelCount = builder.channelCount;
        this.channels = builder.channels;
        this.sampleRate = builder.sampleRate;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.mask = builder.mask;
        this.priority = builder.priority;
    }
}
