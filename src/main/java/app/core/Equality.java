/*
 * Forwards equality checks and binary searches over long arrays to BuildInfo. Also republishes
 * BuildInfo's SDK level and device description as constants.
 */
package app.core;

/**
 * Equality and search helpers of the media player, with the SDK level and device identifier.
 */
public final class Equality {
    /**
     * Both constants copy the same BuildInfo value at class load, so either name can be used.
     */
    public static final int SDK_INT = BuildInfo.SDK_INT;
    public static final int sdkInt = BuildInfo.SDK_INT;
    /** Device, model, manufacturer and SDK level. */
    public static final String identifier = BuildInfo.DEVICE_DEBUG_INFO;

    private Equality() {
    }

    /**
     * areEqual and equal are interchangeable; both delegate to BuildInfo.areEqual.
     */
    public static boolean areEqual(Object a, Object b) {
        return BuildInfo.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return BuildInfo.areEqual(a, b);
    }

    /**
     * The array must be sorted ascending for a binary search to give a meaningful index; both
     * flags pass straight through to BuildInfo.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return BuildInfo.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return BuildInfo.binarySearchCeil(array, value, inclusive, stayInBounds);
    }
}
