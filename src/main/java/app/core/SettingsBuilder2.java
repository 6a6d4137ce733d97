/*
 * Builder for SettingsMessage that starts from the message type's default instance.
 */
package app.core;

public final class SettingsBuilder2 extends AbstractMessageBuilder<SettingsMessage, SettingsBuilder2> implements HolderProvider {
    public SettingsBuilder2() {
        super(SettingsMessage.getDefaultInstance());
    }
}
