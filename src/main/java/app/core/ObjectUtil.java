/*
 * Static helpers for array-backed collections: equality that tolerates nulls, and binary search
 * over the filled prefix of a sorted primitive array.
 */
package app.core;

/**
 * Small helpers of the array-backed collections: null-safe equality and binary search.
 */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object a, Object b) {
        // a == b also covers the case where both are null; a null a with a non-null b gives false
        // without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Searches the first size entries of a sorted array; returns the index of value, or the
     * bitwise complement of the index where it would be inserted.
     */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // Not found, so lo is the insertion point. For [10, 20, 30] with size 3 and value 25, the
        // loop ends with lo 2 and returns -3, and ~(-3) gives 2 back; size 0 returns -1, meaning
        // insert at 0.
        return ~lo;
    }

    /**
     * Same search over int values; entries past size are ignored, and with duplicates it returns
     * whichever equal entry is probed first.
     */
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
