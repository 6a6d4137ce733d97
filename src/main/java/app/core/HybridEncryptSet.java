/*
 * Holds the registry of per-key HybridEncrypt primitives; it declares no encryption method of its
 * own.
 */
package app.core;

/**
 * The {@link HybridEncrypt} made from all primitives of a registry, one per key.
 */
public final class HybridEncryptSet implements HybridEncrypt {
    public final PrimitiveRegistry<HybridEncrypt> primitives;

    public HybridEncryptSet(PrimitiveRegistry<HybridEncrypt> primitives) {
        this.primitives = primitives;
    }
}
