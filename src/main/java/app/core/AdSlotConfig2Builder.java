/*
 * Gives AdSlotConfig2 a builder on the shared AbstractMessageBuilder base, also offered as a
 * HolderProvider.
 */
package app.core;

/**
 * Builder for {@link AdSlotConfig2}; each new builder starts from the default instance.
 */
public final class AdSlotConfig2Builder extends AbstractMessageBuilder<AdSlotConfig2, AdSlotConfig2Builder> implements HolderProvider {
    public AdSlotConfig2Builder(UnusedStub token) {
        super(AdSlotConfig2.getDefaultInstance());
    }
}
