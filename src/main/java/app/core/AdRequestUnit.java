/*
 * Holds only the request unit enum's verifier, which rejects every number.
 */
package app.core;

/**
 * The unit enum of {@link AdRequestProto}. The message's schema hides the enum's values, so its
 * verifier knows none and every number is kept as an unknown field.
 */
public final class AdRequestUnit {
    public static final ValueVerifier VERIFIER = value -> false;

    private AdRequestUnit() {
    }
}
