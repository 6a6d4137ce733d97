/*
 * Both values are fixed at construction, and the key spec is kept by reference, not copied.
 */
package app.core;

/**
 * The primitive of a cipher key: its {@link CipherKeySpec} and the size from the key's parameters.
 */
public final class CipherPrimitive {
    public final CipherKeySpec keySpec;
    public final int size;

    public CipherPrimitive(CipherKeySpec keySpec, int size) {
        this.keySpec = keySpec;
        this.size = size;
    }
}
