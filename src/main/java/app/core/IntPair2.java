/*
 * Immutable holder for two int values, x and y, set once in the constructor.
 */
package app.core;

public final class IntPair2 {

    public final int x;

    public final int y;

    public IntPair2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
