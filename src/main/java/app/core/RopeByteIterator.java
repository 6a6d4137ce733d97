/*
 * Walks a rope's leaves in order, draining one leaf's byte iterator before asking for the next. A
 * countdown from the rope's total size decides when iteration ends, rather than the leaf iterator.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a rope, leaf by leaf.
 */
public final class RopeByteIterator extends ByteIterator {
    private final TreeLeafIterator leaves;
    private ByteIterator current;
    private int remaining;

    public RopeByteIterator(RopeByteString rope) {
        this.leaves = new TreeLeafIterator(rope);
        this.remaining = rope.size2();
    }

    @Override
    public boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public byte nextByte() {
        if (remaining <= 0) {
            throw new NoSuchElementException();
        }
        // This is a loop, not a single check, so empty leaves are skipped.
        while (current == null || !current.hasNext()) {
            current = leaves.next().byteIterator();
        }
        remaining--;
        return current.nextByte();
    }
}
