/*
 * Passes the shared default EcKeyParams to its AbstractMessageBuilder base as the starting
 * message.
 */
package app.core;

/**
 * Builder for {@link EcKeyParams}.
 */
public final class EcKeyParamsBuilder extends AbstractMessageBuilder<EcKeyParams, EcKeyParamsBuilder> implements HolderProvider {
    public EcKeyParamsBuilder() {
        super(EcKeyParams.getDefaultInstance());
    }
}
