/*
 * Pulls every run of digits out of the text as an int, in order, ignoring all separators.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers of a puzzle pattern, such as the blocked cells of "3,5,17".
 */
public class NumberList {
    public final int[] values;

    public NumberList(String text) {
        List<Integer> numbers = new ArrayList<>();
        // Splitting on non-digit runs leaves an empty first part when the text starts with a
        // separator, so ", 3,5" gives "", "3", "5" and the empty part is skipped.
        for (String part : text.split("\\D+")) {
            if (!part.isEmpty()) {
                // Signs are separators here, so "-4" gives 4; a run above 2147483647 throws
                // NumberFormatException.
                numbers.add(Integer.parseInt(part));
            }
        }
        // Empty or digit-free text gives an empty array.
        values = new int[numbers.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = numbers.get(i);
        }
    }
}
