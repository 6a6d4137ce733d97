/*
 * Adds no setters; each builder starts from CipherKeyProto's shared default instance.
 */
package app.core;

/**
 * Builder for {@link CipherKeyProto}.
 */
public final class CipherKeyBuilder extends AbstractMessageBuilder<CipherKeyProto, CipherKeyBuilder> implements HolderProvider {
    public CipherKeyBuilder() {
        super(CipherKeyProto.getDefaultInstance());
    }
}
