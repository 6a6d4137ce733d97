/*
 * Pairs the key manager of one key type with the class of the primitive it produces, and exposes
 * both as final fields to code that works with primitive key managers.
 */
package app.core;

/**
 * A {@link PrimitiveKeyManager} made from the key manager of one key type and the class of the
 * primitives it makes.
 */
public class KeysetWrapperBase<PrimitiveT, KeyProtoT extends Metadata> implements PrimitiveKeyManager<PrimitiveT> {
    public final KeyManager<KeyProtoT, ?> keyManager;
    public final Class<PrimitiveT> primitiveClass;

    public KeysetWrapperBase(KeyManager<KeyProtoT, ?> keyManager, Class<PrimitiveT> primitiveClass) {
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
    }
}
