/*
 * Static checks that throw the matching runtime exception when a condition fails. On success they
 * return quietly, or pass the value on so that a call can sit inside an assignment. Messages go
 * through String.valueOf, so a null message is printed as "null".
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Argument, state and index checks that throw with the given message, plus a null-safe equality.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Returns index when it lies in [0, size); desc names the index in the message.
     */
    public static int checkIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            // checkIndex(5, 5, "row") throws with the message "row (5) must be in [0, 5)".
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static boolean equal(Object a, Object b) {
        // The identity test covers two nulls; a null a with a non-null b gives false without
        // calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /** Throws unless called on the handler's thread. */
    public static void checkHandlerThread(Handler handler) {
        // Compares loopers, so a thread without a looper always fails.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    /** Throws with the given message unless called on the main thread. */
    public static void checkMainThread(String errorMessage) {
        // Same looper comparison as checkHandlerThread, made against the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
