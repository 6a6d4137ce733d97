/*
 * Holds a primitive together with its key's output prefix type and identifier. The identifier
 * array is copied on the way in and on the way out, so no caller ever shares the stored array.
 */
package app.core;

import java.util.Arrays;

/**
 * One primitive of a {@link PrimitiveRegistry}, with the output prefix type and identifier of its key.
 */
public final class PrimitiveEntry<P> {
    public final P primitive;
    public final int outputPrefixType;
    private final byte[] identifier;

    public PrimitiveEntry(P primitive, byte[] identifier, int outputPrefixType) {
        this.primitive = primitive;
        this.identifier = Arrays.copyOf(identifier, identifier.length);
        this.outputPrefixType = outputPrefixType;
    }

    /** The bytes put in front of this key's output. */
    public final byte[] getIdentifier() {
        return Arrays.copyOf(identifier, identifier.length);
    }
}
