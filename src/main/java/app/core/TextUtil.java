/*
 * Small text helpers: a length cap for displayed text and StringBuilder shortcuts.
 */
package app.core;

/**
 * Text helpers.
 */
public final class TextUtil {
    /** Longest text a notification keeps. */
    public static final int MAX_LENGTH = 5 * 1024;

    private TextUtil() {
    }

    /** The text cut to {@link #MAX_LENGTH} characters; null stays null. */
    public static CharSequence limit(CharSequence text) {
        // MAX_LENGTH is 5120: a text of 5120 characters comes back as the same object, while one
        // of 6000 is cut to its first 5120.
        if (text == null || text.length() <= MAX_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_LENGTH);
    }

    /** A builder started with the text. */
    public static StringBuilder builderOf(String text) {
        // A null text fails here with NullPointerException, because the StringBuilder constructor
        // rejects null.
        return new StringBuilder(text);
    }

    /** Appends the four parts in order. */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
