/*
 * Stateless singleton verifier that accepts an int only when StatusCodes.decode maps it to a
 * non-zero value.
 */
package app.core;

public final class NonZeroIntPredicate implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new NonZeroIntPredicate();

    @Override
    public final boolean isValid(int i10) {
        return StatusCodes.decode(i10) != 0;
    }
}
