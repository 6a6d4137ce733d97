/*
 * Assembles a balanced rope from byte sequences on a stack of pending pieces. A balanced piece is
 * pushed if the top is long enough for its next depth. Otherwise shorter pieces are merged into
 * it, and the result keeps absorbing the stack until that rule holds. Unbalanced ropes are split
 * first.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
    public final void add(ByteSequence byteSequence) {
        // This branch handles leaf sequences and balanced ropes; an unbalanced rope is split below
        // and its halves added one by one.
        if (byteSequence.isBalanced()) {
            int size = byteSequence.size2();
            // The depth bucket is the largest table entry not above the size. With a table 1, 1,
            // 2, 3, 5, 8 and size 6, the insertion point 5 gives index 4, whose value is 5.
            int binarySearch = Arrays.binarySearch(RopeByteString.FIBONACCI, size);
            if (binarySearch < 0) {
                // convert the insertion point into the index of the next smaller entry
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int nextMinLength = RopeByteString.minLengthForDepth(binarySearch + 1);
            // An empty stack, or a top at least the minimum for the next depth, takes the piece as
            // is with no merging.
            if (this.pending.isEmpty() || this.pending.peek().size2() >= nextMinLength) {
                this.pending.push(byteSequence);
                return;
            }
            int minLength = RopeByteString.minLengthForDepth(binarySearch);
            ByteSequence prefix = this.pending.pop();
            // Each popped piece becomes the left child because it holds earlier bytes, so byte
            // order is kept while merging.
            while (!this.pending.isEmpty() && this.pending.peek().size2() < minLength) {
                prefix = new RopeByteString(this.pending.pop(), prefix);
            }
            RopeByteString rope = new RopeByteString(prefix, byteSequence);
            while (!this.pending.isEmpty()) {
                int length = rope.totalLength;
                int index = Arrays.binarySearch(RopeByteString.FIBONACCI, length);
                if (index < 0) {
                    index = (-(index + 1)) - 1;
                }
                if (this.pending.peek().size2() >= RopeByteString.minLengthForDepth(index + 1)) {
                    break;
                }
                rope = new RopeByteString(this.pending.pop(), rope);
            }
            this.pending.push(rope);
            return;
        }
        // Only a RopeByteString can be split here; any other unbalanced type is rejected.
        if (!(byteSequence instanceof RopeByteString)) {
            String valueOf = String.valueOf(byteSequence.getClass());
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found ".concat(valueOf));
        }
        RopeByteString rope = (RopeByteString) byteSequence;
        // Left before right keeps byte order.
        add(rope.left);
        add(rope.right);
    }

    /**
     * Pieces added so far, with the most recently added bytes on top.
     */
    public final ArrayDeque<ByteSequence> pending = new ArrayDeque<>();
}
