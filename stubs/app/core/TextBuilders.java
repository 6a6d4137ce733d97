// Stand-in for the ads SDK's text builder helpers.
package app.core;

/** Appends text to a builder. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }
}
