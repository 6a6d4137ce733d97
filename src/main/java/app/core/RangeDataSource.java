/*
 * Serves one byte range from two sources split at splitPosition: bytes before the split come from
 * byUri, bytes from it on come from byContent, both opened with the same uri. open cuts the
 * request into the two parts and opens each part that is non-empty; read drains the first source
 * up to the split before moving to the second, with readPosition tracking the absolute offset
 * across both.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;

public final class RangeDataSource implements DataSource2 {
    public final DataSource2 byUri;
    public final long splitPosition;
    public final DataSource2 byContent;

    public long readPosition;
    public Uri uri;
    private boolean byContentOpened;

    public RangeDataSource(DataSource2 byUri, int splitPosition, DataSource2 byContent) {
        this.byUri = byUri;
        this.splitPosition = splitPosition;
        this.byContent = byContent;
    }

    @Override
    public void close() throws IOException {
        byUri.close();
        byContent.close();
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        final long openstart = dataSpec.position;
        // With split 100, position 40 and length 100, this part covers 40 for 60 bytes; an unset
        // length (-1) runs it up to the split.
        DataSpec specA =
                openstart < splitPosition
                        ? new DataSpec(
                        dataSpec.uri,
                        null,
                        openstart,
                        openstart,
                        dataSpec.length == -1
                                ? (splitPosition - openstart)
                                : Math.min(dataSpec.length, splitPosition - openstart))
                        : null;
        // Same example: the second part starts at 100 for min(100, 140 - 100) = 40 bytes; at
        // position 120 with length -1 it starts at 120 unbounded, and the first part is null.
        DataSpec specB =
                dataSpec.length == -1
                        || dataSpec.position + dataSpec.length > splitPosition
                        ? new DataSpec(
                        dataSpec.uri,
                        null,
                        Math.max(splitPosition, dataSpec.position),
                        Math.max(splitPosition, dataSpec.position),
                        dataSpec.length == -1
                                ? -1
                                : Math.min(
                                dataSpec.length, (dataSpec.position + dataSpec.length) - splitPosition))
                        : null;
        long openedLengthA = specA != null ? byUri.open(specA) : 0;
        long openedLengthB = specB != null ? byContent.open(specB) : 0;
        // Remembered so read never calls byContent when no second part was opened.
        byContentOpened = specB != null;
        readPosition = dataSpec.position;
        // An unknown second length makes the whole length unknown; a missing part adds 0.
        return openedLengthB == -1 ? -1 : openedLengthA + openedLengthB;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int totalABytesRead = 0;
        // The first read is capped at the distance to the split so byUri never serves bytes past
        // it.
        if (readPosition < splitPosition) {
            int bytesRead =
                    byUri.read(
                            buffer, offset, (int) Math.min(readLength, splitPosition - readPosition));
            readPosition += bytesRead;
            totalABytesRead += bytesRead;
        }
        // Also reached in the same call when the first source stopped exactly at the split, so one
        // call can return bytes from both sources.
        if (readPosition >= splitPosition) {
            if (!byContentOpened) {
                return totalABytesRead > 0 ? totalABytesRead : -1;
            }
            int bytesRead =
                    byContent.read(
                            buffer,
                            offset + totalABytesRead,
                            readLength - totalABytesRead);
            // End of the second source returns what the first already gave, or -1 when nothing was
            // read.
            if (bytesRead == -1) {
                return totalABytesRead > 0 ? totalABytesRead : -1;
            }
            readPosition += bytesRead;
            totalABytesRead += bytesRead;
        }
        return totalABytesRead;
    }
}
