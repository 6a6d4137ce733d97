/*
 * Set of parser configurations that drops duplicates by equality and iterates in insertion order.
 * The fullContext flag is fixed when the set is constructed.
 */
package app.core;

import java.util.LinkedHashSet;

/**
 * The configurations (Node2) reached at one point of a prediction, each once, in the order added;
 * fullContext says whether they were reached with the full calling context.
 */
public class ParseState extends LinkedHashSet<Node2> {
    public final boolean fullContext;

    public ParseState(boolean fullContext) {
        this.fullContext = fullContext;
    }
}
