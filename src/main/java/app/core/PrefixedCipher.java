/*
 * Encrypts with the primary entry of a PrimitiveRegistry and places that entry's identifier before
 * the ciphertext, so output is identifier followed by ciphertext.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class PrefixedCipher implements Encryption {
    public final byte[] prefix;
    public final PrimitiveRegistry<Encryption> primitiveSet;

    public PrefixedCipher(PrimitiveRegistry<Encryption> primitiveSet) {
        // One-byte suffix appended to the plaintext only when the primary's output prefix type is
        // 4.
        byte[] prefix = new byte[1];
        prefix[0] = (byte) 0;
        this.prefix = prefix;
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        // Output prefix type 4 appends the prefix byte to the input before encrypting
        if (this.primitiveSet.primary.outputPrefixType == 4) {
            return ParcelReader.concat(this.primitiveSet.primary.getIdentifier(), ((Encryption) this.primitiveSet.primary.primitive).encrypt(ParcelReader.concat(plaintext, this.prefix)));
        }
        // All other prefix types encrypt the plaintext unchanged.
        return ParcelReader.concat(this.primitiveSet.primary.getIdentifier(), ((Encryption) this.primitiveSet.primary.primitive).encrypt(plaintext));
    }
}
