/*
 * Defines the contract for a decoder-side buffer: queue input, check readiness and end of stream,
 * swap the backing ByteBuffer, and flush, reset or release it.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface DecoderBuffer {
    /**
     * One shared zero-capacity direct buffer in native byte order, usable wherever a buffer is
     * required but no data exists.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    void flush();

    ByteBuffer getBuffer();

    int getIndex();

    int getStatus();

    boolean isEndOfStream();

    boolean isReady();

    boolean queueInput(int i, int i2, int i3) throws UnhandledFormatException;

    void release();

    void reset();

    void setBuffer(ByteBuffer byteBuffer);
}
