/*
 * Builds RequestMessage values starting from the default instance. It adds typed accessors for the
 * cache config and cache entry. Each setter builds the argument's message and stores it on the
 * instance being edited, then returns this for chaining.
 */
package app.core;

public final class RequestBuilder extends AbstractMessageBuilder<RequestMessage, RequestBuilder> implements HolderProvider
{
    public RequestBuilder() {
        super(RequestMessage.getDefaultInstance());
    }
    
    public RequestBuilder(final UnusedStub marker) {
        super(RequestMessage.getDefaultInstance());
    }

    public final CacheConfigProto getCacheConfig() {
        return instance.getCacheConfig();
    }

    /** Sets the cache config built by the given builder. */
    public final RequestBuilder setCacheConfig(CacheConfigBuilder cacheConfig) {
        // Once isBuilt is set, copyOnWrite runs before the first change and the flag is cleared,
        // so later setters skip the call.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // The argument builder is built here, at the time of the call.
        RequestMessage.setCacheConfig(instance, cacheConfig.build());
        return this;
    }

    /** Sets the cache entry built by the given builder. */
    public final RequestBuilder setCacheEntry(CacheEntryBuilder cacheEntry) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        RequestMessage.setCacheEntry(instance, cacheEntry.build());
        return this;
    }
}
