/*
 * Each new builder starts from DemParams' shared default instance.
 */
package app.core;

/**
 * Builder for {@link DemParams}.
 */
public final class DemParamsBuilder extends AbstractMessageBuilder<DemParams, DemParamsBuilder> implements HolderProvider {
    public DemParamsBuilder() {
        super(DemParams.getDefaultInstance());
    }
}
