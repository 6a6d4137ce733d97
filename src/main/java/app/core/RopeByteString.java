/*
 * Represents a byte sequence as a binary tree of two child sequences, so long values can be joined
 * without copying bytes. Each range operation splits at leftLength and recurses into one or both
 * children, passing partial results such as the hash or UTF-8 state from the left part into the
 * right. Depth is tracked so isBalanced can compare the length against Fibonacci minimums. equals
 * and newCodedBuilder walk the leaves in order, while concatenate instead flattens two sequences
 * into one literal array.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RopeByteString extends ByteSequence {
    /**
     * Indexed by tree depth: a rope of depth d counts as balanced only if its length reaches entry
     * d, so depth 5 needs at least 8 bytes. Depths of 46 and more map to Integer.MAX_VALUE.
     */
    public static final int[] FIBONACCI = {1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181,
            6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578,
            5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437,
            701408733, 1134903170, 1836311903, Integer.MAX_VALUE};
    public final ByteSequence left;
    /**
     * Offset where the right child begins; indexes below it belong to the left child.
     */
    public final int leftLength;
    public final ByteSequence right;
    public final int totalLength;
    /**
     * One more than the deeper child's depth, fixed at construction.
     */
    public final int treeDepth;

    public RopeByteString(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size2();
        this.totalLength = right.size2() + this.leftLength;
        this.treeDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    /**
     * Copies both sequences, in order, into one new array, so the result is a flat
     * LiteralByteSequence rather than a tree. For example, 3 and 5 bytes give an 8-byte array with
     * the right bytes starting at index 3.
     */
    public static ByteSequence concatenate(ByteSequence left, ByteSequence right) {
        int leftLen = left.size2();
        int rightLen = right.size2();
        int totalLen = leftLen + rightLen;
        byte[] newArray = new byte[totalLen];
        int begin = 0;
        ByteSequence.checkRange(begin, leftLen, left.size2());
        ByteSequence.checkRange(begin, leftLen + begin, totalLen);
        if (leftLen > 0) {
            left.copyTo(newArray, begin, begin, leftLen);
        }
        ByteSequence.checkRange(begin, rightLen, right.size2());
        ByteSequence.checkRange(leftLen, totalLen, totalLen);
        if (rightLen > 0) {
            right.copyTo(newArray, begin, leftLen, rightLen);
        }
        return new LiteralByteSequence(newArray);
    }

    public static int minLengthForDepth(int i) {
        int[] iArr = FIBONACCI;
        return i >= 47 ? Integer.MAX_VALUE : iArr[i];
    }

    @Override
    public final int partialHash(int i, int i2, int i3) {
        int i4 = this.leftLength;
        if (i2 + i3 <= i4) {
            return this.left.partialHash(i, i2, i3);
        }
        if (i2 >= i4) {
            return this.right.partialHash(i, i2 - i4, i3);
        }
        int i5 = i4 - i2;
        return this.right.partialHash(this.left.partialHash(i, i2, i5), 0, i3 - i5);
    }

    @Override
    public final void copyTo(byte[] bArr, int i, int i2, int i3) {
        int i4 = this.leftLength;
        if (i + i3 <= i4) {
            this.left.copyTo(bArr, i, i2, i3);
        } else if (i >= i4) {
            this.right.copyTo(bArr, i - i4, i2, i3);
        } else {
            int i5 = i4 - i;
            this.left.copyTo(bArr, i, i2, i5);
            this.right.copyTo(bArr, 0, i2 + i5, i3 - i5);
        }
    }

    @Override
    public final int validUtf8Partial(int i, int i2, int i3) {
        int i4 = this.leftLength;
        if (i2 + i3 <= i4) {
            return this.left.validUtf8Partial(i, i2, i3);
        }
        if (i2 >= i4) {
            return this.right.validUtf8Partial(i, i2 - i4, i3);
        }
        int i5 = i4 - i2;
        return this.right.validUtf8Partial(this.left.validUtf8Partial(i, i2, i5), 0, i3 - i5);
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.leftLength;
        // No bounds check here; internalByteAt checks against totalLength before calling this.
        return i < i2 ? this.left.byteAt(i) : this.right.byteAt(i - i2);
    }

    @Override
    public final void writeTo(ByteOutput byteOutput) {
        this.left.writeTo(byteOutput);
        this.right.writeTo(byteOutput);
    }

    @Override
    public final ByteSequence substring(int i, int i2) {
        // checkRange returns the length of the requested range: zero gives the shared empty
        // sequence, and the full length returns this rope unchanged.
        int checkRange = ByteSequence.checkRange(i, i2, this.totalLength);
        if (checkRange == 0) {
            return ByteSequence.EMPTY;
        }
        if (checkRange == this.totalLength) {
            return this;
        }
        int i3 = this.leftLength;
        if (i2 <= i3) {
            return this.left.substring(i, i2);
        }
        if (i >= i3) {
            return this.right.substring(i - i3, i2 - i3);
        }
        // A range crossing leftLength becomes a new rope from the left child's tail and the right
        // child's head; with leftLength 4, range 2 to 7 joins left bytes 2 to 3 with right bytes 0
        // to 2.
        ByteSequence byteString = this.left;
        return new RopeByteString(byteString.substring(i, byteString.size2()), this.right.substring(0, i2 - this.leftLength));
    }

    @Override
    public final boolean isValidUtf8() {
        // The value is valid only if the state after both children is 0, meaning no character is
        // left unfinished at the end.
        int validUtf8Partial = this.left.validUtf8Partial(0, 0, this.leftLength);
        ByteSequence byteString = this.right;
        return byteString.validUtf8Partial(validUtf8Partial, 0, byteString.size2()) == 0;
    }

    @Override
    public final boolean isBalanced() {
        // For example, depth 3 requires at least FIBONACCI[3], which is 3 bytes.
        return this.totalLength >= minLengthForDepth(this.treeDepth);
    }

    @Override
    public final byte internalByteAt(int i) {
        ByteSequence.checkIndex(i, this.totalLength);
        return byteAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        ByteSequence byteString = (ByteSequence) obj;

        if (this.totalLength != byteString.size2()) {
            return false;
        }
        if (this.totalLength == 0) {
            return true;
        }
        // Two cached hashes that are both non-zero and differ prove inequality without reading any
        // bytes; otherwise the leaves are compared.
        int i = this.hash;
        int i2 = byteString.hash;
        if (i == 0 || i2 == 0 || i == i2) {
            // Walks both leaf sequences in step: each round compares the shorter of the two
            // remaining leaf tails, then advances whichever leaf was used up, with i3 and i2 as
            // offsets inside the current leaves.
            TreeLeafIterator thisLeaves = new TreeLeafIterator(this);
            LeafSequence piece = thisLeaves.next();
            TreeLeafIterator otherLeaves = new TreeLeafIterator(byteString);
            LeafSequence piece2 = otherLeaves.next();
            int i3 = 0;
            i2 = 0;
            int i4 = 0;
            while (true) {
                int size = piece.size2() - i3;
                int size2 = piece2.size2() - i2;
                i = Math.min(size, size2);
                // Each round uses up at least one tail, so at least one offset is 0; regionEquals
                // is called on the leaf at offset 0, with the other leaf's offset.
                boolean regionEquals = i3 == 0 ? piece.regionEquals(piece2, i2, i) : piece2.regionEquals(piece, i3, i);
                if (!regionEquals) {
                    return false;
                }
                i4 += i;
                if (i4 >= this.totalLength) {
                    break;
                }
                if (i == size) {
                    piece = thisLeaves.next();
                    i3 = 0;
                } else {
                    i3 += i;
                }
                if (i == size2) {
                    piece2 = otherLeaves.next();
                    i2 = 0;
                } else {
                    i2 += i;
                }
            }
            // Reaching exactly totalLength means every byte matched; any other count throws.
            if (i4 == this.totalLength) {
                return true;
            }
            throw new IllegalStateException();
        }
        return false;
    }

    @Override
    public final ByteIterator byteIterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final CodedInput newCodedBuilder() {
        ArrayList arrayList = new ArrayList();
        // The stack holds at most one node per level, so the tree depth is enough initial
        // capacity.
        ArrayDeque arrayDeque = new ArrayDeque(this.treeDepth);
        arrayDeque.push(this);
        ByteSequence ropeByteString = this.left;
        RopeByteString ropeByteString2;
        while (ropeByteString instanceof RopeByteString) {
            ropeByteString2 = (RopeByteString) ropeByteString;
            arrayDeque.push(ropeByteString2);
            ropeByteString = ropeByteString2.left;
        }
        LeafSequence piece = (LeafSequence) ropeByteString;
        while (true) {
            if (piece != null) {
                if (piece == null) {
                    throw new NoSuchElementException();
                }
                LeafSequence nextPiece;
                do {
                    // An empty stack means no leaves remain, so the outer loop ends after the
                    // current piece is added.
                    if (arrayDeque.isEmpty()) {
                        nextPiece = null;
                        break;
                    }
                    for (ropeByteString = ((RopeByteString) arrayDeque.pop()).right; ropeByteString instanceof RopeByteString; ropeByteString = ropeByteString2.left) {
                        ropeByteString2 = (RopeByteString) ropeByteString;
                        arrayDeque.push(ropeByteString2);
                    }
                    nextPiece = (LeafSequence) ropeByteString;
                } while (nextPiece.size2() == 0);

                arrayList.add(piece.asReadOnlyByteBuffer());
                piece = nextPiece;
            } else {
                Iterator it = arrayList.iterator();
                int i = 0;
                int i2 = 0;
                // Sums the remaining bytes and sets one bit per buffer kind: 1 for array-backed, 2
                // for direct, 4 for any other. All-direct buffers give exactly 2; a single
                // array-backed buffer among them gives 3 and takes the stream path.
                while (it.hasNext()) {
                    ByteBuffer byteBuffer = (ByteBuffer) it.next();
                    i2 += byteBuffer.remaining();
                    if (byteBuffer.hasArray()) {
                        i |= 1;
                    } else if (byteBuffer.isDirect()) {
                        i |= 2;
                    } else {
                        i |= 4;
                    }
                }
                // Only direct buffers can be read in place; anything else goes through a stream
                if (i == 2) {
                    return new BufferListCodedInput(arrayList, i2);
                }
                return new StreamCodedInput(new BufferListInputStream(arrayList));
            }
        }
    }

    @Override
    public final Iterator iterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        // A tree has no single backing array to wrap, so the bytes are first copied into a fresh
        // one.
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    @Override
    public final String decodeString(Charset charset) {
        // Decoding a flat copy keeps characters that are split across children intact.
        return new String(toByteArray(), charset);
    }

    @Override
    public final int getTreeDepth() {
        return this.treeDepth;
    }

    @Override
    public final int size2() {
        return this.totalLength;
    }
}
