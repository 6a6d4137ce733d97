/*
 * The array is cloned, so later writes by the caller don't reach it.
 */
package app.core;

/**
 * The secret key bytes of a {@link CipherPrimitive}.
 */
public final class CipherKeySpec {
    public final byte[] key;

    public CipherKeySpec(byte[] key) {
        this.key = key.clone();
    }
}
