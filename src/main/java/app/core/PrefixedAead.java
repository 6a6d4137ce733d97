/*
 * Envelope encryption. Each encrypt call creates a fresh key from the keyset template and seals
 * that key with the wrapping AEAD. The new key then encrypts the payload, and the output is a
 * 4-byte length, the sealed key and the payload ciphertext.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedAead implements Value {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final Value dataAead;
    public final TypeUrlHolder keysetHandle;

    public PrefixedAead(TypeUrlHolder keysetHandle2, Value dataAead2) {
        this.keysetHandle = keysetHandle2;
        this.dataAead = dataAead2;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] dataKey = PrimitiveRegistry2.newKey(this.keysetHandle).toByteArray();
        // The sealed key carries no associated data, so the caller's associated data binds only
        // the payload ciphertext.
        byte[] encryptedKeysetPrefix = this.dataAead.encrypt(dataKey, EMPTY_BYTES);
        Value value = PrimitiveRegistry2.getPrimitive(this.keysetHandle.getTypeUrl(), ByteSequence.copyFromRange(dataKey, 0, dataKey.length), Value.class);
        byte[] encryptedKeysetSuffix = value.encrypt(plaintext, associatedData);
        // ByteBuffer writes big-endian by default. For example, a 60-byte sealed key and a
        // 100-byte ciphertext give a 164-byte result whose first four bytes hold 60, which tells a
        // reader where the key ends.
        return ByteBuffer.allocate(encryptedKeysetPrefix.length + encryptedKeysetSuffix.length + 4).putInt(encryptedKeysetPrefix.length).put(encryptedKeysetPrefix).put(encryptedKeysetSuffix).array();
    }
}
