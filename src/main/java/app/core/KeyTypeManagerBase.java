/*
 * Abstract key manager like KeyManagerBase, bound at construction to a key class and a
 * KeyConverter. Subclasses supply the type URL, key factory, compatibility level, key material
 * type, parsing and validation.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Base of the key managers of one key type: the type URL, how its keys are parsed and checked, the
 * factory of new keys, and the {@link KeyConverter} that makes primitives from its keys.
 */
public abstract class KeyTypeManagerBase {
    public final Class keyClass;
    /**
     * Set once; makes primitives from keys of keyClass.
     */
    public final KeyConverter primitiveFactory;

    public KeyTypeManagerBase(Class keyClass, KeyConverter primitiveFactory) {
        this.keyClass = keyClass;
        this.primitiveFactory = primitiveFactory;
    }

    public abstract String getKeyType();

    public abstract KeyProtoFactory<?, ?> keyFactory();

    public abstract int compatibilityLevel();

    public abstract ProtoMessage4 parseKey(ByteSequence bytes);

    /**
     * May reject a parsed key by throwing GeneralSecurityException.
     */
    public abstract void validateKey(ProtoMessage4 key) throws GeneralSecurityException;

    public abstract int keyMaterialType();
}
