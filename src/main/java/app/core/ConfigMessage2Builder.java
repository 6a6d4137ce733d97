/*
 * Thin subclass: AbstractMessageBuilder does the building, starting from the shared ConfigMessage2
 * default instance passed to super.
 */
package app.core;

/**
 * Builder for {@link ConfigMessage2}; each new builder starts from the default instance.
 */
public final class ConfigMessage2Builder extends AbstractMessageBuilder<ConfigMessage2, ConfigMessage2Builder> implements HolderProvider {
    public ConfigMessage2Builder() {
        super(ConfigMessage2.getDefaultInstance());
    }
}
