/*
 * Splices two data sources at a fixed byte offset, taking bytes before limit from upstream and
 * bytes at or beyond it from tailSource. read(DataSpec2) splits the requested range into an
 * upstream part and a tail part, passes each needed part to that source, and records the start
 * position. The byte read then serves bytes from upstream until position reaches limit and fills
 * the rest of the buffer from the tail. read(DataSpec2) has to run before the byte reads, because
 * it sets position and tailOpened for the current range.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class RangedDataSource implements DataSource3 {

    public final DataSource3 tailSource;
    public final DataSource3 upstream;

    /**
     * The absolute offset where reading switches sources, widened from the int constructor
     * argument.
     */
    public final long limit;

    /**
     * The absolute offset of the next byte, advanced by both halves of the byte read.
     */
    public long position;

    public Uri uri;

    /**
     * Set only when the last range reached past limit; while false, byte reads end at limit.
     */
    private boolean tailOpened;

    public RangedDataSource(DataSource3 upstream, int limit, DataSource3 tailSource) {
        this.upstream = upstream;
        this.limit = (long)limit;
        this.tailSource = tailSource;
    }

    @Override
    public final void addTransferListener(PlaybackListener2 transferListener) {
    }

    // Reads from the upstream source up to the limit, then continues from the tail source.
    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Returns -1 only when this call produced no bytes at all.
        int bytesRead = 0;
        long position = this.position;
        long limit = this.limit;
        if (position < limit) {
            // Caps the request so upstream never supplies bytes past limit; with position 90,
            // limit 100 and readLength 32, upstream is asked for 10.
            bytesRead = this.upstream.read(buffer, offset, (int) Math.min((long) readLength, limit - position));
            position = this.position + ((long) bytesRead);
            this.position = position;
        }
        // Uses the updated position, so a read that reaches limit continues from the tail in the
        // same call; in the example, the remaining 22 bytes are requested from tailSource at
        // offset + 10.
        if (position >= this.limit) {
            if (!this.tailOpened) {
                return bytesRead > 0 ? bytesRead : -1;
            }
            int tailRead = this.tailSource.read(buffer, offset + bytesRead, readLength - bytesRead);
            if (tailRead == -1) {
                return bytesRead > 0 ? bytesRead : -1;
            }
            this.position += (long) tailRead;
            bytesRead += tailRead;
        }
        return bytesRead;
    }

    /**
     * Returns the combined length of both parts, or -1 if either part's length is unknown.
     */
    @Override
    public final long read(DataSpec2 dataSpec) throws IOException {
        DataSpec2 upstreamSpec;
        long upstreamLength;
        long tailLength;
        long tailPosition;
        DataSpec2 headerDataSpec = null;
        this.uri = dataSpec.uri;
        if (dataSpec.position >= this.limit) {
            upstreamSpec = null;
        } else {
            if (dataSpec.length != -1) {
                // The upstream part runs from the requested position up to limit, shortened to the
                // requested length; position 40, length 100 and limit 100 give 60.
                upstreamLength = Math.min(dataSpec.length, this.limit - dataSpec.position);
            } else {
                upstreamLength = this.limit - dataSpec.position;
            }
            long startPosition = dataSpec.position;
            upstreamSpec = new DataSpec2(dataSpec.uri, startPosition, startPosition, upstreamLength, 0);
        }
        // A tail part is needed when the length is unbounded (-1) or the range ends past limit; in
        // the example it starts at 100 with length min(100, 140 - 100) = 40.
        if (dataSpec.length == -1 || dataSpec.position + dataSpec.length > this.limit) {
            tailPosition = Math.max(this.limit, dataSpec.position);
            if (dataSpec.length != -1) {
                tailLength = Math.min(dataSpec.length, (dataSpec.position + dataSpec.length) - this.limit);
            } else {
                tailLength = -1;
            }
            headerDataSpec = new DataSpec2(dataSpec.uri, tailPosition, tailPosition, tailLength, 0);
        }
        if (upstreamSpec != null) {
            upstreamLength = this.upstream.read(upstreamSpec);
        } else {
            upstreamLength = 0;
        }
        if (headerDataSpec != null) {
            tailLength = this.tailSource.read(headerDataSpec);
        } else {
            tailLength = 0;
        }
        // Byte reads restart from the requested position and may use the tail only if this range
        // needed one.
        this.tailOpened = headerDataSpec != null;
        this.position = dataSpec.position;
        if (upstreamLength == -1 || tailLength == -1) {
            return -1;
        }
        return upstreamLength + tailLength;
    }


    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void open() throws IOException {
        this.upstream.open();
        this.tailSource.open();
    }

    @Override
    public final Map<String, List<String>> getHeaders() {
        return (Map<String, List<String>>) (Map) EmptyMaps.EMPTY_MAP;
    }
}
