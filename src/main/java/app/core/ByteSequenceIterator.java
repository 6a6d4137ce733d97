/*
 * Walks a byte sequence from index 0 up to the size taken at construction.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a sequence by index.
 */
public final class ByteSequenceIterator extends ByteIterator {
    private final ByteSequence sequence;
    private final int limit;
    private int position;

    public ByteSequenceIterator(ByteSequence sequence) {
        this.sequence = sequence;
        // The size is read once, so the iterator stops at the length the sequence had when the
        // iterator was made.
        this.limit = sequence.size2();
    }

    @Override
    public boolean hasNext() {
        return position < limit;
    }

    @Override
    public byte nextByte() {
        if (position >= limit) {
            throw new NoSuchElementException();
        }
        return sequence.internalByteAt(position++);
    }
}
