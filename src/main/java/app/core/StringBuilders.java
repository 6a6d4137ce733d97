/*
 * Appends three strings in order to the caller's builder and returns its whole text, including
 * anything it already held.
 */
package app.core;

/**
 * Appends to string builders.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the three parts to the builder and returns its text. */
    public static String join(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
