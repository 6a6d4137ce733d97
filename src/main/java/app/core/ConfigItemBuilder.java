/*
 * Message builder for ConfigItem whose constructors both start from the default instance; the
 * argument is ignored.
 */
package app.core;

public final class ConfigItemBuilder extends AbstractMessageBuilder<ConfigItem, ConfigItemBuilder> implements HolderProvider {
    public ConfigItemBuilder() {
        super(ConfigItem.getDefaultInstance());
    }

    public ConfigItemBuilder(UnusedStub access) {
        super(ConfigItem.getDefaultInstance());
    }
}
