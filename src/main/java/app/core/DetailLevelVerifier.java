/*
 * A stateless verifier shared through INSTANCE; isValid rejects every number.
 */
package app.core;

/**
 * Tells which numbers of the detail level enum of {@link QualityConfig} are known values. The message's schema hides the enum's values, so
 * none is known and every number is kept as an unknown field.
 */
public final class DetailLevelVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new DetailLevelVerifier();

    @Override
    public final boolean isValid(int value) {
        // Returns false for every number, 0 included.
        return false;
    }
}
