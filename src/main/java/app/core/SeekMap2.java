/*
 * Seek map over a table read at indices 0 to 99, whose values are fractions out of 256. It maps
 * inputs in [0, totalBytes] to stream offsets from startPosition and back. getSeekPoints turns a
 * position into a percentage, interpolates the table and scales by durationUs. getTimeUs inverts
 * this by searching the table. Without a table, both fall back to fixed values.
 */
package app.core;

public final class SeekMap2
implements SeekTimeMap {
    public final long startPosition;
    public final int headerLength;
    public final long totalBytes;
    public final long[] seekTable;
    public final long durationUs;
    public final long endPosition;

    public SeekMap2(long l, int n, long l2, long l3, long[] arrl) {
        this.startPosition = l;
        this.headerLength = n;
        this.totalBytes = l2;
        this.seekTable = arrl;
        this.durationUs = l3;
        // endPosition is startPosition plus durationUs, or -1 when durationUs is -1.
        long l4 = l3 != -1L ? l + l3 : -1L;
        this.endPosition = l4;
    }

    @Override
    public final boolean isSeekable() {
        // Seekable only with a table. Without one, getSeekPoints points just past the header and
        // getTimeUs returns 0.
        if (this.seekTable == null) return false;
        return true;
    }

    @Override
    public final long getDataEndPosition() {
        return this.endPosition;
    }

    /**
     * Example with totalBytes 1000, durationUs 50000 and l 255: the percentage is 25.5, so the
     * table value is taken halfway between entries 25 and 26. That value over 256, times 50000,
     * becomes the offset, which is clamped to headerLength through durationUs - 1 and added to
     * startPosition. Percentages at or below 0 use 0, and those at or above 100 use 256.
     */
    @Override
    public final SeekPoints getSeekPoints(long l) {
        if (!this.isSeekable()) {
            SeekPoint position = new SeekPoint(0L, this.startPosition + (long)this.headerLength);
            return new SeekPoints(position, position);
        }
        long l2 = LoaderConstants.constrainValue(l, 0L, this.totalBytes);
        double d = l2;
        double d2 = this.totalBytes;
        d2 = d * 100.0 / d2;
        if (d2 <= 0.0) {
            d = 0.0;
        } else if (d2 >= 100.0) {
            d = 256.0;
        } else {
            // Linear interpolation between neighbouring table entries (out of 256).
            int index = (int)d2;
            long[] arrl = this.seekTable;
            AppUtils.checkNonNullState(arrl);
            double d3 = arrl[index];
            double d4 = index == 99 ? 256.0 : arrl[index + 1];
            double d6 = index;
            d = d3 + (d4 - d3) * (d2 - d6);
        }
        double d5 = this.durationUs;
        long offset = LoaderConstants.constrainValue(Math.round(d / 256.0 * d5), this.headerLength, this.durationUs + -1L);
        SeekPoint position = new SeekPoint(l2, this.startPosition + offset);
        return new SeekPoints(position, position);
    }

    @Override
    public final long getDurationUs() {
        return this.totalBytes;
    }

    /**
     * Inverse of getSeekPoints. The offset past startPosition is scaled to 0 to 256 of durationUs,
     * located in the table, and interpolated between index*totalBytes/100 and
     * (index+1)*totalBytes/100. Equal neighbouring entries give the lower bound. Offsets at or
     * before the header, or a missing table, give 0.
     */
    @Override
    public final long getTimeUs(long l) {
        l -= this.startPosition;
        if (this.isSeekable()) {
            long l2 = (long)this.headerLength;
            if (l > l2) {
                long[] arrl = this.seekTable;
                AppUtils.checkNonNullState(arrl);
                double d = l;
                double d2 = this.durationUs;
                d2 = d * 256.0 / d2;
                int index = LoaderConstants.binarySearchFloor(arrl, (long)d2, true, true);
                long l3 = this.totalBytes;
                long l4 = index * l3 / 100L;
                long l5 = arrl[index];
                int next = index + 1;
                l2 = l3 * next / 100L;
                long l6 = index == 99 ? 256L : arrl[next];
                if (l5 == l6) {
                    d = 0.0;
                } else {
                    d = l5;
                    double d3 = l6 - l5;
                    d = (d2 - d) / d3;
                }
                double d3 = l2 - l4;
                return Math.round(d * d3) + l4;
            }
        }
        l = 0L;
        return l;
    }
}
