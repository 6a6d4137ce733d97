/*
 * The constructor only passes CacheProto's shared default instance to AbstractMessageBuilder.
 */
package app.core;

/**
 * Builder for {@link CacheProto} that starts from its default instance.
 */
public final class CacheBuilder extends AbstractMessageBuilder<CacheProto, CacheBuilder> implements HolderProvider {
    public CacheBuilder() {
        super(CacheProto.getDefaultInstance());
    }
}
