/*
 * Holds timing bounds for a segment. cachedValue is seeded at construction by interpolating
 * durationUs over 0 to firstUs onto minBound to maxBound, less bufferPadUs.
 */
package app.core;

public final class SegmentTimer {
    public long lastPosition;
    public long firstUs;
    public long minBound;
    public long maxBound;
    public final long bufferPadUs;
    public long cachedValue;
    public final long startUs;
    public final long durationUs;

    public SegmentTimer(long startUs, long durationUs, long firstUs, long minBound, long maxBound, long bufferPadUs) {
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.lastPosition = 0;
        this.firstUs = firstUs;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.bufferPadUs = bufferPadUs;
        this.cachedValue = SegmentTimer.interpolate(durationUs, 0, firstUs, minBound, maxBound, bufferPadUs);
    }

    // Maps value from [fromStart, fromEnd] onto [toStart, toEnd), backed off by the pad and a twentieth of the offset.
    public static long interpolate(long value, long fromStart, long fromEnd, long toStart, long toEnd, long bufferPad) {
        // Both ranges must span more than one unit, or toStart is returned. Example: value 50 over
        // 0 to 100, mapped onto 0 to 1000 with pad 10, gives offset 500 and a result of 500 - 10 -
        // 25 = 465, within 0 to 999.
        if (toStart + 1 < toEnd && fromStart + 1 < fromEnd) {
            long offset = (long) ((float) (toEnd - toStart) / (float) (fromEnd - fromStart) * (float) (value - fromStart));
            return LoaderConstants.constrainValue(toStart + offset - bufferPad - offset / 20L, toStart, toEnd + -1L);
        }
        return toStart;
    }
}
