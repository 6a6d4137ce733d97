/*
 * Adds nothing to AbstractMessageBuilder beyond choosing ConfigMessage5's shared default instance
 * as the message it starts from.
 */
package app.core;

/**
 * Builder for {@link ConfigMessage5}; each new builder starts from the default instance.
 */
public final class ConfigMessage5Builder extends AbstractMessageBuilder<ConfigMessage5, ConfigMessage5Builder> implements HolderProvider {
    public ConfigMessage5Builder() {
        super(ConfigMessage5.getDefaultInstance());
    }
}
