package app.core;

/**
 * Starts from the default SettingsMessage.
 */
public final class SettingsBuilder2 extends AbstractMessageBuilder<SettingsMessage, SettingsBuilder2> implements ProtoMarker {
    public SettingsBuilder2() {
        super(SettingsMessage.defaultInstance());
    }
}
