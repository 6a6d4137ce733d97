/*
 * A Comparable whose compareTo always throws NullPointerException, because throwing null raises
 * one.
 */
package app.core;

public final class UnsupportedComparable implements Comparable {
    @Override
    public final int compareTo(Object o) {
        throw null;
    }
}
