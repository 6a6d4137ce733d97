/*
 * Only hands CacheConfigProto's registered default instance to the AbstractMessageBuilder
 * constructor.
 */
package app.core;

/**
 * Builder for {@link CacheConfigProto} that starts from its default instance.
 */
public final class CacheConfigBuilder extends AbstractMessageBuilder<CacheConfigProto, CacheConfigBuilder> implements HolderProvider {
    public CacheConfigBuilder() {
        super(CacheConfigProto.getDefaultInstance());
    }
}
