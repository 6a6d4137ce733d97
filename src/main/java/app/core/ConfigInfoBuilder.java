/*
 * A thin subclass: building logic is inherited from AbstractMessageBuilder, seeded with
 * ConfigInfo's shared default instance.
 */
package app.core;

/**
 * Builder for {@link ConfigInfo}; each new builder starts from the default instance.
 */
public final class ConfigInfoBuilder extends AbstractMessageBuilder<ConfigInfo, ConfigInfoBuilder> implements HolderProvider {
    public ConfigInfoBuilder() {
        super(ConfigInfo.getDefaultInstance());
    }
}
