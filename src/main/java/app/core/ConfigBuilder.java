package app.core;

public final class ConfigBuilder extends AbstractMessageBuilder<ConfigMessage, ConfigBuilder> implements HolderProvider {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder(ConfigOptions configOptions) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigBuilder addEntry(ConfigEntry entry) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigMessage.addEntry(message, entry.toProto());
        return this;
    }
}
