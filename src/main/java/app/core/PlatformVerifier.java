/*
 * A stateless singleton. INSTANCE is shared, and isValid rejects every number, including 0 and
 * negative values.
 */
package app.core;

/**
 * Tells which numbers of the platform enum of {@link ClientEventMessage} are known values. The message's schema hides the enum's values, so
 * none is known and every number is kept as an unknown field.
 */
public final class PlatformVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new PlatformVerifier();

    @Override
    public final boolean isValid(int value) {
        return false;
    }
}
