/*
 * Gathers every field of a StreamFormat in public mutable fields before a StreamFormat is
 * constructed from it. Int fields start at -1 and float fields at -1.0F to mean not set, except
 * encoderDelay, encoderPadding and cryptoType, which start at 0. Reference fields start null.
 * Callers set only what they know and pass the builder to the StreamFormat constructor, as
 * StreamMetadata.buildFormat does.
 */
package app.core;

import com.google.android.gms.internal.ads.zzaiv;
import com.google.android.gms.internal.ads.zzn;

import java.util.List;

/**
 * Collects the fields of a {@link StreamFormat} before it is built; unset numbers stay -1.
 */
public final class StreamFormatBuilder {
    public String label;
    public String language;
    public String codecs;
    public int bitrate = -1;
    public int width = -1;
    public int height = -1;
    public String sampleMimeType;
    public zzaiv metadata;
    public String mimeType;
    public String containerMimeType;
    public int maxInputSize = -1;
    public List<byte[]> initData;
    public zzn drmInitData;
    /** Long.MAX_VALUE: sample times are not offset. */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int channelCount = -1;
    public int sampleRate = -1;
    public float frameRate = -1.0F;
    public int rotationDegrees = -1;
    public float pixelWidthHeightRatio = -1.0F;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorInfo colorInfo;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = -1;
    public int selectionFlags = -1;
    public int roleFlags = -1;
    public int pcmEncoding = -1;
    public int cryptoType;
}
