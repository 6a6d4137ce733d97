/*
 * Builder that starts from the KeyPairProto default instance.
 */
package app.core;

/**
 * Builder for {@link KeyPairProto}.
 */
public final class KeyPairBuilder extends AbstractMessageBuilder<KeyPairProto, KeyPairBuilder> implements HolderProvider {
    public KeyPairBuilder() {
        super(KeyPairProto.getDefaultInstance());
    }
}
