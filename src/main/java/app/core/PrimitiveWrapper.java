package app.core;

/**
 * A {@link PrimitiveKeyManager} for private keys, whose public keys have a manager of their own.
 */
public interface PrimitiveWrapper<P> extends PrimitiveKeyManager<P> {
}
