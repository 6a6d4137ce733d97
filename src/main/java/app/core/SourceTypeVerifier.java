/*
 * A stateless verifier shared through INSTANCE; isValid returns false for every number, so each
 * value read is treated as unknown.
 */
package app.core;

/**
 * Tells which numbers of the source type enum of {@link ClientEventMessage} are known values. The message's schema hides the enum's values, so
 * none is known and every number is kept as an unknown field.
 */
public final class SourceTypeVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new SourceTypeVerifier();

    @Override
    public final boolean isValid(int value) {
        return false;
    }
}
