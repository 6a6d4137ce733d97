/*
 * Marks byte sequences with no child parts, so the depth and balance queries used by rope code are
 * fixed here: depth zero, and always balanced.
 */
package app.core;

/**
 * A byte sequence that holds its bytes directly rather than as a rope of parts.
 */
public abstract class LeafSequence extends ByteSequence {

    /** Whether the first {@code length} bytes of this equal {@code length} bytes of {@code other} from {@code offset}. */
    public abstract boolean regionEquals(ByteSequence other, int offset, int length);

    @Override
    public final int getTreeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }
}
