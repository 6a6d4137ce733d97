/*
 * A stateless verifier shared through INSTANCE; isValid returns false for every number, so each
 * value read is treated as unknown.
 */
package app.core;

/**
 * Tells which numbers of the source mode enum of {@link QualityConfig} are known values. The message's schema hides the enum's values, so
 * none is known and every number is kept as an unknown field.
 */
public final class SourceModeVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new SourceModeVerifier();

    @Override
    public final boolean isValid(int value) {
        return false;
    }
}
