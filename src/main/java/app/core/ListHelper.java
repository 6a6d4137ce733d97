/*
 * Static helper, with no instances, that copies values into a list one at a time.
 */
package app.core;

import java.util.List;

/**
 * Adds values to the repeated field of a message.
 */
public final class ListHelper {
    private ListHelper() {
    }

    /** Appends every value to {@code list}; a null value throws, keeping the values added before it. */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        for (T value : values) {
            if (value == null) {
                // The message names the list's size at the failure, which equals the failing
                // value's position only when the list started empty.
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
