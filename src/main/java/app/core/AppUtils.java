package app.core;

import android.os.Build;

/**
 * Shared platform facts: the SDK level the code branches on.
 */
public final class AppUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private AppUtils() {
    }

    /** Null-safe equality: both null, or a.equals(b). */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void ensureState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
