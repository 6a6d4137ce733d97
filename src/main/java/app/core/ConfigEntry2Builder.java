/*
 * A thin subclass: all building logic comes from AbstractMessageBuilder, seeded with
 * ConfigEntry2's shared default instance.
 */
package app.core;

/**
 * Builder for {@link ConfigEntry2}; each new builder starts from the default instance.
 */
public final class ConfigEntry2Builder extends AbstractMessageBuilder<ConfigEntry2, ConfigEntry2Builder> implements HolderProvider {
    public ConfigEntry2Builder() {
        super(ConfigEntry2.getDefaultInstance());
    }
}
