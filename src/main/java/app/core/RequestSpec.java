/*
 * Adds to PredicateEvaluator only one public, mutable grammar state field.
 */
package app.core;

/** A recognizer (lexer or parser) of a grammar: state is the grammar state it is in, -1 before it starts. */
public abstract class RequestSpec<T, S> extends PredicateEvaluator<T, S> {
    public int state = -1;
}
