/*
 * isValid returns false for every number, zero and negatives included; one shared INSTANCE serves
 * all callers.
 */
package app.core;

/**
 * Tells which numbers of the settings value enum of {@link SettingsMessage} are known values. The
 * message's schema hides the enum's values, so none is known and every number is kept as an
 * unknown field.
 */
public final class SettingsValueVerifier implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new SettingsValueVerifier();

    @Override
    public final boolean isValid(int value) {
        return false;
    }
}
