package app.core;

/**
 * Extremely simple holder of two strings.
 */
public final class StringPair {

    /**
     * The first string.
     */
    public String first;

    /**
     * The second string.
     */
    public String second;
}
