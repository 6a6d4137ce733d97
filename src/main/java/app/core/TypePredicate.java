/*
 * A single-method test of an int against a type's set of known values, so a lambda can implement
 * it.
 */
package app.core;

/** Tells whether an int is one of the known values of an enum-like type. */
public interface TypePredicate {
    boolean isKnownValue(int value);
}
