/*
 * Keyset wrapper typed by a primitive, a private-key proto and a public-key proto; only the key
 * manager and the primitive class reach the base, and the public key manager argument is not kept.
 */
package app.core;

public final class PrimitiveKeysetWrapper<PrimitiveT,
        KeyProtoT extends Metadata,
        PublicKeyProtoT extends Metadata>
        extends KeysetWrapperBase<PrimitiveT, KeyProtoT>
        implements PrimitiveWrapper<PrimitiveT> {
    public PrimitiveKeysetWrapper(KeyManager<KeyProtoT, PublicKeyProtoT> keyManager, PublicKeyManager<PublicKeyProtoT> publicKeyManager, Class<PrimitiveT> cls) {
        super(keyManager, cls);
    }
}
