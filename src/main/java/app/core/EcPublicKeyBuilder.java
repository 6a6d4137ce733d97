/*
 * Passes the shared default EcPublicKeyProto to its AbstractMessageBuilder base as the starting
 * message.
 */
package app.core;

/**
 * Builder for {@link EcPublicKeyProto}.
 */
public final class EcPublicKeyBuilder extends AbstractMessageBuilder<EcPublicKeyProto, EcPublicKeyBuilder> implements HolderProvider {
    public EcPublicKeyBuilder() {
        super(EcPublicKeyProto.getDefaultInstance());
    }
}
