/*
 * Builder whose starting message, passed to AbstractMessageBuilder, is the KemParams default
 * instance.
 */
package app.core;

/**
 * Builder for {@link KemParams}.
 */
public final class KemParamsBuilder extends AbstractMessageBuilder<KemParams, KemParamsBuilder> implements HolderProvider {
    public KemParamsBuilder() {
        super(KemParams.getDefaultInstance());
    }
}
