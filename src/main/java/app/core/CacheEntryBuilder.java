/*
 * The constructor does nothing but give CacheEntryProto's default instance to
 * AbstractMessageBuilder.
 */
package app.core;

/**
 * Builder for {@link CacheEntryProto} that starts from its default instance.
 */
public final class CacheEntryBuilder extends AbstractMessageBuilder<CacheEntryProto, CacheEntryBuilder> implements HolderProvider {
    public CacheEntryBuilder() {
        super(CacheEntryProto.getDefaultInstance());
    }
}
