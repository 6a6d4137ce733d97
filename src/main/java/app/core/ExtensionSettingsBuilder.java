/*
 * Message builder for DefaultExtensionSettings. Both constructors start the builder from that
 * message's default instance.
 */
package app.core;

public final class ExtensionSettingsBuilder extends AbstractMessageBuilder<DefaultExtensionSettings, app.core.ExtensionSettingsBuilder> implements HolderProvider {
    public ExtensionSettingsBuilder() {
        super(DefaultExtensionSettings.getDefaultInstance());
    }

    public ExtensionSettingsBuilder(UnusedStub unused) {
        super(DefaultExtensionSettings.getDefaultInstance());
    }
}
