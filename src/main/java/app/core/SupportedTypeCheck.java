/*
 * Shared predicate that accepts only the type values 1 and 2.
 */
package app.core;

public final class SupportedTypeCheck implements TypePredicate {

    public static final TypePredicate instance = new SupportedTypeCheck();

    @Override
    public final boolean isKnownValue(int type) {
        return type == 1 || type == 2;
    }
}
