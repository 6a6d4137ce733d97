/*
 * Seek map built from parallel arrays of keyframe times and byte positions; entry i of each
 * describes one keyframe.
 */
package app.core;

/** Seek map from an FLV file's keyframe index: each keyframe's time and tag position. */
public final class KeyframeSeekMap implements SeekMap {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;

    public KeyframeSeekMap(long[] timesUs, long[] positions, long durationUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        // A file with no keyframes cannot seek.
        return timesUs.length > 0;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** The keyframe at or before timeUs, and the one after it when timeUs falls between them. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (timesUs.length == 0) {
            // With no keyframes, both points are the start of the stream.
            return new SeekPoints(SeekPoint.START, SeekPoint.START);
        }
        // The returned index picks the keyframe to start from.
        int index = BuildInfo.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint point = new SeekPoint(timesUs[index], positions[index]);
        // The result is one point when that keyframe's time is at or past timeUs, or when it is
        // the last keyframe.
        if (point.timeUs >= timeUs || index == timesUs.length - 1) {
            return new SeekPoints(point, point);
        }
        // Otherwise the next keyframe is added. For example, with times {0, 2s, 4s}, index 1 and
        // timeUs 3s, the points are 2s and 4s.
        return new SeekPoints(point, new SeekPoint(timesUs[index + 1], positions[index + 1]));
    }
}
