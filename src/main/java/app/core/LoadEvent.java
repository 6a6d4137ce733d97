/*
 * Both dimensions are fixed at construction, and neither is checked for range.
 */
package app.core;

/** The size of the video being rendered, in pixels. */
public final class LoadEvent {
    public final int width;
    public final int height;

    public LoadEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
