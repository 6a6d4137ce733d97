package app.core;

/**
 * The public-key encryption primitive that {@link PrimitiveWrapperEntry} wraps: one per key of a keyset.
 */
public interface HybridEncrypt {
}
