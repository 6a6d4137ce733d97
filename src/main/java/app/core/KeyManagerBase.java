/*
 * Abstract key manager that fixes the key class and primitive converter at construction. It leaves
 * the type URL, version, key factory, parsing and validation to subclasses. validateKey may reject
 * a parsed key with GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Base of a key manager of one key type: the type URL, how its keys are parsed and checked, the
 * factory of new keys, and the {@link KeyConverter3} that makes primitives from its keys.
 */
public abstract class KeyManagerBase {
    public final Class keyClass;
    /**
     * Makes primitives from keys of keyClass; it is set once and never replaced.
     */
    public final KeyConverter3 primitiveFactory;

    public KeyManagerBase(Class keyClass, KeyConverter3 primitiveFactory) {
        this.keyClass = keyClass;
        this.primitiveFactory = primitiveFactory;
    }

    public abstract KeyProtoFactory<?, ?> createKeyFactory();

    public abstract String getKeyType();

    public abstract int getVersion();

    public abstract ProtoMessage4 parseKey(ByteSequence bytes);

    public abstract void validateKey(ProtoMessage4 key) throws GeneralSecurityException;
}
