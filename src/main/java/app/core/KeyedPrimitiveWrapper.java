/*
 * Holds one primitive registry of keyed primitives, fixed at construction.
 */
package app.core;

/**
 * The {@link KeyedPrimitive} made from all primitives of a registry, one per key.
 */
public final class KeyedPrimitiveWrapper implements KeyedPrimitive {
    public final PrimitiveRegistry<KeyedPrimitive> primitives;

    public KeyedPrimitiveWrapper(PrimitiveRegistry<KeyedPrimitive> primitives) {
        this.primitives = primitives;
    }
}
