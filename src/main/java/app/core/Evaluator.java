/*
 * A single-method interface, so a lambda can serve as the scoring rule.
 */
package app.core;

/**
 * Scores an item for sorting: higher scores come first.
 */
public interface Evaluator {
    int evaluate(Object input);
}
