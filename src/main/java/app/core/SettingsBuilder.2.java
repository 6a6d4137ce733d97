package app.core;

/**
 * Builder for SettingsMessage that starts from the default message.
 */
public final class SettingsBuilder
        extends AbstractMessageBuilder<SettingsMessage, SettingsBuilder> implements HolderProvider {
    public SettingsBuilder() {
        super(SettingsMessage.getDefault());
    }

    public SettingsBuilder(SettingsBuilderParams builderParams) {
        super(SettingsMessage.getDefault());
    }
}
