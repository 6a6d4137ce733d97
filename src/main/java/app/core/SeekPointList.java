/*
 * Answers seeks in a FLAC stream from the sample numbers and byte offsets of its seek table. Table
 * offsets are counted from the first frame, so firstFrameOffset is added to each one. Times are
 * converted through the stream's sample rate.
 */
package app.core;

/**
 * Seeks in a FLAC stream by the points of its seek table.
 */
public final class SeekPointList implements SeekMap {
    public final StreamMetadata metadata;
    /** The byte position of the first frame; seek table offsets count from it. */
    public final long firstFrameOffset;

    public SeekPointList(StreamMetadata metadata, long firstFrameOffset) {
        this.metadata = metadata;
        this.firstFrameOffset = firstFrameOffset;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return metadata.getDurationUs();
    }

    /** The seek point at or before timeUs and, unless it matches exactly or is the last, the next one. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long[] sampleNumbers = metadata.seekTable.offsets;
        long[] offsets = metadata.seekTable.positions;
        long targetSampleNumber = metadata.getSampleNumber(timeUs);
        // An index of -1 is treated as no table entry at or before the target; the seek then
        // starts at sample 0 and offset 0.
        int index = BuildInfo.binarySearchFloor(sampleNumbers, targetSampleNumber, true, false);
        SeekPoint seekPoint = getSeekPoint(index == -1 ? 0 : sampleNumbers[index], index == -1 ? 0 : offsets[index]);
        // An exact match, or the last entry, gives one point for both sides. With index -1 the
        // next point is the table's first entry.
        if (seekPoint.timeUs == timeUs || index == sampleNumbers.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        return new SeekPoints(seekPoint, getSeekPoint(sampleNumbers[index + 1], offsets[index + 1]));
    }

    public SeekPoint getSeekPoint(long sampleNumber, long offsetFromFirstFrame) {
        // Example: sample 88200 at 44100 Hz is 2000000 us. Its position is firstFrameOffset plus
        // the table offset.
        return new SeekPoint(sampleNumber * 1000000L / metadata.sampleRate, firstFrameOffset + offsetFromFirstFrame);
    }
}
