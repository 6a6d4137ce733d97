/*
 * A ContextNode built from parallel arrays of child nodes and int keys, read by index through
 * childAt and keyAt, with size taken from the key count. The hash is computed once in the
 * constructor and passed to the superclass. equals uses it to reject mismatches early before
 * comparing both arrays. A first key of Integer.MAX_VALUE marks the node as a wildcard, which
 * prints as an empty list.
 */
package app.core;

import java.util.Arrays;

public class IndexedCombo extends ContextNode {
    public final ContextNode[] children;
    /**
     * keyAt and childAt use the same index, so entry i pairs keys[i] with children[i].
     */
    public final int[] keys;

    public IndexedCombo(ContextNode[] children, int[] keys) {
        super(hashOf(children, keys));
        this.children = children;
        this.keys = keys;
    }

    // Mixes every child and every key into one hash, finished with twice the child count.
    private static int hashOf(ContextNode[] children, int[] keys) {
        int hash = 1;
        for (ContextNode child : children) {
            hash = HashMixer.mixObject(hash, child);
        }
        for (int key : keys) {
            hash = HashMixer.mixInt(hash, key);
        }
        return HashMixer.finish(hash, children.length * 2);
    }

    @Override
    public ContextNode childAt(int i) {
        return this.children[i];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects whose hashCode differs from the cached hash return false without any array
        // comparison.
        if ((obj instanceof IndexedCombo) && this.hash == obj.hashCode()) {
            IndexedCombo indexedCombo = (IndexedCombo) obj;
            return Arrays.equals(this.keys, indexedCombo.keys) && Arrays.equals(this.children, indexedCombo.children);
        }
        return false;
    }

    @Override
    public boolean isWildcard() {
        // Reads keys[0], so a node with an empty keys array throws ArrayIndexOutOfBoundsException
        // here and in toString.
        return this.keys[0] == Integer.MAX_VALUE;
    }

    @Override
    public int keyAt(int i) {
        return this.keys[i];
    }

    @Override
    public int size() {
        return this.keys.length;
    }

    @Override
    public String toString() {
        if (isWildcard()) {
            return "[]";
        }
        StringBuilder newBuilderWith = LogStrings.newBuilderWith("[");
        for (int i = 0; i < this.keys.length; i++) {
            if (i > 0) {
                newBuilderWith.append(", ");
            }
            int[] keys = this.keys;
            // A MAX_VALUE key prints as $. Other keys print followed by a space and the child, or
            // directly followed by null, so keys {3, 7} with children {c, null} print as [3 c,
            // 7null].
            if (keys[i] == Integer.MAX_VALUE) {
                newBuilderWith.append("$");
            } else {
                newBuilderWith.append(keys[i]);
                if (this.children[i] != null) {
                    newBuilderWith.append(' ');
                    newBuilderWith.append(this.children[i].toString());
                } else {
                    newBuilderWith.append("null");
                }
            }
        }
        newBuilderWith.append("]");
        return newBuilderWith.toString();
    }
}
