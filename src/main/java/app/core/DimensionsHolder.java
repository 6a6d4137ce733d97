/*
 * Immutable group of four ints (minimum, maximum, step and flags), set once in that constructor
 * argument order.
 */
package app.core;

public final class DimensionsHolder {
    public final int flags;
    public final int maxValue;
    public final int minValue;
    public final int stepValue;

    public DimensionsHolder(int i, int i2, int i3, int i4) {
        this.minValue = i;
        this.maxValue = i2;
        this.stepValue = i3;
        this.flags = i4;
    }
}
