/*
 * Marks a grammar state that picks among alternatives; decision stays -1 until a choice number is
 * assigned.
 */
package app.core;

/** A state where the grammar chooses among alternatives; decision numbers the choice. */
public abstract class TypeSelector extends ViewNode {
    public int decision = -1;
}
