/*
 * Holds two strings, both set once by the constructor.
 */
package app.core;

/**
 * Pair of strings.
 */
public class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
