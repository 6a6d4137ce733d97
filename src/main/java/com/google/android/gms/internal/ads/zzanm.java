package com.google.android.gms.internal.ads;

import app.core.ColorInfo;

import java.util.List;

/** The media player's description of a track's format: its MIME types, codec, video and audio properties. */
public final class zzanm {
    /** The track id. */
    public String coM6;
    /** The MIME type of the container, e.g. "video/mp4". */
    public String else_;
    /** The sample MIME type, e.g. "video/avc". */
    public String cOM7;
    /** The RFC 6381 codecs string. */
    public String lPt4;
    /** The bitrate in bits per second; track subsets sort on it, highest first. */
    public int COM8;
    /** The largest sample size in bytes. */
    public int LpT5;
    /** The video width and height in pixels. */
    public int LPT6;
    public int lPt2;
    /** The video frame rate. */
    public float com6;
    /** The clockwise rotation of the video in degrees. */
    public int cOm9;
    /** The width to height ratio of a pixel. */
    public float LPT2;
    /** The spherical video projection data. */
    public byte[] lpT6;
    /** The stereo layout of the video. */
    public int cOm6;
    /** The color of the video. */
    public ColorInfo coM3;
    /** The audio channel count and sample rate. */
    public int LPt4;
    public int COM3;
    /** The PCM encoding of raw audio. */
    public int lpT8;
    /** The frames of decoder delay and padding to trim from gapless audio. */
    public int import_;
    public int lPT9;
    /** The selection flags, such as default and forced. */
    public int cOM3;
    /** The language of the track. */
    public String LPt7;
    /** The caption channel of the track. */
    public int COn;
    /** The offset added to timestamps of samples relative to their container; Long.MAX_VALUE for none. */
    public long LpT3;
    /** The codec initialization data. */
    public List<byte[]> pRn;
    /** The DRM data of encrypted tracks. */
    public zzn lpT3;
    /** The metadata of the track. */
    public zzaiv abstract_;
    /** The language tag of the track; "und" when undetermined. */
    public String codecs;

    public zzanm(String id, String containerMimeType, String sampleMimeType, String codecString, int bitrate,
            int maxInputSize, int width, int height, float frameRate, int rotationDegrees,
            float pixelWidthHeightRatio, byte[] projectionData, int stereoMode, ColorInfo colorInfo,
            int channelCount, int sampleRate, int pcmEncoding, int encoderDelay, int encoderPadding,
            int selectionFlags, String language, int accessibilityChannel, long subsampleOffsetUs,
            List<byte[]> initializationData, zzn drmInitData, zzaiv metadata) {
        this.coM6 = id;
        this.else_ = containerMimeType;
        this.cOM7 = sampleMimeType;
        this.lPt4 = codecString;
        this.COM8 = bitrate;
        this.LpT5 = maxInputSize;
        this.LPT6 = width;
        this.lPt2 = height;
        this.com6 = frameRate;
        this.cOm9 = rotationDegrees;
        this.LPT2 = pixelWidthHeightRatio;
        this.lpT6 = projectionData;
        this.cOm6 = stereoMode;
        this.coM3 = colorInfo;
        this.LPt4 = channelCount;
        this.COM3 = sampleRate;
        this.lpT8 = pcmEncoding;
        this.import_ = encoderDelay;
        this.lPT9 = encoderPadding;
        this.cOM3 = selectionFlags;
        this.LPt7 = language;
        this.COn = accessibilityChannel;
        this.LpT3 = subsampleOffsetUs;
        this.pRn = initializationData;
        this.lpT3 = drmInitData;
        this.abstract_ = metadata;
    }

    /** The pixel count of a video frame, width times height, or -1 when either is unknown. */
    public int cOM7() {
        return LPT6 == -1 || lPt2 == -1 ? -1 : LPT6 * lPt2;
    }
}
