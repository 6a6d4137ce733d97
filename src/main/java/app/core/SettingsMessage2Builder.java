/*
 * Builds SettingsMessage2 values; every new builder starts from that message's shared default
 * instance.
 */
package app.core;

/**
 * Builder for {@link SettingsMessage2}; each new builder starts from the default instance.
 */
public final class SettingsMessage2Builder extends AbstractMessageBuilder<SettingsMessage2, SettingsMessage2Builder> implements HolderProvider {
    public SettingsMessage2Builder() {
        super(SettingsMessage2.getDefaultInstance());
    }
}
