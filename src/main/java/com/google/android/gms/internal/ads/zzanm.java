/*
 * Gathers everything known about one track's format into public, mutable fields, from container
 * and sample MIME types through video geometry, audio layout, language, DRM and metadata. The
 * constructor copies each argument into the field of the same name. The codecs field is not among
 * the parameters, so it stays null until something assigns it. getPixelCount is the only derived
 * value, and -1 in width or height marks an unknown size.
 */
package com.google.android.gms.internal.ads;

import app.core.ColorInfo;

import java.util.List;

/** The media player's description of a track's format: its MIME types, codec, video and audio properties. */
public final class zzanm {
    /** The track id. */
    public String id;
    /** The MIME type of the container, e.g. "video/mp4". */
    public String containerMimeType;
    /** The sample MIME type, e.g. "video/avc". */
    public String sampleMimeType;
    /** The RFC 6381 codecs string. */
    public String codecString;
    /** The bitrate in bits per second; track subsets sort on it, highest first. */
    public int bitrate;
    /** The largest sample size in bytes. */
    public int maxInputSize;
    /** The video width and height in pixels. */
    public int width;
    /**
     * A value of -1 means unknown, as getPixelCount treats it.
     */
    public int height;
    /** The video frame rate. */
    public float frameRate;
    /** The clockwise rotation of the video in degrees. */
    public int rotationDegrees;
    /** The width to height ratio of a pixel. */
    public float pixelWidthHeightRatio;
    /** The spherical video projection data. */
    public byte[] projectionData;
    /** The stereo layout of the video. */
    public int stereoMode;
    /** The color of the video. */
    public ColorInfo colorInfo;
    /** The audio channel count and sample rate. */
    public int channelCount;
    public int sampleRate;
    /** The PCM encoding of raw audio. */
    public int pcmEncoding;
    /** The frames of decoder delay and padding to trim from gapless audio. */
    public int encoderDelay;
    /**
     * Delay and padding are counts of frames, not of bytes or time.
     */
    public int encoderPadding;
    /** The selection flags, such as default and forced. */
    public int selectionFlags;
    /** The language of the track. */
    public String language;
    /** The caption channel of the track. */
    public int accessibilityChannel;
    /** The offset added to timestamps of samples relative to their container; Long.MAX_VALUE for none. */
    public long subsampleOffsetUs;
    /** The codec initialization data. */
    public List<byte[]> initializationData;
    /** The DRM data of encrypted tracks. */
    public zzn drmInitData;
    /** The metadata of the track. */
    public zzaiv metadata;
    /** The language tag of the track; "und" when undetermined. */
    public String codecs;

    /**
     * Arguments map in order onto fields of the same name. Several neighbours share a type, such
     * as width and height, or channelCount and sampleRate, so swapping two of them still compiles
     * and gives a wrong format with no error.
     */
    public zzanm(String id, String containerMimeType, String sampleMimeType, String codecString, int bitrate,
            int maxInputSize, int width, int height, float frameRate, int rotationDegrees,
            float pixelWidthHeightRatio, byte[] projectionData, int stereoMode, ColorInfo colorInfo,
            int channelCount, int sampleRate, int pcmEncoding, int encoderDelay, int encoderPadding,
            int selectionFlags, String language, int accessibilityChannel, long subsampleOffsetUs,
            List<byte[]> initializationData, zzn drmInitData, zzaiv metadata) {
        // Every field except codecs is assigned here.
        this.id = id;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.codecString = codecString;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        // projectionData is kept by reference, so the caller and this format share the same array.
        this.projectionData = projectionData;
        this.stereoMode = stereoMode;
        this.colorInfo = colorInfo;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.pcmEncoding = pcmEncoding;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.accessibilityChannel = accessibilityChannel;
        this.subsampleOffsetUs = subsampleOffsetUs;
        // The list and its byte arrays are also shared, not copied, with whoever passed them in.
        this.initializationData = initializationData;
        this.drmInitData = drmInitData;
        this.metadata = metadata;
    }

    /** The pixel count of a video frame, width times height, or -1 when either is unknown. */
    public int getPixelCount() {
        // For example, 1920 by 1080 gives 2073600, while a width of -1 gives -1. A height of 0
        // gives 0. The product is an int, so it wraps if width times height exceeds
        // Integer.MAX_VALUE.
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
