/*
 * Takes and returns primitive longs, so applying it never boxes.
 */
package app.core;

/**
 * An operation on one long value.
 */
public interface LongOperator {
    long apply(long value);
}
