/*
 * Serves every read straight from the array field, which the constructor rejects when null and
 * stores without copying. The offset is fixed at 0, yet the view, slice, string, stream and hash
 * methods all add getOffset() and use size2(), so they cover exactly the array's bytes. Equality
 * rules out a size mismatch or differing non-zero hash values first, then compares byte by byte.
 * UTF-8 checking can run over a sequence in pieces: each call returns a state that is fed into the
 * next call.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A byte sequence backed by a byte array, from {@link #getOffset()} for {@link #size2()} bytes.
 */
public class LiteralByteSequence extends LeafSequence {
    public final byte[] bytes;

    public LiteralByteSequence(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size2() {
        return bytes.length;
    }

    @Override
    public final ByteSequence substring(int beginIndex, int endIndex) {
        // checkRange gives the slice length. An empty range returns the shared EMPTY; otherwise
        // the slice shares this array, so (2, 5) gives 3 bytes from offset 2.
        int length = checkRange(beginIndex, endIndex, size2());
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        return new ByteArraySlice(bytes, getOffset() + beginIndex, length);
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        // The buffer wraps the array itself as read-only, so callers see these bytes but cannot
        // change them through it.
        return ByteBuffer.wrap(bytes, getOffset(), size2()).asReadOnlyBuffer();
    }

    @Override
    public final void writeTo(ByteOutput out) {
        out.writeBytesRange(bytes, getOffset(), size2());
    }

    @Override
    public final String decodeString(Charset charset) {
        return new String(bytes, getOffset(), size2(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        // Starting from state 0 and requiring 0 back means that a character cut off at the end
        // counts as invalid, as well as malformed bytes.
        return validUtf8Partial(0, 0, size2()) == 0;
    }

    /**
     * Checks the UTF-8 of {@code length} bytes from {@code offset}, continuing {@code state} as
     * returned for the bytes before: 0 when no character is left open, -1 when malformed, else the
     * open character's bytes packed low byte first.
     */
    @Override
    public final int validUtf8Partial(int state, int offset, int length) {
        if (state == -1) {
            return -1;
        }
        // An open character's bytes are never 0, since leads are at least 0xC2 and continuations
        // at least 0x80. Counting the non-zero bytes of state therefore gives how many are
        // pending: 0x82E2 gives 2.
        int pending = 0;
        for (int s = state; s != 0; s >>>= 8) {
            pending++;
        }
        // Pending bytes go in front of the new ones, with the lowest byte as the lead, so a
        // character split across calls is checked as one.
        byte[] seq = new byte[pending + length];
        for (int i = 0; i < pending; i++) {
            seq[i] = (byte) (state >>> (8 * i));
        }
        System.arraycopy(bytes, getOffset() + offset, seq, pending, length);
        int pos = 0;
        while (pos < seq.length) {
            int lead = seq[pos] & 0xFF;
            if (lead < 0x80) {
                pos++;
                continue;
            }
            int need;
            // Leads 0xC0, 0xC1, anything above 0xF4 and stray continuation bytes fall to the else
            // branch and count as malformed.
            if (lead >= 0xC2 && lead <= 0xDF) {
                need = 2;
            } else if (lead >= 0xE0 && lead <= 0xEF) {
                need = 3;
            } else if (lead >= 0xF0 && lead <= 0xF4) {
                need = 4;
            } else {
                return -1;
            }
            // At the end of the input, fewer bytes than needed may be left; those that are present
            // are still checked.
            int available = Math.min(need, seq.length - pos);
            for (int i = 1; i < available; i++) {
                int b = seq[pos + i] & 0xFF;
                if (b < 0x80 || b > 0xBF) {
                    return -1;
                }
                // The second byte is narrowed for some leads, following UTF-8: after 0xE0 it must
                // be at least 0xA0, after 0xED at most 0x9F, after 0xF0 at least 0x90, and after
                // 0xF4 at most 0x8F.
                if (i == 1 && ((lead == 0xE0 && b < 0xA0) || (lead == 0xED && b > 0x9F)
                        || (lead == 0xF0 && b < 0x90) || (lead == 0xF4 && b > 0x8F))) {
                    return -1;
                }
            }
            if (available < need) {
                // Packs the incomplete character low byte first, so E2 82 becomes 0x82E2. It holds
                // at most three bytes, so the result is positive and never 0 or -1.
                int open = 0;
                for (int i = 0; i < available; i++) {
                    open |= (seq[pos + i] & 0xFF) << (8 * i);
                }
                return open;
            }
            pos += need;
        }
        return 0;
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        int start = getOffset() + offset;
        // Continues a base-31 hash over signed bytes: starting from h=1 over bytes 1 and 2 gives
        // 1*31+1=32, then 32*31+2=994.
        for (int i = start; i < start + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        ByteSequence sequence = (ByteSequence) other;
        // Sizes are compared first, so sequences of different length never reach the byte loop,
        // and two empty ones are equal.
        if (size2() != sequence.size2()) {
            return false;
        }
        if (size2() == 0) {
            return true;
        }
        if (!(other instanceof LiteralByteSequence)) {
            // A rope compares itself leaf by leaf.
            return other.equals(this);
        }
        // Non-zero hash values that differ end the test without reading any bytes; a zero on
        // either side skips this shortcut.
        if (hash != 0 && sequence.hash != 0 && hash != sequence.hash) {
            return false;
        }
        return regionEquals(sequence, 0, size2());
    }

    @Override
    public final boolean regionEquals(ByteSequence other, int offset, int length) {
        // Reads this sequence from index 0 and the other from offset, checking both bounds against
        // the other's size.
        if (length > other.size2()) {
            throw new IllegalArgumentException("Length too large: " + length + size2());
        }
        if (offset + length > other.size2()) {
            throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size2());
        }
        for (int i = 0; i < length; i++) {
            if (byteAt(i) != other.byteAt(offset + i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final CodedInput newCodedBuilder() {
        // Each call makes a new stream over the same array bytes, so readers of this sequence do
        // not share a position.
        return new StreamCodedInput(new ByteArrayInputStream(bytes, getOffset(), size2()));
    }
}
