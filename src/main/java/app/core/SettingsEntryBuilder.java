/*
 * Message builder for SettingsEntry, starting from the default instance.
 */
package app.core;

public final class SettingsEntryBuilder extends AbstractMessageBuilder<SettingsEntry, SettingsEntryBuilder> implements HolderProvider {
    public SettingsEntryBuilder() {
        super(SettingsEntry.getDefaultInstance());
    }
}
