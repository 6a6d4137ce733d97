/*
 * Holds the two keys of a pair as byte arrays, converted from ByteSequence once, in the
 * constructor.
 */
package app.core;

/**
 * The primitive of a key pair: the private key's bytes and the public key's bytes.
 */
public final class KeyPairWrapper {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public KeyPairWrapper(ByteSequence privateKey, ByteSequence publicKey) {
        // A null argument throws NullPointerException here.
        this.privateKey = privateKey.toByteArray();
        this.publicKey = publicKey.toByteArray();
    }
}
