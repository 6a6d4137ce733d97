/*
 * Estimates a byte position linearly between the extractor's start and end positions, in
 * proportion to the requested time over its duration. The requested time is returned unchanged as
 * the point's time.
 */
package app.core;

/**
 * Seek map of an {@link OggExtractor} once its granule count is known. Times are granules, as the
 * extractor takes them, and a position is estimated in proportion to the stream's byte range.
 */
public final class SeekHandler implements SeekMap {
    public final OggExtractor extractor;

    public SeekHandler(OggExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return extractor.duration;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // Example: start 1000, end 11000, duration 500 and timeUs 250 give position 6000. The
        // duration must not be zero, or this division throws.
        long range = extractor.endPosition - extractor.startPosition;
        long position = extractor.startPosition + timeUs * range / extractor.duration;
        // The clamp keeps the estimate inside the stream's byte range.
        position = BuildInfo.constrainValue(position, extractor.startPosition, extractor.endPosition - 1);
        // The seek is exact by assumption, so the single point serves as both sides.
        SeekPoint point = new SeekPoint(timeUs, position);
        return new SeekPoints(point, point);
    }
}
