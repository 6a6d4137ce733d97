/*
 * Walks a sequence of code points with a cursor: lookAhead peeks relative to position, consume
 * moves it, and getText copies any index range whatever the cursor is. The subclasses differ only
 * in how codePointAt reads their array, with index 0 at data[offset], so one lexer works over
 * byte, char or int storage.
 */
package app.core;

/**
 * Reads the code points of a CodePointBuffer one at a time for the path lexer; -1 marks the end.
 */
public abstract class CodePointCharStream {
    public static final int EOF = -1;

    /**
     * The number of readable code points, counted from index 0; lookAhead answers EOF at this
     * index and beyond.
     */
    public int size;
    public String name;
    /**
     * Index of the next code point to read; consume moves it by one and checks no bounds.
     */
    public int position;

    public CodePointCharStream(int position, int size, String name) {
        this.position = position;
        this.size = size;
        this.name = name;
    }

    /** The code point at an index from 0 to size - 1. */
    public abstract int codePointAt(int index);

    /** The code point i places ahead (1 = the next one), or EOF past the end. */
    public int lookAhead(int i) {
        // An i of 1 means the current position; for example, position 3 and i 2 read index 4.
        int index = this.position + i - 1;
        return index < this.size ? codePointAt(index) : EOF;
    }

    public void consume() {
        this.position++;
    }

    /** The text from start up to, not including, end. */
    public String getText(int start, int end) {
        StringBuilder text = new StringBuilder();
        for (int i = start; i < end; i++) {
            // appendCodePoint writes values above 0xFFFF as surrogate pairs.
            text.appendCodePoint(codePointAt(i));
        }
        return text.toString();
    }

    /** Code points stored one byte each. */
    public static class ByteArrayStream extends CodePointCharStream {
        public byte[] data;
        public int offset;

        public ByteArrayStream(int position, int size, String name, byte[] data, int offset, Object unused) {
            super(position, size, name);
            this.data = data;
            this.offset = offset;
        }

        @Override
        public int codePointAt(int index) {
            // Masking reads the byte as 0 to 255 instead of sign-extending it, so byte -1 gives
            // 255 and is never taken for EOF.
            return this.data[this.offset + index] & 0xff;
        }
    }

    /** Code points stored one char each. */
    public static class CharArrayStream extends CodePointCharStream {
        public char[] data;
        public int offset;

        public CharArrayStream(int position, int size, String name, char[] data, int offset, Object unused) {
            super(position, size, name);
            this.data = data;
            this.offset = offset;
        }

        @Override
        public int codePointAt(int index) {
            return this.data[this.offset + index];
        }
    }

    /** Code points stored one int each. */
    public static class IntArrayStream extends CodePointCharStream {
        public int[] data;
        public int offset;

        public IntArrayStream(int position, int size, String name, int[] data, int offset, Object unused) {
            super(position, size, name);
            this.data = data;
            this.offset = offset;
        }

        @Override
        public int codePointAt(int index) {
            return this.data[this.offset + index];
        }
    }
}
