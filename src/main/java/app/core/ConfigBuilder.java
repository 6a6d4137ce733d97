package app.core;

public final class ConfigBuilder extends AbstractMessageBuilder<ConfigMessage, ConfigBuilder> implements HolderProvider {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder(UnusedStub configOptions) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ConfigBuilder addEntry(ConfigEntry entry) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigMessage.addEntry(instance, entry.toProto());
        return this;
    }
}
