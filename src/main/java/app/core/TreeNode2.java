/*
 * Tree node identified by an int code inherited from FourCc, holding a list of leaf values, a list
 * of child nodes and a start time in microseconds. The two lookups scan their list in insertion
 * order and return the first entry whose value equals the code, or null if none matches. toString
 * renders the code through FourCc.toFourCc, followed by both lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TreeNode2 extends FourCc {

    public final List<TaggedValueHolder> leaves;
    public final List<TreeNode2> containers;
    public final long startTimeUs;

    public TreeNode2(final int name, final long startTimeUs) {
        super(name);
        this.startTimeUs = startTimeUs;
        this.leaves = new ArrayList<>();
        this.containers = new ArrayList<>();
    }

    /**
     * A linear scan, so when two children share a code, only the first one added is ever returned.
     */
    public final TreeNode2 findContainer(final int name) {
        List<TreeNode2> containers = this.containers;
        int count = containers.size();
        for (int i = 0; i < count; ++i) {
            TreeNode2 container = containers.get(i);
            if (container.value == name) {
                return container;
            }
        }
        return null;
    }

    /**
     * Works like findContainer, but over the leaves, comparing each leaf's value with type.
     */
    public final TaggedValueHolder findLeaf(final int type) {
        List<TaggedValueHolder> leaves = this.leaves;
        int size = leaves.size();
        for (int i = 0; i < size; ++i) {
            TaggedValueHolder leaf = leaves.get(i);
            if (leaf.value == type) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString()
    {
        String name = FourCc.toFourCc(this.value);
        Object[] leaveObjs = leaves.toArray();
        Object[] containerObjs = containers.toArray();
        String leaveArr = Arrays.toString(leaveObjs);
        String container = Arrays.toString(containerObjs);
        int leaveLen = String.valueOf(leaveArr).length();
        int containerLen = String.valueOf(container).length();
        // The starting capacity is the exact output length: 22 covers the fixed labels " leaves: "
        // (9 characters) and " containers: " (13 characters).
        StringBuilder builder = new StringBuilder(name.length() + 22 + leaveLen + containerLen);
        TextUtil.appendAll(builder, name, " leaves: ", leaveArr, " containers: ");
        return builder.append(container).toString();
    }
}
