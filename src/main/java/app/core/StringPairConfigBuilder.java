package app.core;

/**
 * Builder for StringPairConfig; starts from its default instance.
 */
public final class StringPairConfigBuilder extends AbstractMessageBuilder<StringPairConfig, app.core.StringPairConfigBuilder> implements HolderProvider {
    public StringPairConfigBuilder() {
        super(StringPairConfig.getDefaultInstance());
    }
}
