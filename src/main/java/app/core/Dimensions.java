/*
 * Mutable holder of seven int layout values, each starting at zero.
 */
package app.core;

public final class Dimensions {

    public int height;

    public int spacing;

    public int padding;

    public int margin;

    public int width;

    public int offsetX;

    public int offsetY;
}
