/*
 * Builds ConfigMessage values. Both constructors start from the message's default instance, and
 * the token argument is ignored.
 */
package app.core;

public final class ConfigMessageBuilder extends AbstractMessageBuilder<ConfigMessage, ConfigMessageBuilder> implements HolderProvider {
    public ConfigMessageBuilder() {
        super(ConfigMessage.defaultInstance());
    }

    public ConfigMessageBuilder(UnusedStub token) {
        super(ConfigMessage.defaultInstance());
    }
}
