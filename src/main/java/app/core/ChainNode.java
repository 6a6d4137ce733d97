package app.core;

/**
 * A node in a chain of linked nodes, each carrying an integer value.
 * A value of -1 means the node has no value.
 */
public class ChainNode implements Visitable {
    /** Shared empty instance. */
    public static final ParserRuleContext sentinel = new ParserRuleContext();
    /** The next node in the chain, or null at its end. */
    public ChainNode next;
    /** The node's value; -1 when it has none. */
    public int value = -1;

    public ChainNode() {
    }

    public ChainNode(final ChainNode term, final int value) {
        this.next = term;
        this.value = value;
    }

    @Override
    public <T> T accept(Visitor<? extends T> visitor) {
        // Double dispatch: the visitor picks its handling for ChainNode.
        return visitor.visit(this);
    }

    /**
     * @return always -1.
     */
    public int getMarker() {
        return -1;
    }

    /** Prints the values along the chain in brackets, skipping nodes without a value. */
    @Override
    public String toString() {
        // Example: values 3, -1, 5 print as "[3 5]"; a chain with only -1 values prints "[]".
        final StringBuilder sb = LogStrings.newBuilderWith("[");

        ChainNode node = this;
        while (node != null) {
            if (node.value != -1) {
                sb.append(node.value);
            }
            // A space goes in only before a node that has a value, so skipped nodes leave no extra
            // spaces.
            if (node.next != null && node.next.value != -1) {
                sb.append(" ");
            }
            node = node.next;
        }
        sb.append("]");
        return sb.toString();
    }
}
