/*
 * Deprecated pairing of a primitive key manager with its key creator, both for primitive type P.
 */
package app.core;

@Deprecated
public interface LegacyKeyManagerFactory<P> {
    PrimitiveKeyManager<P> getKeyManager();

    ClassPairConverter<?, P> getKeyCreator();
}
