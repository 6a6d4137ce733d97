/*
 * Splits an ICY stream into audio and metadata. read passes through at most bytesUntilMetadata
 * bytes at a time. When that count reaches zero, read first consumes one metadata block through
 * readMetadata and then restarts the count from metadataInterval. Each non-empty block is written
 * to the loader's track output as one sample, with its time taken from the loader.
 */
package app.core;

import java.io.IOException;

/**
 * Reads a stream that carries ICY metadata blocks after every metadataInterval bytes: the stream
 * bytes are passed on, and each metadata block is written as one sample to the loader's ICY
 * track.
 */
public final class IcyDataSource implements DataSource {
    public final DataSource upstream;
    public final int metadataInterval;
    public final IcyStreamLoader loader;
    public final byte[] metadataLengthByte = new byte[1];
    /**
     * Audio bytes left before the next metadata block; it never goes negative, because every read
     * is capped at this count.
     */
    public int bytesUntilMetadata;

    public IcyDataSource(DataSource upstream, int metadataInterval, IcyStreamLoader loader) {
        this.upstream = upstream;
        this.metadataInterval = metadataInterval;
        this.loader = loader;
        this.bytesUntilMetadata = metadataInterval;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        if (bytesUntilMetadata == 0) {
            if (!readMetadata()) {
                return -1;
            }
            bytesUntilMetadata = metadataInterval;
        }
        // The cap keeps metadata out of the target: with 100 bytes left and 4096 asked for, only
        // 100 are read.
        int bytesRead = upstream.read(target, offset, Math.min(bytesUntilMetadata, length));
        if (bytesRead != -1) {
            bytesUntilMetadata -= bytesRead;
        }
        return bytesRead;
    }

    /** Reads one metadata block; false when the stream ends first. */
    public boolean readMetadata() throws IOException {
        if (upstream.read(metadataLengthByte, 0, 1) == -1) {
            return false;
        }
        // The length byte counts blocks of 16 bytes; 0 means there is no metadata this time.
        int length = (metadataLengthByte[0] & 0xFF) * 16;
        if (length == 0) {
            return true;
        }
        byte[] metadata = new byte[length];
        int offset = 0;
        while (offset < length) {
            // Upstream may return fewer bytes than asked for, so reading repeats until the block
            // is full or the stream ends.
            int bytesRead = upstream.read(metadata, offset, length - offset);
            if (bytesRead == -1) {
                return false;
            }
            offset += bytesRead;
        }
        // Trailing zero bytes only pad the block.
        while (length > 0 && metadata[length - 1] == 0) {
            length--;
        }
        if (length > 0) {
            IcyStreamLoader loader = this.loader;
            // The first block is stamped at the start position; later blocks at the largest queued
            // time, but never earlier than the start.
            long timeUs = loader.seenIcyTrack
                    ? Math.max(loader.source.getLargestQueuedTimestampUs(), loader.startPosition)
                    : loader.startPosition;
            loader.trackOutput.appendBuffer(new ByteReader(metadata), length, 0);
            loader.trackOutput.sampleMetadata(timeUs, 1, length, 0, null);
            loader.seenIcyTrack = true;
        }
        return true;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
