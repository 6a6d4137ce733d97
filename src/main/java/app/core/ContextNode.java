/*
 * Base for graph nodes with a precomputed hash: subclasses supply the parents and their return
 * states by index, from 0 to size() minus one.
 */
package app.core;

/**
 * A node of a call-stack graph for a prediction: size() parents (childAt), each with the state to
 * return to (keyAt). The hash is fixed when the node is made.
 */
public abstract class ContextNode {
    public final int hash;

    public ContextNode(int hash) {
        // Given once by the caller; hashCode returns it without walking the graph.
        this.hash = hash;
    }

    public abstract ContextNode childAt(int i);

    public abstract int keyAt(int i);

    public abstract int size();

    /** Whether this stands for any calling context. */
    public abstract boolean isWildcard();

    @Override
    public int hashCode() {
        return hash;
    }
}
