/*
 * Serves byte ranges of one in-memory array. read(DataSpec2) opens a range and returns its length,
 * and read(byte[], int, int) copies from that range, advancing readPosition and lowering
 * bytesRemaining. open() ends the transfer. The BaseDataSource hooks run in order: initializing,
 * started, bytesTransferred on each read, then ended.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;

/** A data source that reads from a byte array held in memory. */
public final class ByteArrayStream extends BaseDataSource {
    public final byte[] data;
    public Uri uri;
    public int readPosition;
    public int bytesRemaining;
    public boolean opened;

    public ByteArrayStream(byte[] data) {
        super(false);
        this.data = data;
    }

    /** Opens the range of the array that dataSpec asks for; returns its length. */
    @Override
    public long read(DataSpec2 dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);
        readPosition = (int) dataSpec.position;
        // A length of -1 means up to the end of the array: with 10 bytes of data and position 4,
        // bytesRemaining is 6.
        bytesRemaining = (int) (dataSpec.length == -1 ? data.length - dataSpec.position : dataSpec.length);
        // Position 8 with length 5 on 10 bytes fails because 13 > 10; position 10 with length -1
        // fails because 0 bytes remain.
        if (bytesRemaining <= 0 || readPosition + bytesRemaining > data.length) {
            throw new IOException("Unsatisfiable range: [" + readPosition + ", " + dataSpec.length
                    + "], length: " + data.length);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    /** Copies up to length bytes; -1 once the opened range is used up. */
    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        length = Math.min(length, bytesRemaining);
        System.arraycopy(data, readPosition, buffer, offset, length);
        readPosition += length;
        bytesRemaining -= length;
        bytesTransferred(length);
        return length;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    /** Closes the source, as open() does for every DataSource3. */
    @Override
    public void open() {
        if (opened) {
            opened = false;
            transferEnded();
        }
        uri = null;
    }
}
