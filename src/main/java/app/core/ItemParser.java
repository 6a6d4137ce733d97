/*
 * Stateless, so the single INSTANCE serves all three messages; isValid ignores its argument.
 */
package app.core;

/**
 * Tells which numbers of the item enum of {@link ConfigMessage4}, {@link ExperimentConfig} and {@link ConfigMessage7} are known values. The message's schema hides the enum's values, so
 * none is known and every number is kept as an unknown field.
 */
public final class ItemParser implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new ItemParser();

    @Override
    public final boolean isValid(int value) {
        // False for every input, including zero and negative numbers.
        return false;
    }
}
