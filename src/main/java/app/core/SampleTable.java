/*
 * Stores per-sample offsets, sizes, times and flags as parallel arrays. It finds samples with flag
 * bit 0 set by scanning outward from a binary-search position in the times.
 */
package app.core;

public final class SampleTable {
    public final int[] flags;
    public final int length;
    public final long[] offsets;
    public final int[] sizes;
    public final int totalSize;
    public final long[] timesUs;

    public SampleTable(long[] offsets, int[] sizes, int totalSize, long[] timesUs, int[] flags) {
        // All four arrays must have the same length, enforced by checkArgument. totalSize is
        // stored unchecked.
        int timeCount = timesUs.length;
        ParcelReader.checkArgument(sizes.length == timeCount);
        int offsetCount = offsets.length;
        ParcelReader.checkArgument(offsetCount == timeCount);
        ParcelReader.checkArgument(flags.length == timeCount);
        this.offsets = offsets;
        this.sizes = sizes;
        this.totalSize = totalSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.length = offsetCount;
    }

    public final int getSyncIndexBefore(long timeUs) {
        int binarySearchFloor = Equality.binarySearchFloor(this.timesUs, timeUs, true, false);
        while (binarySearchFloor >= 0) {
            // Only samples with bit 0 set can be returned. For example, if the search yields 2 and
            // flags are [1,0,0], indexes 2, 1 and 0 are tried and 0 is returned.
            if ((this.flags[binarySearchFloor] & 1) != 0) {
                return binarySearchFloor;
            }
            binarySearchFloor--;
        }
        // Returned when no flagged sample exists at or before the start index.
        return -1;
    }

    public final int getSyncIndexAfter(long timeUs) {
        int binarySearchCeil = Equality.binarySearchCeil(this.timesUs, timeUs, true, false);
        while (true) {
            long[] times = this.timesUs;
            // Scanning past the last index without finding a flagged sample returns -1.
            if (binarySearchCeil >= times.length) {
                return -1;
            }
            if ((this.flags[binarySearchCeil] & 1) != 0) {
                return binarySearchCeil;
            }
            binarySearchCeil++;
        }
    }
}
