/*
 * Wrapper registered for HybridEncrypt. It reports HybridEncrypt as both of its classes and turns
 * a whole PrimitiveRegistry into a single HybridEncryptSet.
 */
package app.core;

/**
 * The wrapper of {@link HybridEncrypt}: makes one primitive of all the primitives of a registry.
 */
public final class PrimitiveWrapperEntry implements ClassPairConverter<HybridEncrypt, HybridEncrypt> {
    @Override
    public final Class<HybridEncrypt> getBuilderClass() {
        return HybridEncrypt.class;
    }

    @Override
    public final Class<HybridEncrypt> getProtoClass() {
        return HybridEncrypt.class;
    }

    @Override
    public final HybridEncrypt convert(PrimitiveRegistry<HybridEncrypt> registry) {
        // A new HybridEncryptSet is made on every call, over the registry passed in.
        return new HybridEncryptSet(registry);
    }
}
