/*
 * One predicate over a JSON value, with the provider passed in to read into it.
 */
package app.core;

/** A test a streaming path filter makes on one JSON value, read through the provider. */
public interface FilterNode {
    boolean test(Object value, TaskFactory2 provider);
}
