/*
 * Keeps the PrimitiveRegistry it is given, assigned as is, and adds no methods of its own.
 */
package app.core;

/**
 * The {@link DeterministicAead} made from all primitives of a registry, one per key.
 */
public final class DeterministicAeadSet implements DeterministicAead {
    public final PrimitiveRegistry<DeterministicAead> primitives;

    public DeterministicAeadSet(PrimitiveRegistry<DeterministicAead> primitives) {
        this.primitives = primitives;
    }
}
