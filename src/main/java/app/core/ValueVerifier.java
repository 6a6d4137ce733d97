/*
 * A single test applied to an int value.
 */
package app.core;

/**
 * Tells whether an int value is valid.
 */
public interface ValueVerifier {
    boolean isValid(int value);
}
