/*
 * Pushes ints onto an array that doubles when full.
 */
package app.core;

import java.util.Arrays;

/** A growable stack of ints, such as a lexer's saved modes. */
public class IntStack {
    public int[] values = new int[4];
    public int size;

    public final void push(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public final int pop() {
        // The stack must not be empty; pop reads the last pushed value.
        return values[--size];
    }
}
