/*
 * Non-instantiable holder of one static conversion method that ignores its argument.
 */
package app.core;

/**
 * Maps the stored codes of the level enum of {@link ProtoConfig} to its values. The message's
 * schema hides the enum's values, so no code is known and each one maps to 0 (unknown).
 */
public final class LevelCodes {
    private LevelCodes() {
    }

    public static int toLevel(int code) {
        return 0;
    }
}
