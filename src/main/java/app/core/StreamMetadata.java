/*
 * Parses a FLAC STREAMINFO block bit by bit into immutable fields, then derives a duration, a
 * clamped sample number and a StreamFormat from them. Because the fields cannot change,
 * withSeekTable goes through the copying constructor and returns a new instance that carries the
 * seek table. getDurationUs and getSampleNumber both convert through the sample rate in
 * microseconds.
 */
package app.core;

import com.google.android.gms.internal.ads.zzaiv;

import java.util.Collections;

/**
 * A FLAC stream's STREAMINFO block, with its seek table once one is read.
 */
public final class StreamMetadata {
    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    /** 0 when unknown. */
    public final long totalSamples;
    /** Null until a SEEKTABLE block is read. */
    public final SeekTable seekTable;

    /** Parses the STREAMINFO block that starts at offset in data. */
    public StreamMetadata(byte[] data, int offset) {
        // The reader's limit is the whole array, and its position is set in bits, so offset 4
        // starts reading at bit 32. Fields are read in stream order as 16+16+24+24+20+3+5+36 bits,
        // 144 in all.
        BitReader scratch = new BitReader(data, data.length);
        scratch.setPosition(offset * 8);
        this.minBlockSizeSamples = scratch.readBits(16);
        this.maxBlockSizeSamples = scratch.readBits(16);
        this.minFrameSize = scratch.readBits(24);
        this.maxFrameSize = scratch.readBits(24);
        this.sampleRate = scratch.readBits(20);
        // Channel count and bit depth are stored minus one: a stored 1 gives 2 channels, and a
        // stored 15 gives 16 bits.
        this.channels = scratch.readBits(3) + 1;
        this.bitsPerSample = scratch.readBits(5) + 1;
        // The 36-bit sample count arrives as 4 high bits and then 32 low bits. The mask keeps a
        // low word with its top bit set from sign-extending. High 1 with low 0 gives 4294967296.
        this.totalSamples = ((long) scratch.readBits(4) << 32) | (scratch.readBits(32) & 0xFFFFFFFFL);
        this.seekTable = null;
    }

    public StreamMetadata(StreamMetadata info, SeekTable seekTable) {
        this.minBlockSizeSamples = info.minBlockSizeSamples;
        this.maxBlockSizeSamples = info.maxBlockSizeSamples;
        this.minFrameSize = info.minFrameSize;
        this.maxFrameSize = info.maxFrameSize;
        this.sampleRate = info.sampleRate;
        this.channels = info.channels;
        this.bitsPerSample = info.bitsPerSample;
        this.totalSamples = info.totalSamples;
        this.seekTable = seekTable;
    }

    /** A copy holding the given seek table. */
    public StreamMetadata withSeekTable(SeekTable seekTable) {
        return new StreamMetadata(this, seekTable);
    }

    /** The duration in microseconds, or the unset time when the sample count is unknown. */
    public long getDurationUs() {
        // For example, 441000 samples at 44100 Hz give 10000000 us.
        return totalSamples == 0 ? -9223372036854775807L : totalSamples * 1000000L / sampleRate;
    }

    /** The number of the sample at timeUs, kept within the stream. */
    public long getSampleNumber(long timeUs) {
        long sampleNumber = timeUs * sampleRate / 1000000L;
        // For example, 1500000 us at 44100 Hz gives 66150. When totalSamples is 0 the upper bound
        // is -1, so the result is 0.
        return Math.max(0, Math.min(sampleNumber, totalSamples - 1));
    }

    /** The format of the stream; initData is the stream marker with the STREAMINFO block. */
    public StreamFormat buildFormat(byte[] initData, zzaiv metadata) {
        StreamFormatBuilder builder = new StreamFormatBuilder();
        builder.sampleMimeType = "audio/flac";
        // A max frame size that is not positive becomes the unset -1.
        builder.maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
        builder.channelCount = channels;
        builder.sampleRate = sampleRate;
        builder.initData = Collections.singletonList(initData);
        builder.metadata = metadata;
        return new StreamFormat(builder);
    }
}
