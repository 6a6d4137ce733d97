/*
 * Hands out only the first count bytes of buf. The method is synchronized like the stream's
 * writes, so buf and count are read together.
 */
package app.core;

import java.io.ByteArrayOutputStream;

/** An output stream that collects the bytes written to it and hands them out as a {@link ByteSequence}. */
public final class ByteStringOutput extends ByteArrayOutputStream {
    public ByteStringOutput(int initialCapacity) {
        super(initialCapacity);
    }

    public synchronized ByteSequence toByteSequence() {
        return ByteSequence.copyFromRange(buf, 0, count);
    }
}
