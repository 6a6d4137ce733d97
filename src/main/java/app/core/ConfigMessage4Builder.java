/*
 * Adds nothing to AbstractMessageBuilder beyond choosing ConfigMessage4's shared default instance
 * as the starting message.
 */
package app.core;

/**
 * Builder for {@link ConfigMessage4}; each new builder starts from the default instance.
 */
public final class ConfigMessage4Builder extends AbstractMessageBuilder<ConfigMessage4, ConfigMessage4Builder> implements HolderProvider {
    public ConfigMessage4Builder() {
        super(ConfigMessage4.getDefaultInstance());
    }
}
