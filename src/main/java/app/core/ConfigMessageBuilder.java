package app.core;

public final class ConfigMessageBuilder extends ProtoBuilder<ConfigMessage, ConfigMessageBuilder> implements HolderProvider {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigMessageBuilder(UnusedStub token) {
        super(ConfigMessage.getDefaultInstance());
    }
}
