/*
 * Immutable holder for a frame's type, dimensions, stride, offset, size and payload bytes.
 */
package app.core;

public final class FrameHeader {

    public final int type;

    public final int width;

    public final int height;

    public final int stride;

    public final int offset;

    public final int size;

    /**
     * The array reference is stored as given, so later writes to that array show through.
     */
    public final byte[] payload;

    public FrameHeader(int type, int width, int height, int stride, int offset, int size,
                       byte[] payload) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.offset = offset;
        this.size = size;
        this.payload = payload;
    }
}
