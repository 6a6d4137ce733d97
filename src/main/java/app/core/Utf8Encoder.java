/*
 * Counts and writes UTF-8 bytes for a char sequence; callers can size an array with encodedLength
 * and then fill it with encode. Both walk the chars the same way: one byte below 0x80, two below
 * 0x800, three for other non-surrogates and four for a surrogate pair.
 */
package app.core;

/**
 * Encodes text as UTF-8 into a byte array; an unpaired surrogate throws
 * {@link UnpairedSurrogateException}.
 */
public final class Utf8Encoder {
    private Utf8Encoder() {
    }

    /** The number of UTF-8 bytes {@code text} encodes to. */
    public static int encodedLength(CharSequence text) {
        int length = text.length();
        // Starts from one byte per char and adds the extra bytes; a long keeps the sum from
        // overflowing before the check below. For "aé€" it starts at 3, adds 1 for é and 2 for €,
        // and gives 6.
        long bytes = length;
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                continue;
            }
            if (c < 0x800) {
                bytes += 1;
            } else if (!Character.isSurrogate(c)) {
                bytes += 2;
            } else {
                // A low surrogate on its own, or a high surrogate not followed by a low one, is
                // rejected.
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(text.charAt(i + 1))) {
                    throw new UnpairedSurrogateException(i, length);
                }
                // A surrogate pair is two chars and four bytes.
                bytes += 2;
                i++;
            }
        }
        if (bytes > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + bytes);
        }
        return (int) bytes;
    }

    /**
     * Writes {@code text} into {@code bytes} from {@code offset}, within {@code length} bytes, and
     * returns the position after the last byte written.
     */
    public static int encode(CharSequence text, byte[] bytes, int offset, int length) {
        int textLength = text.length();
        int position = offset;
        // Each branch checks that there is room for its whole sequence first; when there is none,
        // the chain falls through to the final branch.
        int limit = offset + length;
        for (int i = 0; i < textLength; i++) {
            char c = text.charAt(i);
            if (c < 0x80 && position < limit) {
                bytes[position++] = (byte) c;
            } else if (c < 0x800 && position + 1 < limit) {
                // For é (0xE9), 0xC0|3 gives 0xC3 and 0x80|0x29 gives 0xA9.
                bytes[position++] = (byte) (0xC0 | (c >>> 6));
                bytes[position++] = (byte) (0x80 | (c & 0x3F));
            } else if (!Character.isSurrogate(c) && position + 2 < limit) {
                bytes[position++] = (byte) (0xE0 | (c >>> 12));
                bytes[position++] = (byte) (0x80 | ((c >>> 6) & 0x3F));
                bytes[position++] = (byte) (0x80 | (c & 0x3F));
            } else if (Character.isSurrogate(c) && position + 3 < limit) {
                if (!Character.isHighSurrogate(c) || i + 1 >= textLength || !Character.isLowSurrogate(text.charAt(i + 1))) {
                    throw new UnpairedSurrogateException(i, textLength);
                }
                int codePoint = Character.toCodePoint(c, text.charAt(++i));
                bytes[position++] = (byte) (0xF0 | (codePoint >>> 18));
                bytes[position++] = (byte) (0x80 | ((codePoint >>> 12) & 0x3F));
                bytes[position++] = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
                bytes[position++] = (byte) (0x80 | (codePoint & 0x3F));
            } else {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
            }
        }
        return position;
    }
}
