/*
 * Appends text and ints in order. capacity only sizes the starting buffer, so concat(16, "a", 3,
 * "b", 4) gives "a3b4".
 */
package app.core;

/**
 * Builds short messages from text and numbers in a builder of a given starting capacity.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String concat(int capacity, String text, int value, String text2, int value2) {
        return new StringBuilder(capacity).append(text).append(value).append(text2).append(value2).toString();
    }
}
