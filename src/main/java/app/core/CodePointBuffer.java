/*
 * The finished buffer answers position, remaining and arrayOffset from whichever of its three
 * buffers type selects. The Builder starts in byte mode and only ever widens. appendToChars copies
 * the chars written so far into an int buffer at the first high surrogate, then carries on in int
 * mode.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;

/**
 * The code points of a text, kept in the narrowest buffer that holds them all: one byte each up
 * to U+00FF, one char each in the Basic Multilingual Plane, else one int each.
 */
public class CodePointBuffer {

    public enum Type { BYTE, CHAR, INT }

    public Type type;
    public ByteBuffer byteBuffer;
    public CharBuffer charBuffer;
    public IntBuffer intBuffer;

    public CodePointBuffer(Type type, ByteBuffer byteBuffer, CharBuffer charBuffer, IntBuffer intBuffer, Object unused) {
        this.type = type;
        this.byteBuffer = byteBuffer;
        this.charBuffer = charBuffer;
        this.intBuffer = intBuffer;
    }

    /**
     * INT takes the default branch, so any type other than BYTE or CHAR reads intBuffer.
     */
    public final Buffer active() {
        switch (this.type) {
            case BYTE:
                return this.byteBuffer;
            case CHAR:
                return this.charBuffer;
            default:
                return this.intBuffer;
        }
    }

    public int position() {
        return active().position();
    }

    public int remaining() {
        return active().remaining();
    }

    public int arrayOffset() {
        return active().arrayOffset();
    }

    /** Collects code points, widening the storage type when a wider one arrives. */
    public static class Builder {
        public Type type;
        public ByteBuffer byteBuffer;
        public CharBuffer charBuffer;
        public IntBuffer intBuffer;

        public Builder(int initialBufferSize, Object unused) {
            this.type = Type.BYTE;
            this.byteBuffer = ByteBuffer.allocate(initialBufferSize);
        }

        /** The next power of two at or above the given size. */
        public static int newCapacity(int minimum) {
            // 5 gives 8, 8 stays 8, and 0 or 1 give 1. The result is exact for minimums up to
            // 2^30.
            return minimum <= 1 ? 1 : Integer.highestOneBit(minimum - 1) << 1;
        }

        /** Appends chars in char mode; a high surrogate switches to int mode for the rest. */
        public void appendToChars(CharBuffer in) {
            // Needs charBuffer set, which the constructor leaves null, and needs room in it.
            // Nothing grows here, and put throws BufferOverflowException when the buffer is full.
            while (in.hasRemaining()) {
                // Peeks without consuming, so the high surrogate stays in the input for
                // appendToInts to pair.
                char c = in.get(in.position());
                if (Character.isHighSurrogate(c)) {
                    ((Buffer) this.charBuffer).flip();
                    // Flipping makes the written chars readable. The int buffer holds them plus
                    // all the input left, and is at least half the old capacity.
                    IntBuffer widened = IntBuffer.allocate(Math.max(this.charBuffer.remaining() + in.remaining(),
                            this.charBuffer.capacity() / 2));
                    while (this.charBuffer.hasRemaining()) {
                        widened.put(this.charBuffer.get());
                    }
                    this.type = Type.INT;
                    this.charBuffer = null;
                    this.intBuffer = widened;
                    appendToInts(in);
                    return;
                }
                this.charBuffer.put(in.get());
            }
        }

        /** Appends chars in int mode, joining each surrogate pair into one code point. */
        public void appendToInts(CharBuffer in) {
            while (in.hasRemaining()) {
                char c = in.get();
                // A high surrogate followed by a low one becomes one code point, so D83D DE00
                // gives 0x1F600. An unpaired surrogate is stored as its own char value.
                if (Character.isHighSurrogate(c) && in.hasRemaining() && Character.isLowSurrogate(in.get(in.position()))) {
                    this.intBuffer.put(Character.toCodePoint(c, in.get()));
                } else {
                    this.intBuffer.put(c);
                }
            }
        }
    }
}
