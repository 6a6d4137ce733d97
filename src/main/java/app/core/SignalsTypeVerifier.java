/*
 * isValid returns false for every number, zero and negatives included; one shared INSTANCE serves
 * all callers.
 */
package app.core;

/**
 * Tells which numbers of the signals type enum of {@link SignalsMessage} are known values. The message's schema hides the enum's values, so
 * none is known and every number is kept as an unknown field.
 */
public final class SignalsTypeVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new SignalsTypeVerifier();

    @Override
    public final boolean isValid(int value) {
        return false;
    }
}
