/*
 * Immutable pair of longs that is compared by value.
 */
package app.core;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LongPair) && first == ((LongPair) obj).first && second == ((LongPair) obj).second);
    }

    @Override
    public final int hashCode() {
        // Each term is cut to int separately before adding, so first 2 and second 5 give 62 + 5 =
        // 67.
        return (int) (first * 31) + (int) second;
    }
}
