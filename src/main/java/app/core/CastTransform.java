/*
 * Stateless singleton transform that casts its input to TransformedValue; any other non-null type
 * throws ClassCastException.
 */
package app.core;

public final class CastTransform implements Transform2 {
    public static final Transform2 INSTANCE = new CastTransform();

    @Override
    public final Object apply(Object value) {
        return (TransformedValue) value;
    }
}
