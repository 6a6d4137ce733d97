/*
 * Gives AdSignalConfig a builder on the shared AbstractMessageBuilder base, also offered as a
 * HolderProvider.
 */
package app.core;

/**
 * Builder for {@link AdSignalConfig}; each new builder starts from the default instance.
 */
public final class AdSignalConfigBuilder extends AbstractMessageBuilder<AdSignalConfig, AdSignalConfigBuilder> implements HolderProvider {
    public AdSignalConfigBuilder(UnusedStub unused) {
        super(AdSignalConfig.getDefaultInstance());
    }
}
