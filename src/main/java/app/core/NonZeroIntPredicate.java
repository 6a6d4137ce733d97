package app.core;

/**
 * Accepts an int only when StatusCodes.lookup maps it to a nonzero value.
 */
public final class NonZeroIntPredicate implements IntValidator {
    public static final IntValidator INSTANCE = new NonZeroIntPredicate();

    @Override
    public final boolean isValid(int i10) {
        return StatusCodes.lookup(i10) != 0;
    }
}
