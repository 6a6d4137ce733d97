/*
 * Both constructors start from the default SettingsMessage; the second ignores its builderParams
 * argument, so the two build the same way.
 */
package app.core;

/**
 * Builder for SettingsMessage that starts from the default message.
 */
public final class SettingsMessageBuilder
        extends AbstractMessageBuilder<SettingsMessage, SettingsMessageBuilder> implements HolderProvider {
    public SettingsMessageBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    public SettingsMessageBuilder(UnusedStub builderParams) {
        super(SettingsMessage.getDefaultInstance());
    }
}
