/*
 * Binds AbstractMessageBuilder to QualityConfig, with this class as its own builder type
 * parameter, and makes it a HolderProvider.
 */
package app.core;

/**
 * Builder for {@link QualityConfig}; each new builder starts from the default instance.
 */
public final class QualityConfigBuilder extends AbstractMessageBuilder<QualityConfig, QualityConfigBuilder> implements HolderProvider {
    public QualityConfigBuilder(UnusedStub unused) {
        super(QualityConfig.getDefaultInstance());
    }
}
