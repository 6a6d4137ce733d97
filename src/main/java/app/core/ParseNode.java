/*
 * Lets a visitor walk a JSON path parse tree; each node dispatches itself through accept.
 */
package app.core;

/** A node of a JSON path's parse tree: a rule context or a token. */
public interface ParseNode {
    Object accept(ExpressionVisitorBase visitor);
}
