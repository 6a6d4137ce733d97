/*
 * Guard helpers for method entry. Each returns normally, or returns the checked value, when the
 * condition holds, and throws at once otherwise. There is no message unless one is passed or
 * fixed.
 */
package app.core;

/**
 * Argument checks that throw IllegalArgumentException.
 */
public final class Checks {
    /**
     * Throws without a message, so only the stack trace tells which check failed.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns index when it lies in [0, size), else throws IndexOutOfBoundsException.
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /**
     * Like checkArgument, but signals a bad object state with IllegalStateException.
     */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws NullPointerException with the given message when the reference is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text null instead of failing.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Throws NullPointerException naming the parameter when the value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static String checkNotEmpty(String value) {
        // Null and empty are both rejected; a string of spaces passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
