/*
 * Builds ConfigMessage7 values; every new builder starts from that message's shared default
 * instance.
 */
package app.core;

/**
 * Builder for {@link ConfigMessage7}; each new builder starts from the default instance.
 */
public final class SettingsBuilder3 extends AbstractMessageBuilder<ConfigMessage7, SettingsBuilder3> implements HolderProvider {
    public SettingsBuilder3() {
        super(ConfigMessage7.getDefaultInstance());
    }
}
