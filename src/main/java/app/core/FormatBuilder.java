/*
 * A mutable holder of track format fields, filled in one at a time and read when the format is
 * built.
 */
package app.core;

import com.google.android.gms.internal.ads.zzaiv;

/**
 * Collects the fields of a {@link MediaFormat2} before it is built; unset numbers stay -1.
 */
public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public String mimeType;
    public String sampleMimeType;
    public String containerMimeType;
    public String codecs;
    public String sampleType;
    /**
     * -1 marks each numeric field that is not yet known, and the frame rate uses -1.0F the same
     * way.
     */
    public int bitrate = -1;
    public int maxInputSize = -1;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1.0F;
    public int channelCount = -1;
    public int channels = -1;
    public int sampleRate = -1;
    /**
     * Unlike the fields above, these start at 0, so an unset delay, padding, mask or priority
     * reads as zero rather than -1.
     */
    public int encoderDelay;
    public int encoderPadding;
    public int mask;
    public int priority;
    /** DRM data of the track; null for clear content. */
    public Object drmInitData;
    /** Metadata read from the stream, such as its ID3 tag; null when there is none. */
    public zzaiv metadata;
}
