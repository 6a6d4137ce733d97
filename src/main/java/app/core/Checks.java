package app.core;

/**
 * Argument checks that throw IllegalArgumentException.
 */
public final class Checks {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
