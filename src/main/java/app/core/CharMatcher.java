/*
 * One abstract test per character; the class keeps no state.
 */
package app.core;

/** Decides for each character whether it matches, e.g. whether it separates parts of a text. */
public abstract class CharMatcher {
    public abstract boolean matches(char c);
}
