/*
 * Wraps an array of TrackSubset values, compares tables element by element, and caches the hash
 * after first use.
 */
package app.core;

import java.util.Arrays;

public final class SlotTable {
    public final TrackSubset[] subsets;
    public int cachedHash;

    public SlotTable(TrackSubset... subsets) {
        // The varargs array is stored as given, not copied.
        this.subsets = subsets;
    }

    public TrackSubset getTrack(int index) {
        return subsets[index];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SlotTable that = (SlotTable) other;
        return Arrays.equals(subsets, that.subsets);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; 527 is the seed, so a sum that itself comes out 0 is simply
        // recomputed on each call.
        if (cachedHash == 0) {
            cachedHash = 527 + Arrays.hashCode(subsets);
        }
        return cachedHash;
    }
}
