/*
 * Passes the shared default EcPrivateKeyProto to its AbstractMessageBuilder base as the starting
 * message.
 */
package app.core;

/**
 * Builder for {@link EcPrivateKeyProto}.
 */
public final class EcPrivateKeyBuilder extends AbstractMessageBuilder<EcPrivateKeyProto, EcPrivateKeyBuilder> implements HolderProvider {
    public EcPrivateKeyBuilder() {
        super(EcPrivateKeyProto.getDefaultInstance());
    }
}
