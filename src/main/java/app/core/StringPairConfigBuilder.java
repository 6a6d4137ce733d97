package app.core;

/**
 * Starts from the value returned by StringPairConfig.newBuilder().
 */
public final class StringPairConfigBuilder extends AbstractMessageBuilder<StringPairConfig, app.core.StringPairConfigBuilder> implements HolderProvider {
    public StringPairConfigBuilder() {
        super(StringPairConfig.newBuilder());
    }
}
