/*
 * One shared stateless instance, TYPE, serves every caller.
 */
package app.core;

/**
 * Tells which numbers of the status enum of {@link ResponseMessage} are known values. The
 * message's schema hides the enum's values, so none is known and every number is kept as an
 * unknown field.
 */
public final class ResponseFieldTypes implements ValueVerifier {
    public static final ValueVerifier TYPE = new ResponseFieldTypes();

    @Override
    public final boolean isValid(int value) {
        // Returns false for every input, zero and negatives included.
        return false;
    }
}
