/*
 * Serves an in-memory byte array as a DataSource2. open records the request's Uri, start offset
 * and byte count; read copies from the array while advancing position and shrinking remaining;
 * close only clears the Uri. remaining starts at zero, so read returns -1 until open has set up a
 * range.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class ByteArrayDataSource implements DataSource2 {
    public final byte[] data;
    public int position;
    public int remaining;
    public Uri uri;

    /**
     * Requires a non-null array and passes its non-emptiness to ParcelReader.checkArgument before
     * storing it.
     */
    public ByteArrayDataSource(byte[] bArr) {
        Objects.requireNonNull(bArr);
        boolean valid = true;
        if (bArr.length <= 0) {
            valid = false;
        }
        ParcelReader.checkArgument(valid);
        this.data = bArr;
    }

    @Override
    public final void close() {
        this.uri = null;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec request) throws IOException {
        this.uri = request.uri;
        int i = (int) request.position;
        this.position = i;
        long j = request.length;
        // A request length of -1 means read to the end, so a 10-byte array opened at position 4
        // gets remaining 6.
        int length = j == -1 ? this.data.length - i : (int) j;
        this.remaining = length;
        // The range must hold at least one byte and end inside the array, so position 8 with
        // length 5 on a 10-byte array throws an IOException giving the start, the requested length
        // and the array size.
        if (length > 0 && i + length <= this.data.length) {
            return length;
        }
        int length2 = this.data.length;
        StringBuilder sb = new StringBuilder(77);
        sb.append("Unsatisfiable range: [");
        sb.append(i);
        sb.append(", ");
        sb.append(j);
        sb.append("], length: ");
        sb.append(length2);
        throw new IOException(sb.toString());
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        // A zero-length read returns 0 before the end-of-data check, even when nothing remains.
        if (i2 == 0) {
            return 0;
        }
        int i3 = this.remaining;
        if (i3 == 0) {
            return -1;
        }
        // Copies the smaller of the request and what is left, so asking for 4 bytes with 3
        // remaining returns 3, and the next read returns -1.
        int min = Math.min(i2, i3);
        System.arraycopy(this.data, this.position, bArr, i, min);
        this.position += min;
        this.remaining -= min;
        return min;
    }
}
