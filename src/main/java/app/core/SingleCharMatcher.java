/*
 * Matches by exact char equality, so a case variant of the stored char never matches.
 */
package app.core;

/** Matches one given character only. */
public final class SingleCharMatcher extends CharMatcher {
    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
