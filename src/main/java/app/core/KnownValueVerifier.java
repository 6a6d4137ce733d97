/*
 * Accepts exactly the integers 0 through 4 as known values, so 5 or -1 returns false.
 */
package app.core;

public final class KnownValueVerifier implements TypePredicate {
    public static final TypePredicate INSTANCE = new KnownValueVerifier();

    @Override
    public final boolean isKnownValue(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
