// Stand-in for Google Play services' string helper.
package app.core;

/** Joins text onto a builder sized by the caller. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Whether the two strings are equal, ignoring case. */
    public static boolean equalsIgnoreCase(String first, String second) {
        return first.equalsIgnoreCase(second);
    }
}
