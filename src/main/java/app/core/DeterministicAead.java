package app.core;

/**
 * The deterministic AEAD primitive that {@link AesSivPrimitiveWrapper} wraps: one per key of a keyset.
 */
public interface DeterministicAead {
}
