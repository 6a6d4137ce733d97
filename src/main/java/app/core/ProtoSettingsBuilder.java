/*
 * Binds AbstractMessageBuilder to ProtoSettingsMessage, with this class as its own builder type
 * parameter, and makes it a HolderProvider.
 */
package app.core;

/**
 * Builder for {@link ProtoSettingsMessage}; each new builder starts from the default instance.
 */
public final class ProtoSettingsBuilder extends AbstractMessageBuilder<ProtoSettingsMessage, ProtoSettingsBuilder> implements HolderProvider {
    public ProtoSettingsBuilder(UnusedStub unused) {
        super(ProtoSettingsMessage.getDefaultInstance());
    }
}
