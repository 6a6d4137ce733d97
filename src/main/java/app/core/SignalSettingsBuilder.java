/*
 * Builds SignalSettings values; every new builder starts from that message's shared default
 * instance.
 */
package app.core;

/**
 * Builder for {@link SignalSettings}; each new builder starts from the default instance.
 */
public final class SignalSettingsBuilder extends AbstractMessageBuilder<SignalSettings, SignalSettingsBuilder> implements HolderProvider {
    public SignalSettingsBuilder() {
        super(SignalSettings.getDefaultInstance());
    }
}
