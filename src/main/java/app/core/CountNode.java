/*
 * A match node for array elements; two nodes match only when both are CountNodes holding the same
 * count.
 */
package app.core;

/** An element of an array, by index; a position's count is -1 until its first element. */
public class CountNode extends MatchNode {
    public int count = -1;

    public CountNode() {
        super(Kind.ARRAY);
    }

    @Override
    public boolean matches(MatchNode node) {
        return node instanceof CountNode && count == ((CountNode) node).count;
    }
}
