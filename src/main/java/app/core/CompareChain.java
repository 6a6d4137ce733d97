/*
 * of() maps every comparison to one of three shared instances, so a chain built from compare calls
 * allocates nothing.
 */
package app.core;

import java.util.Comparator;

/**
 * Compares two objects key by key: each compare call only counts while every earlier key was
 * equal, and result() gives the first non-zero outcome (0 when all keys were equal).
 */
public final class CompareChain {
    /** The chain to start from: no key compared yet. */
    public static final CompareChain START = new CompareChain(0);
    public static final CompareChain LESS = new CompareChain(-1);
    public static final CompareChain GREATER = new CompareChain(1);

    public final int result;

    public CompareChain(int result) {
        this.result = result;
    }

    /** Compares with the given order. */
    public <T> CompareChain compare(T left, T right, Comparator<T> comparator) {
        // Once the result is non-zero the comparator is never called; for example, compare(1, 2)
        // gives LESS, and a following compare(5, 3) stays LESS.
        return result != 0 ? this : of(comparator.compare(left, right));
    }

    public CompareChain compare(int left, int right) {
        return result != 0 ? this : of(Integer.compare(left, right));
    }

    /** The same as compareFalseFirst. */
    public CompareChain compare(boolean left, boolean right) {
        return compareFalseFirst(left, right);
    }

    /** false ranks below true. */
    public CompareChain compareFalseFirst(boolean left, boolean right) {
        return result != 0 ? this : of(Boolean.compare(left, right));
    }

    public int result() {
        return result;
    }

    public static CompareChain of(int comparison) {
        // Only the sign matters: a comparison of -7 and one of -1 both give LESS.
        return comparison < 0 ? LESS : comparison > 0 ? GREATER : START;
    }
}
