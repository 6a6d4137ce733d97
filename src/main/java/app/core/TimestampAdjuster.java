/*
 * Converts 90 kHz stream timestamps to microseconds. Each call first unwraps the 33-bit value
 * toward the previous sample, then converts it and adds an offset fixed on the first call. Only
 * the raw converted time is remembered between calls.
 */
package app.core;

/**
 * Turns 33-bit 90 kHz transport stream timestamps into microseconds that continue across the
 * timestamp's wrap-around, offset so that the first sample lands on a chosen time.
 */
public final class TimestampAdjuster {
    /** Keep the stream's own times instead of offsetting them. */
    public static final long DO_NOT_OFFSET = Long.MAX_VALUE;
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public final long firstSampleTimestampUs;
    private long timestampOffsetUs;
    private volatile long lastSampleTimestampUs = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The adjusted time in microseconds of a 90 kHz timestamp, picking the wrap nearest the last one. */
    public long adjust(long pts90Khz) {
        if (lastSampleTimestampUs != TIME_UNSET) {
            long lastPts = lastSampleTimestampUs * 90000 / 1000000;
            // Rounds to the wrap count nearest lastPts, so the candidates below and above bracket
            // it.
            long closestWrapCount = (lastPts + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + MAX_PTS_PLUS_ONE * (closestWrapCount - 1);
            long ptsWrapAbove = pts90Khz + MAX_PTS_PLUS_ONE * closestWrapCount;
            // Example: last pts 0x1FFFFFF00 and a new pts of 0x100 after a wrap give
            // closestWrapCount 1 and candidates 0x100 and 0x200000100; the second is only 0x200
            // away, so it is picked.
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        long timeUs = pts90Khz * 1000000 / 90000;
        // Only the first sample sets the offset, so that sample comes out as exactly
        // firstSampleTimestampUs; with DO_NOT_OFFSET the offset stays 0.
        if (lastSampleTimestampUs == TIME_UNSET && firstSampleTimestampUs != DO_NOT_OFFSET) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        // The time is stored without the offset, so the next call unwraps against stream time.
        lastSampleTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }
}
