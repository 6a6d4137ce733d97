/*
 * Gathers static helpers for preconditions, bounds checks, null-safe equality, HashMap sizing,
 * word splitting and logging, plus the SDK level read once when the class loads. Each check either
 * returns normally or throws a specific unchecked exception. The index and value checks return
 * their argument so they can be used inline.
 */
package app.core;

import android.os.Build;
import android.util.Log;

/**
 * Shared platform facts: the SDK level the code branches on.
 */
public final class AppUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private AppUtils() {
    }

    /** Null-safe equality: both null, or a.equals(b). */
    public static boolean objectsEqual(Object a, Object b) {
        // a == b also covers the case where both are null.
        return a == b || (a != null && a.equals(b));
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void ensureState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalArgumentException when the condition does not hold. */
    public static void checkArgumentFlag(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Returns the reference, throwing IllegalStateException when it is null. */
    public static <T> T checkNonNullState(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static int checkIndexBounds(int index, int size) {
        // The index must be strictly below size; for example, index 3 with size 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /** Logs a warning, with the throwable when there is one. */
    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws NullPointerException naming the index of the first null among the first length. */
    public static Object[] checkElementsNotNull(Object[] array, int length) {
        // Only the first length elements are checked; later ones may be null.
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index <= size. */
    public static int checkPositionIndex(int index, int size, String desc) {
        // The position may equal size, as for an insertion point: index 3 with size 3 passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        // An empty range with start == end passes, even when it sits at size.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " not in 0.." + size);
        }
    }

    /** Throws IllegalArgumentException naming the value when it is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** A HashMap capacity that holds expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        // Small sizes get expectedSize + 1; for example, 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Divides by the default load factor 0.75; for example, 12 gives (int) (16 + 1) = 17,
            // keeping 12 entries under the resize threshold.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        // From 2^30 up the division could pass the int range, so the largest int is returned.
        return Integer.MAX_VALUE;
    }

    /**
     * The words of a text: runs of letters and digits; with keepApostrophes an apostrophe counts
     * as part of a word, so "dog 's" gives "dog" and "'s".
     */
    public static String[] splitIntoWords(String text, boolean keepApostrophes) {
        java.util.ArrayList<String> words = new java.util.ArrayList<>();
        // start is -1 outside a word and the index of the word's first character inside one.
        int start = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Without keepApostrophes an apostrophe splits, so "dog's" gives "dog" and "s".
            boolean inWord = Character.isLetterOrDigit(c) || (keepApostrophes && c == '\'');
            if (inWord && start < 0) {
                start = i;
            } else if (!inWord && start >= 0) {
                // A non-word character ends the current word; for example, "a-b c" gives "a", "b"
                // and "c".
                words.add(text.substring(start, i));
                start = -1;
            }
        }
        // A word that runs to the end of the text has no closing character, so it is added here.
        if (start >= 0) {
            words.add(text.substring(start));
        }
        return words.toArray(new String[0]);
    }

    /** The string, or "" when it is null. */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
