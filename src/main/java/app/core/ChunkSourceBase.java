/*
 * setSeekTargetUs converts the time to the stream's timestamp units and opens the search over the
 * whole byte range. handlePendingSeek then narrows that range with each TimestampSeeker result.
 * When it returns 1 with seekTimeUs still set, the search stays pending for a later call. The
 * search fields are the state shared across those calls. Every next position is found by linear
 * interpolation.
 */
package app.core;

import java.io.IOException;
import java.util.function.LongUnaryOperator;

/**
 * Seeks in a stream without an index by bisection: a seek time becomes a target timestamp, and
 * the byte range that holds it is narrowed with the timestamps the {@link TimestampSeeker} finds
 * until the target frame is found or the range is smaller than the minimum search range. It is
 * also the stream's seek map, whose seek points are first estimates of the position.
 */
public abstract class ChunkSourceBase implements SeekMap {
    /** Skips forward of at most this many bytes are read through rather than seeked. */
    private static final long MAX_SKIP_BYTES = 256 * 1024;

    /**
     * Maps a time in microseconds to the stream's own timestamp units, the units of every
     * TimePosition field.
     */
    public final LongUnaryOperator timestampConverter;
    public final TimestampSeeker timestampSeeker;
    public final long durationUs;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    /**
     * Subtracted in estimatePosition so the search lands before the frame that holds the target.
     */
    public final long approxBytesPerFrame;
    /**
     * Once the byte range is this size or smaller, the seek ends at its floor.
     */
    public final int minimumSearchRange;

    /** The pending seek's time, or the unset time when none is pending. */
    public long seekTimeUs;
    /**
     * Time and byte bounds that only tighten as results come in, plus the next position to try,
     * which is derived from them.
     */
    public long targetTimePosition;
    public long searchFloorTimePosition;
    public long searchCeilingTimePosition;
    public long searchFloorBytePosition;
    public long searchCeilingBytePosition;
    public long nextSearchBytePosition;

    /** The time positions run from 0 to ceilingTimePosition, the byte positions between the two given. */
    protected ChunkSourceBase(LongUnaryOperator timestampConverter, TimestampSeeker timestampSeeker,
            long durationUs, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition,
            long approxBytesPerFrame, int minimumSearchRange) {
        this.timestampConverter = timestampConverter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
        // Starts with no seek pending.
        this.seekTimeUs = -9223372036854775807L;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // A seek point is only estimated, without reading, so both points are the same guess.
        long position = estimatePosition(timestampConverter.applyAsLong(timeUs), 0, ceilingTimePosition,
                floorBytePosition, ceilingBytePosition);
        SeekPoint seekPoint = new SeekPoint(timeUs, position);
        return new SeekPoints(seekPoint, seekPoint);
    }

    /** Starts a seek to timeUs over the whole stream, unless that seek is already pending. */
    public final void setSeekTargetUs(long timeUs) {
        // Asking again for the seek already running keeps its narrowed range instead of restarting
        // it.
        if (isSeeking() && seekTimeUs == timeUs) {
            return;
        }
        seekTimeUs = timeUs;
        targetTimePosition = timestampConverter.applyAsLong(timeUs);
        searchFloorTimePosition = 0;
        searchCeilingTimePosition = ceilingTimePosition;
        searchFloorBytePosition = floorBytePosition;
        searchCeilingBytePosition = ceilingBytePosition;
        updateNextSearchBytePosition();
    }

    public final boolean isSeeking() {
        return seekTimeUs != -9223372036854775807L;
    }

    /**
     * Runs the pending seek on: 0 when reading goes on from the input's position, 1 when the
     * input must first move to the position put in seekPosition.
     */
    public int handlePendingSeek(Input input, ReadBuffer seekPosition) throws IOException {
        while (true) {
            long floorPosition = searchFloorBytePosition;
            long ceilingPosition = searchCeilingBytePosition;
            long searchPosition = nextSearchBytePosition;
            if (ceilingPosition - floorPosition <= minimumSearchRange) {
                // The range is too small to bisect further: reading goes on from its floor.
                seekTimeUs = -9223372036854775807L;
                return seekToPosition(input, floorPosition, seekPosition);
            }
            // A target behind the input, or more than 256 KiB ahead, needs a real move. Once the
            // input has been moved there, the next call skips zero bytes and searches at that
            // position.
            if (!skipInputUntilPosition(input, searchPosition)) {
                return seekToPosition(input, searchPosition, seekPosition);
            }
            // The seeker peeks from the current position, so the peek position is reset to it
            // first.
            input.resetPeekPosition();
            TimestampSearchResult result = timestampSeeker.searchForTimestamp(input, targetTimePosition);
            switch (result.type) {
                // A result past the target lowers the ceiling, and one before it raises the floor.
                // Either way the next position is estimated again in the smaller range, and the
                // loop goes on.
                case TimestampSearchResult.TYPE_POSITION_OVERESTIMATED:
                    searchCeilingTimePosition = result.timestampToUpdate;
                    searchCeilingBytePosition = result.bytePositionToUpdate;
                    updateNextSearchBytePosition();
                    break;
                case TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED:
                    searchFloorTimePosition = result.timestampToUpdate;
                    searchFloorBytePosition = result.bytePositionToUpdate;
                    updateNextSearchBytePosition();
                    break;
                default:
                    // Any other result ends the seek at bytePositionToUpdate. A short skip reaches
                    // it in place; otherwise seekPosition carries it out.
                    skipInputUntilPosition(input, result.bytePositionToUpdate);
                    seekTimeUs = -9223372036854775807L;
                    return seekToPosition(input, result.bytePositionToUpdate, seekPosition);
            }
        }
    }

    private void updateNextSearchBytePosition() {
        nextSearchBytePosition = estimatePosition(targetTimePosition, searchFloorTimePosition,
                searchCeilingTimePosition, searchFloorBytePosition, searchCeilingBytePosition);
    }

    /**
     * Interpolates the target's byte position between floor and ceiling, then backs off by one
     * frame and a twentieth of the distance, so the search starts before the target.
     */
    private long estimatePosition(long targetTime, long floorTime, long ceilingTime, long floorPosition,
            long ceilingPosition) {
        // A range of one byte or one time unit cannot be split, so its floor is returned.
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        float bytesPerTimeUnit = (float) (ceilingPosition - floorPosition) / (ceilingTime - floorTime);
        // Bytes 0 to 10000 over times 0 to 1000, with target 500 and 100 bytes per frame, give 10
        // bytes per unit, 5000 bytes to skip, a 250 back-off and position 4650. The result is
        // clamped to [floor, ceiling - 1].
        long bytesToSkip = (long) ((targetTime - floorTime) * bytesPerTimeUnit);
        long confidenceInterval = bytesToSkip / 20;
        long estimatedPosition = floorPosition + bytesToSkip - approxBytesPerFrame - confidenceInterval;
        return Math.max(floorPosition, Math.min(estimatedPosition, ceilingPosition - 1));
    }

    private static boolean skipInputUntilPosition(Input input, long position) {
        long bytesToSkip = position - input.getPosition();
        // Only forward moves of up to MAX_SKIP_BYTES are done by reading; that bound is why the
        // cast to int holds.
        if (bytesToSkip >= 0 && bytesToSkip <= MAX_SKIP_BYTES) {
            input.skipFully((int) bytesToSkip);
            return true;
        }
        return false;
    }

    private static int seekToPosition(Input input, long position, ReadBuffer seekPosition) {
        // Returns 0 with seekPosition untouched when the input is already there.
        if (position == input.getPosition()) {
            return 0;
        }
        // seekPosition.timestampMillis carries a byte position here, not a time.
        seekPosition.timestampMillis = position;
        return 1;
    }
}
