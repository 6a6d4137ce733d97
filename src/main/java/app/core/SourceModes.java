/*
 * A static helper with no instances; forNumber ignores its argument and returns 0 for every
 * number.
 */
package app.core;

/**
 * Maps the stored numbers of the source mode enum of {@link QualityConfig} to its values. The message's schema hides the enum's values, so
 * no number is known and each one maps to 0 (unknown).
 */
public final class SourceModes {
    private SourceModes() {
    }

    public static int forNumber(int number) {
        return 0;
    }
}
