/*
 * Holds only the ad type enum's verifier, which answers false for every number, so none counts as
 * known.
 */
package app.core;

/**
 * The ad type enum of {@link AdSlotConfig2}'s repeated field. The message's schema hides the enum's
 * values, so its verifier knows none and every number is kept as an unknown field.
 */
public final class AdTypeConfig {
    public static final ValueVerifier VERIFIER = value -> false;

    private AdTypeConfig() {
    }
}
