/*
 * Describes a media stream's format with fields fixed at construction from a StreamFormatBuilder,
 * which replaces several -1 sentinels with defaults and derives the crypto type. equals compares
 * every format field except the derived resolvedHeight, after a cached-hash shortcut. hashCode
 * hashes a subset of those fields lazily and caches the result, and toString prints a short
 * summary.
 */
package app.core;

import com.google.android.gms.internal.ads.zzaiv;
import com.google.android.gms.internal.ads.zzn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StreamFormat {
    /**
     * 0 means not yet computed; hashCode fills it, and equals uses it for an early mismatch.
     */
    public int cachedHashCode;
    public final String codecs;
    public final int bitrate;
    public final int width;
    public final int height;
    public final int resolvedHeight;
    public final String sampleMimeType;
    public final zzaiv metadata;
    public final String mimeType;
    public final String containerMimeType;
    public final int maxInputSize;
    /**
     * Never null: a null list from the builder becomes an empty list.
     */
    public final List<byte[]> initData;
    public final zzn drmInitData;
    public final long subsampleOffsetUs;
    public final int channelCount;
    public final int sampleRate;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorInfo;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int selectionFlags;
    public final int roleFlags;
    public final int pcmEncoding;
    public final int cryptoType;
    public final String language;
    public final String label;

    static {
        BuildInfo.normalize(null);
        Collections.emptyList();
        int i = 1.0F > -1.0F ? 1 : 1.0F == -1.0F ? 0 : -1;
    }

    public StreamFormat(StreamFormatBuilder builder) {
        this.label = builder.label;
        this.language = builder.language;
        this.codecs = BuildInfo.normalize(builder.codecs);
        this.bitrate = builder.bitrate;
        int i = builder.width;
        this.width = i;
        int i2 = builder.height;
        this.height = i2;
        // -1 marks an unset height, so the width stands in; height -1 with width 1280 gives 1280,
        // and toString prints this value.
        this.resolvedHeight = i2 != -1 ? i2 : i;
        this.sampleMimeType = builder.sampleMimeType;
        this.metadata = builder.metadata;
        this.mimeType = builder.mimeType;
        this.containerMimeType = builder.containerMimeType;
        this.maxInputSize = builder.maxInputSize;
        List list = builder.initData;
        this.initData = list == null ? Collections.emptyList() : list;
        zzn drm = builder.drmInitData;
        this.drmInitData = drm;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.frameRate = builder.frameRate;
        int i3 = builder.rotationDegrees;
        // Sentinel -1 values become neutral defaults here and below: rotation 0, pixel ratio 1.0,
        // selection flags 0 and role flags 0.
        this.rotationDegrees = i3 == -1 ? 0 : i3;
        float f = builder.pixelWidthHeightRatio;
        this.pixelWidthHeightRatio = f == -1.0f ? 1.0f : f;
        this.projectionData = builder.projectionData;
        this.stereoMode = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        int i4 = builder.selectionFlags;
        this.selectionFlags = i4 == -1 ? 0 : i4;
        int i5 = builder.roleFlags;
        this.roleFlags = i5 != -1 ? i5 : 0;
        this.pcmEncoding = builder.pcmEncoding;
        int i6 = builder.cryptoType;
        // A cryptoType of 0 becomes 1 when DRM init data is present; every other case keeps the
        // builder's value.
        this.cryptoType = (i6 != 0 || drm == null) ? i6 : 1;
    }

    /**
     * Compares initData only, entry by entry by content and order, so two lists of equal byte
     * arrays match; equals runs it as its last check.
     */
    public final boolean isCompatibleWith(StreamFormat other) {
        if (this.initData.size() != other.initData.size()) {
            return false;
        }
        for (int i = 0; i < this.initData.size(); i++) {
            if (!Arrays.equals(this.initData.get(i), other.initData.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StreamFormat.class != obj.getClass()) {
            return false;
        }
        StreamFormat other = (StreamFormat) obj;
        // When both hashes are cached and differ, the formats cannot be equal; a 0 on either side
        // skips this shortcut.
        int i = this.cachedHashCode;
        if (i != 0) {
            int i2 = other.cachedHashCode;
            if (!(i2 == 0 || i == i2)) {
                return false;
            }
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode. Arrays are compared by content, and resolvedHeight needs no
        // check because it follows from width and height.
        return this.bitrate == other.bitrate && this.width == other.width && this.height == other.height && this.maxInputSize == other.maxInputSize && this.subsampleOffsetUs == other.subsampleOffsetUs && this.channelCount == other.channelCount && this.sampleRate == other.sampleRate && this.rotationDegrees == other.rotationDegrees && this.stereoMode == other.stereoMode && this.encoderDelay == other.encoderDelay && this.encoderPadding == other.encoderPadding && this.accessibilityChannel == other.accessibilityChannel && this.selectionFlags == other.selectionFlags && this.roleFlags == other.roleFlags && this.pcmEncoding == other.pcmEncoding && this.cryptoType == other.cryptoType && Float.compare(this.frameRate, other.frameRate) == 0 && Float.compare(this.pixelWidthHeightRatio, other.pixelWidthHeightRatio) == 0 && BuildInfo.areEqual(this.label, other.label) && BuildInfo.areEqual(this.language, other.language) && BuildInfo.areEqual(this.sampleMimeType, other.sampleMimeType) && BuildInfo.areEqual(this.mimeType, other.mimeType) && BuildInfo.areEqual(this.containerMimeType, other.containerMimeType) && BuildInfo.areEqual(this.codecs, other.codecs) && Arrays.equals(this.projectionData, other.projectionData) && BuildInfo.areEqual(this.metadata, other.metadata) && BuildInfo.areEqual(this.colorInfo, other.colorInfo) && BuildInfo.areEqual(this.drmInitData, other.drmInitData) && isCompatibleWith(other);
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = this.cachedHashCode;
        if (i2 == 0) {
            String str = this.label;
            int i3 = 0;
            if (str == null) {
                i = 0;
            } else {
                i = str.hashCode();
            }
            // Seeded in the usual 17-and-31 scheme: 17 * 31 = 527 is added to the label's hash
            // before the first multiply.
            int i4 = (i + 527) * 31;
            String str2 = this.language;
            int i5 = (i4 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.codecs;
            // 961 is 31 * 31, so the running value is multiplied by 31 twice before width is
            // added.
            int i6 = ((((i5 + (str3 == null ? 0 : str3.hashCode())) * 31 + this.bitrate) * 961 + this.width) * 31 + this.height) * 31;
            String str4 = this.sampleMimeType;
            int i7 = (i6 + (str4 == null ? 0 : str4.hashCode())) * 31;
            zzaiv meta = this.metadata;
            int i8 = (i7 + (meta == null ? 0 : meta.hashCode())) * 31;
            String str5 = this.mimeType;
            int i9 = (i8 + (str5 == null ? 0 : str5.hashCode())) * 31;
            String str6 = this.containerMimeType;
            if (str6 != null) {
                i3 = str6.hashCode();
            }
            // subsampleOffsetUs is cast to int, so only its low 32 bits count.
            int i10 = (((((i9 + i3) * 31 + this.maxInputSize) * 31 + (int) this.subsampleOffsetUs) * 31 + this.channelCount) * 31 + this.sampleRate) * 31;
            int i11 = ((Float.floatToIntBits(this.frameRate) + i10) * 31 + this.rotationDegrees) * 31;
            // initData, projectionData, colorInfo and drmInitData are left out of the hash. That
            // stays consistent because equals still compares them, so equal formats always hash
            // alike.
            int hash = ((((((((Float.floatToIntBits(this.pixelWidthHeightRatio) + i11) * 31 + this.stereoMode) * 31 + this.encoderDelay) * 31 + this.encoderPadding) * 31 + this.accessibilityChannel) * 31 + this.selectionFlags) * 31 + this.roleFlags) * 31 + this.pcmEncoding) * 31 + this.cryptoType;
            // A hash that comes out as 0 is recomputed on each call, since 0 marks the cache as
            // empty.
            this.cachedHashCode = hash;
            return hash;
        }
        return i2;
    }

    @Override
    public final String toString() {
        String str = this.label;
        String str2 = this.language;
        String str3 = this.mimeType;
        String str4 = this.containerMimeType;
        String str5 = this.sampleMimeType;
        int i = this.resolvedHeight;
        String str6 = this.codecs;
        int i2 = this.channelCount;
        int i3 = this.sampleRate;
        float f = this.frameRate;
        int i4 = this.encoderDelay;
        int i5 = this.encoderPadding;
        // The capacity is 104 for the fixed text and numbers, plus the six string lengths, with a
        // null counting as the four characters of "null". It is only a starting size.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 104 + String.valueOf(str2).length() + String.valueOf(str3).length() + String.valueOf(str4).length() + String.valueOf(str5).length() + String.valueOf(str6).length());
        LogStrings.appendAll4Void(sb, "Format(", str, ", ", str2);
        LogStrings.appendAll4Void(sb, ", ", str3, ", ", str4);
        // The remaining fields follow in order: sampleMimeType, resolvedHeight and codecs, then
        // channelCount, sampleRate and frameRate in brackets, then encoderDelay and encoderPadding
        // in brackets.
        sb.append(", ");
        sb.append(str5);
        sb.append(", ");
        sb.append(i);
        sb.append(", ");
        sb.append(str6);
        sb.append(", [");
        sb.append(i2);
        sb.append(", ");
        sb.append(i3);
        sb.append(", ");
        sb.append(f);
        sb.append("], [");
        sb.append(i4);
        sb.append(", ");
        sb.append(i5);
        sb.append("])");
        return sb.toString();
    }
}
