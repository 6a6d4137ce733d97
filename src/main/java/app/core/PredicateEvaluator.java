/*
 * Both checks return true unless overridden, so a subclass overrides only the checks its grammar
 * needs, and the context is ignored by default.
 */
package app.core;

/**
 * Evaluates the semantic and precedence predicates of a grammar for a recognizer; a grammar
 * without predicates keeps the defaults, which let every alternative through.
 */
public abstract class PredicateEvaluator<T, S> {
    /** Whether predicate predIndex of rule ruleIndex holds in the given context. */
    public boolean checkPredicate(ChainNode context, int ruleIndex, int predIndex) {
        return true;
    }

    /** Whether the given precedence is allowed in the given context. */
    public boolean checkPrecedence(ChainNode context, int precedence) {
        return true;
    }
}
