/*
 * Graph node keyed by a ParseState. Equality and hashing depend only on the key, so two nodes with
 * equal keys count as the same entry in hash-based collections, whatever their index, links or
 * children. Link pairs a RuleExpression target with an integer weight and prints as "(target,
 * weight)". toString prints the index and key and, when linked is set, appends the link array or,
 * if there is none, the depth.
 */
package app.core;

import java.util.Arrays;

// 树结构中的节点类 `TreeNode`，内部类 `Link` 表示节点之间的连接关系
public class TreeNode {

    public static class Link {

        public int weight;

        public RuleExpression target;

        public Link(RuleExpression target, int weight) {
            this.weight = weight;
            this.target = target;
        }

        @Override
        public String toString() {
            return LogStrings.newBuilderWith("(").append(target).append(", ").append(weight).append(
                    ")").toString();
        }
    }

    public int depth;
    /**
     * -1 until a real index is assigned.
     */
    public int index = -1;
    /**
     * Default key for the no-argument constructor; the other constructor replaces it.
     */
    public ParseState key = new ParseState(true);
    public boolean expanded;
    public boolean linked = false;
    public Link[] links;
    public CompositeKey source;
    public TreeNode[] children;

    public TreeNode() {}

    public TreeNode(ParseState key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TreeNode)) {
            return false;
        }
        TreeNode that = (TreeNode) o;
        return this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        // Built from the key's hash alone, which keeps it consistent with equals.
        return HashMixer.finish(HashMixer.mixInt(7, this.key.hashCode()), 1);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(index);
        builder.append(":");
        builder.append(key);
        // With index 4, linked set, no links and depth 2, the output is 4:<key>=>2.
        if (linked) {
            builder.append("=>");
            if (links != null) {
                builder.append(Arrays.toString(links));
            } else {
                builder.append(depth);
            }
        }
        return builder.toString();
    }
}
