/*
 * Adds no setters; every builder starts from CipherParams' shared default instance.
 */
package app.core;

/**
 * Builder for {@link CipherParams}.
 */
public final class CipherParamsBuilder extends AbstractMessageBuilder<CipherParams, CipherParamsBuilder> implements HolderProvider {
    public CipherParamsBuilder() {
        super(CipherParams.getDefaultInstance());
    }
}
