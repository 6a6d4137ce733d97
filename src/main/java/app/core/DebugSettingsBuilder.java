/*
 * A builder whose only member is its constructor, which hands DebugSettings' shared default
 * instance to AbstractMessageBuilder.
 */
package app.core;

/**
 * Builder for {@link DebugSettings}; each new builder starts from the default instance.
 */
public final class DebugSettingsBuilder extends AbstractMessageBuilder<DebugSettings, DebugSettingsBuilder> implements HolderProvider {
    public DebugSettingsBuilder(UnusedStub unused) {
        super(DebugSettings.getDefaultInstance());
    }
}
