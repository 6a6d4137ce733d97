/*
 * Tells the registry that DeterministicAead primitives wrap into a DeterministicAead, and wraps a
 * registry's primitives by building a DeterministicAeadSet over them.
 */
package app.core;

/**
 * The wrapper of {@link DeterministicAead}: makes one primitive of all the primitives of a registry.
 */
public final class AesSivPrimitiveWrapper implements ClassPairConverter<DeterministicAead, DeterministicAead> {
    @Override
    public final Class<DeterministicAead> getBuilderClass() {
        return DeterministicAead.class;
    }

    @Override
    public final Class<DeterministicAead> getProtoClass() {
        return DeterministicAead.class;
    }

    @Override
    public final DeterministicAead convert(PrimitiveRegistry<DeterministicAead> registry) {
        // A new set is built on each call, over the registry as given.
        return new DeterministicAeadSet(registry);
    }
}
