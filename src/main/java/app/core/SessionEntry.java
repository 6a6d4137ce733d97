package app.core;

import java.util.Arrays;

/**
 * The samples of one track of a progressive period: their bytes in one growing array, and per
 * sample its time, flags, size and offset in that array. It is also the stream the period hands
 * to the track's renderer.
 */
public final class SessionEntry implements TrackOutput, SampleStream {
    public byte[] data = new byte[4096];
    /** The number of bytes written to data. */
    public int dataLength;
    public long[] timesUs = new long[32];
    public int[] flags = new int[32];
    public int[] sizes = new int[32];
    public int[] offsets = new int[32];
    public int sampleCount;
    /** The format of the samples being written, or null before the extractor gives one. */
    public MediaFormat2 format;
    /** The DRM session held for the samples, or null. */
    public Object session;
    /** The format the DRM session was acquired for, or null. */
    public MediaFormat2 sessionFormat;

    /** Sets the format of the samples written from now on. */
    public void format(MediaFormat2 format) {
        this.format = format;
    }

    @Override
    public synchronized void appendBuffer(ByteReader source, int length, int flags) {
        ensureDataCapacity(length);
        source.readBytes(data, dataLength, length);
        dataLength += length;
    }

    @Override
    public int readData(DefaultInput input, int length, boolean allowEndOfInput, int part) {
        return readSample(input, length, allowEndOfInput);
    }

    /** Reads up to length bytes of sample data; -1 at the end of the input. */
    @Override
    public synchronized int readSample(DefaultInput input, int length, boolean allowEndOfInput) {
        ensureDataCapacity(length);
        int bytesRead = input.read(data, dataLength, length);
        if (bytesRead != -1) {
            dataLength += bytesRead;
        }
        return bytesRead;
    }

    /**
     * Ends a sample of size bytes whose last byte sits offset bytes before the end of the data
     * written so far.
     */
    @Override
    public synchronized void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData) {
        if (sampleCount == timesUs.length) {
            int capacity = sampleCount * 2;
            timesUs = Arrays.copyOf(timesUs, capacity);
            this.flags = Arrays.copyOf(this.flags, capacity);
            sizes = Arrays.copyOf(sizes, capacity);
            offsets = Arrays.copyOf(offsets, capacity);
        }
        timesUs[sampleCount] = timeUs;
        this.flags[sampleCount] = flags;
        sizes[sampleCount] = size;
        offsets[sampleCount] = dataLength - offset - size;
        sampleCount++;
    }

    /** The extractor gives the track's format through this call. */
    @Override
    public void setDrmInitData(MediaFormat2 format) {
        format(format);
    }

    /** Skips length bytes of the given data; the format comes through setDrmInitData. */
    @Override
    public void format(ByteReader source, int length) {
        source.skipBytes(length);
    }

    /** The largest time of the samples held, or Long.MIN_VALUE when there are none. */
    public synchronized long getLargestQueuedTimestampUs() {
        long largest = Long.MIN_VALUE;
        for (int i = 0; i < sampleCount; i++) {
            largest = Math.max(largest, timesUs[i]);
        }
        return largest;
    }

    /** Drops the samples before the last key frame at or before timeUs. */
    public synchronized void discardTo(long timeUs) {
        int keyFrame = -1;
        for (int i = 0; i < sampleCount && timesUs[i] <= timeUs; i++) {
            if ((flags[i] & 1) != 0) {
                keyFrame = i;
            }
        }
        if (keyFrame <= 0) {
            return;
        }
        int start = offsets[keyFrame];
        System.arraycopy(data, start, data, 0, dataLength - start);
        dataLength -= start;
        int remaining = sampleCount - keyFrame;
        System.arraycopy(timesUs, keyFrame, timesUs, 0, remaining);
        System.arraycopy(flags, keyFrame, flags, 0, remaining);
        System.arraycopy(sizes, keyFrame, sizes, 0, remaining);
        for (int i = 0; i < remaining; i++) {
            offsets[i] = offsets[keyFrame + i] - start;
        }
        sampleCount = remaining;
    }

    /** Drops every sample held. */
    public synchronized void discard() {
        sampleCount = 0;
        dataLength = 0;
    }

    /** Drops every sample; resetFormat also forgets the format, as when the period is released. */
    public void expire(boolean resetFormat) {
        discard();
        if (resetFormat) {
            format = null;
        }
    }

    public void ensureDataCapacity(int length) {
        if (dataLength + length > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, dataLength + length));
        }
    }
}
