package app.core;

public final class ConfigItemBuilder extends AbstractMessageBuilder<ConfigItem, ConfigItemBuilder> implements HolderProvider {
    public ConfigItemBuilder() {
        super(ConfigItem.getDefaultInstance());
    }

    public ConfigItemBuilder(BuilderAccess access) {
        super(ConfigItem.getDefaultInstance());
    }
}
