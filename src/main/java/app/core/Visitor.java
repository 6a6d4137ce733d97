/*
 * Two visit overloads, one for each node kind, each returning a T.
 */
package app.core;

/** Visits the rule contexts and error nodes of a parse tree, giving back a result of type T. */
public interface Visitor<T> {
    T visit(ChainNode node);

    T visit(VisitableNode node);
}
