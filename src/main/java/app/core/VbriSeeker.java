/*
 * Answers seek queries from two parallel arrays, where each index pairs a time in microseconds
 * with a byte position.
 */
package app.core;

/** Seeks in an MP3 stream by the table of a VBRI header: the time and byte position of each entry. */
public final class VbriSeeker implements SeekTimeMap {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long dataEndPosition;

    public VbriSeeker(long[] timesUs, long[] positions, long durationUs, long dataEndPosition) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
    }

    @Override
    public boolean isSeekable() {
        // Always reports itself seekable; every query is answered from the table.
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int index = BuildInfo.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint point = new SeekPoint(timesUs[index], positions[index]);
        // If the entry found is at or past the requested time, or is the last one, a single point
        // is returned; otherwise the next entry is added to bracket the time. With times 0, 1 s
        // and 2 s, and a found index of 1 for a request at 1.5 s, the points are at 1 s and 2 s.
        if (point.timeUs >= timeUs || index == timesUs.length - 1) {
            return new SeekPoints(point, point);
        }
        return new SeekPoints(point, new SeekPoint(timesUs[index + 1], positions[index + 1]));
    }

    @Override
    public long getTimeUs(long position) {
        // The reverse lookup searches the positions and returns the time at the same index.
        return timesUs[BuildInfo.binarySearchFloor(positions, position, true, true)];
    }

    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }
}
