/*
 * Numbers a graph state and keeps its outgoing elements in insertion order; equality, hashing and
 * printing depend on the index alone.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A state of a grammar's state graph: the graph it belongs to (owner), its number in it and the
 * elements (transitions) leading out of it; closure caches the symbols that can follow it within
 * its rule. Subclasses give the state's kind through {@link #getType()}.
 */
public abstract class ViewNode {
    public StateGraph owner;
    /**
     * Stays -1 until the node is numbered, so all unnumbered nodes compare equal to one another.
     */
    public int index = -1;
    public ValueRange closure;
    public final List<GrammarElementBase> children = new ArrayList<>();

    public abstract int getType();

    public int childCount() {
        return children.size();
    }

    public GrammarElementBase childAt(int i) {
        return children.get(i);
    }

    public void addChild(GrammarElementBase child) {
        children.add(child);
    }

    @Override
    public boolean equals(Object o) {
        // Nodes of different graphs or types that share an index are equal, since owner and type
        // are not compared.
        return o instanceof ViewNode && index == ((ViewNode) o).index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
