/*
 * Builds call-stack nodes from a rule context by recursing down the chain of invoking contexts to
 * the bottom, then wrapping one return state per level on the way back up. Subclasses supply each
 * child and its repeat count by index. The hash is stored at construction and returned by
 * hashCode.
 */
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

    /** Whether this is the bottom of the stack. */
    public boolean isAbstract() {
        return this == EMPTY;
    }

    /**
     * The call stack of a rule context: one node per invoking rule, each returning to the state
     * that follows the call; the empty context gives EMPTY.
     */
    public static MethodNode create(StateGraph graph, ChainNode context) {
        if (context == null) {
            context = ChainNode.sentinel;
        }
        // Both a context whose next is null and the sentinel itself end the recursion with EMPTY.
        if (context.next == null || context == ChainNode.sentinel) {
            return EMPTY;
        }
        MethodNode parent = create(graph, context.next);
        // The first transition of the context's state is the rule call. Its follow state is where
        // the stack returns after the call.
        RuleElement call = (RuleElement) graph.states.get(context.value).childAt(0);
        return BoundedRepeat.of(parent, call.followState.index);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
