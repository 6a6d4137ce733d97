/*
 * Stateless, so the single INSTANCE is shared. isValid returns false for every number, zero
 * included, so callers never treat any value as recognized.
 */
package app.core;

/**
 * Tells which numbers of the display type enum of {@link PushMessageConfig} are known values. The message's schema hides the enum's values, so
 * none is known and every number is kept as an unknown field.
 */
public final class DisplayTypeVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new DisplayTypeVerifier();

    @Override
    public final boolean isValid(int value) {
        return false;
    }
}
