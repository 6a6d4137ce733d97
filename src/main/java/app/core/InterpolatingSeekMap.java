/*
 * Converts values between two parallel sorted tables by linear interpolation between neighbouring
 * entries. getSeekPoints clamps a time to the duration, turns it into milliseconds and maps it
 * from positionsUs into timesUs, giving the same point as both seek points. getTimeUs maps the
 * other way and turns the result from milliseconds into microseconds.
 */
package app.core;

import android.util.Pair;

public final class InterpolatingSeekMap implements SeekTimeMap {
    public final long durationUs;
    public final long[] positionsUs;
    public final long[] timesUs;

    public InterpolatingSeekMap(long[] timesUs, long[] positionsUs, long durationUs) {
        this.timesUs = timesUs;
        this.positionsUs = positionsUs;
        // When durationUs is -9223372036854775807, the duration becomes the last positionsUs entry
        // converted from milliseconds to microseconds. positionsUs must then be non-empty.
        this.durationUs = durationUs == -9223372036854775807L ? TimeUnits.millisToMicros(positionsUs[positionsUs.length - 1]) : durationUs;
    }

    /**
     * Uses the index from binarySearchFloor and interpolates toward the next entry. Example: from
     * {0, 1000}, to {0, 5000} and value 400 give fraction 0.4 and the pair (400, 2000). The cast
     * to long truncates the scaled offset.
     */
    public static Pair<Long, Long> interpolate(long value, long[] from, long[] to) {
        double fraction;
        int index = BuildInfo.binarySearchFloor(from, value, true, true);
        long fromStart = from[index];
        long toStart = to[index];
        int next = index + 1;
        // At the last entry, the stored pair is returned rather than the requested value.
        if (next == from.length) {
            return Pair.create(Long.valueOf(fromStart), Long.valueOf(toStart));
        }
        long fromEnd = from[next];
        long toEnd = to[next];
        long span = fromEnd - fromStart;
        // When neighbouring entries are equal, a fraction of 0 avoids dividing by zero and yields
        // toStart.
        if (span == 0) {
            fraction = 0.0d;
        } else {
            fraction = ((double) value - (double) fromStart) / (double) span;
        }
        double toSpan = (double) (toEnd - toStart);
        return Pair.create(Long.valueOf(value), Long.valueOf(((long) (fraction * toSpan)) + toStart));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        Pair<Long, Long> point = interpolate(TimeUnits.microsToMillis(BuildInfo.clamp(timeUs, 0, this.durationUs)), this.positionsUs, this.timesUs);
        SeekPoint seekPoint = new SeekPoint(TimeUnits.millisToMicros(((Long) point.first).longValue()), ((Long) point.second).longValue());
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDataEndPosition() {
        // Always -1 here.
        return -1;
    }

    @Override
    public final long getTimeUs(long value) {
        return TimeUnits.millisToMicros(((Long) interpolate(value, this.timesUs, this.positionsUs).second).longValue());
    }
}
