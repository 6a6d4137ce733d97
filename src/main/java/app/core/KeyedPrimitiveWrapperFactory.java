/*
 * Converter that wraps a PrimitiveRegistry in a KeyedPrimitiveWrapper and reports KeyedPrimitive
 * as both its builder class and its proto class.
 */
package app.core;

public final class KeyedPrimitiveWrapperFactory implements ClassPairConverter {
    @Override
    public final Object convert(PrimitiveRegistry yy) {
        return new KeyedPrimitiveWrapper(yy);
    }

    @Override
    public final Class<KeyedPrimitive> getBuilderClass() {
        return KeyedPrimitive.class;
    }

    @Override
    public final Class<KeyedPrimitive> getProtoClass() {
        return KeyedPrimitive.class;
    }
}
