package app.core;

public final class CacheWriteAction implements BuilderAction {
  public final CacheProto cache;
    public final String key;
    public final EntryProto entry;
    public final String label;

  public CacheWriteAction(CacheProto cache, String key, EntryProto entry, String label) {
    this.cache = cache;
    this.key = key;
    this.entry = entry;
    this.label = label;
  }

  @Override
  public final void execute(RequestBuilder builder) {
    CacheProto cache = this.cache;
    String key = this.key;
    EntryProto entry = this.entry;
    String label = this.label;
    // Each nested builder is unfrozen before its message is set, then stored back on the request
    // builder with its setter.
    CacheConfigBuilder cacheConfig = builder.getCacheConfig().toBuilder();
    if (cacheConfig.frozen) {
      cacheConfig.ensureMutable();
      cacheConfig.frozen = false;
    }
    CacheConfigProto.setCache(cacheConfig.message, cache);
    builder.setCacheConfig(cacheConfig);
    CacheEntryBuilder cacheEntry = builder.message.getCacheEntry().toBuilder();
    if (cacheEntry.frozen) {
      cacheEntry.ensureMutable();
      cacheEntry.frozen = false;
    }
    CacheEntryProto.setKey(cacheEntry.message, key);
    if (cacheEntry.frozen) {
      cacheEntry.ensureMutable();
      cacheEntry.frozen = false;
    }
    CacheEntryProto.setEntry(cacheEntry.message, entry);
    builder.setCacheEntry(cacheEntry);
    if (builder.frozen) {
      builder.ensureMutable();
      builder.frozen = false;
    }
    RequestProto.setRequestId(builder.message, label);
  }
}
