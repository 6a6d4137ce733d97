/*
 * Predicate contract for filter expressions: accept judges one JSON value within the current
 * selection context.
 */
package app.core;

/** A test a path filter ("[?(...)]") makes on one JSON value. */
public interface ObjectMatcher {
    boolean accept(Object value, SelectionContext context);
}
