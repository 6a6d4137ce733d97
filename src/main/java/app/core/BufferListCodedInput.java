/*
 * Stores the buffer list and total byte count as given; nothing here checks that totalSize matches
 * the buffers' contents.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Coded input read in place from a list of direct buffers holding {@code totalSize} bytes.
 */
public final class BufferListCodedInput extends CodedInput {
    public final List<ByteBuffer> buffers;
    public final int totalSize;

    public BufferListCodedInput(List<ByteBuffer> buffers, int totalSize) {
        this.buffers = buffers;
        this.totalSize = totalSize;
    }
}
