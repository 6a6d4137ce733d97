/*
 * Keeps a key message as a private copy of its serialized bytes.
 */
package app.core;

import java.util.Arrays;

/**
 * A key message kept as its serialized bytes.
 */
public final class SerializedMessage {
    public final byte[] bytes;

    public SerializedMessage(byte[] bytes) {
        // The bytes are copied, so later changes to the caller's array do not reach this message;
        // a null array throws here.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }
}
