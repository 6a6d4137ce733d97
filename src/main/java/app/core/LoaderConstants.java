/*
 * Both methods hand their arguments straight to BuildInfo and return its result unchanged. The
 * private constructor keeps the class from being instantiated.
 */
package app.core;

/**
 * Position arithmetic the seekers use: clamping and floor search over sorted positions.
 */
public final class LoaderConstants {
    private LoaderConstants() {
    }

    public static long constrainValue(long value, long min, long max) {
        return BuildInfo.constrainValue(value, min, max);
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return BuildInfo.binarySearchFloor(array, value, inclusive, stayInBounds);
    }
}
