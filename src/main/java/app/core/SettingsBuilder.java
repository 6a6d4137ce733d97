/*
 * Builder for LiteMessage that starts from its default instance.
 */
package app.core;

/**
 * Builder for {@link LiteMessage} instances.
 */
public final class SettingsBuilder extends AbstractMessageBuilder<LiteMessage, SettingsBuilder>
        implements HolderProvider {
    public SettingsBuilder() {
        super(LiteMessage.getDefaultInstance());
    }
}
