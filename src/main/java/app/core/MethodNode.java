package app.core;

/**
 * A node of a call-stack graph for the grammar's state machine: each node holds its parents and
 * the return states that lead to them. EMPTY is the bottom of the stack. The hash is fixed when
 * the node is made.
 */
public abstract class MethodNode {
    public static final BoundedRepeat EMPTY = new BoundedRepeat(null, Integer.MAX_VALUE);
    public final int hash;

    public MethodNode(int hash) {
        this.hash = hash;
    }

    public abstract int childCount();

    public abstract MethodNode child(int index);

    public abstract int repeatCount(int index);

    @Override
    public int hashCode() {
        return hash;
    }
}
