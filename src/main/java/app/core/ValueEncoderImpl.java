/*
 * Delegates encryption to the registry's primary entry and joins that entry's identifier with the
 * ciphertext through ParcelReader.concat.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * The {@link Value} made from all primitives of a registry: it encrypts with the primary one and
 * puts that key's output prefix in front of the ciphertext.
 */
public final class ValueEncoderImpl implements Value {
    public final PrimitiveRegistry<Value> primitives;

    public ValueEncoderImpl(PrimitiveRegistry<Value> primitives) {
        this.primitives = primitives;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Only the primary entry is used; the other entries in the registry never take part in
        // encryption here.
        PrimitiveEntry<Value> primary = primitives.primary;
        return ParcelReader.concat(primary.getIdentifier(), primary.primitive.encrypt(plaintext, associatedData));
    }
}
