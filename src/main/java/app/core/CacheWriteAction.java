/*
 * Action that writes a cache, a keyed entry and a request id into a RequestBuilder. Each nested
 * message is turned into a builder with toBuilder, edited, and set back on the outer builder, so
 * the outer builder holds the changes.
 */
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
    CacheConfigBuilder cacheConfig = builder.getCacheConfig().toBuilder();
    // A builder still flagged as built is copied and unflagged before any field is written, so the
    // write lands in its own instance.
    if (cacheConfig.isBuilt) {
      cacheConfig.copyOnWrite();
      cacheConfig.isBuilt = false;
    }
    CacheConfigProto.setCache(cacheConfig.instance, cache);
    builder.setCacheConfig(cacheConfig);
    // The entry is read from builder.instance after setCacheConfig, so it reflects the message
    // with the new cache config.
    CacheEntryBuilder cacheEntry = builder.instance.getCacheEntry().toBuilder();
    if (cacheEntry.isBuilt) {
      cacheEntry.copyOnWrite();
      cacheEntry.isBuilt = false;
    }
    CacheEntryProto.setKey(cacheEntry.instance, key);
    if (cacheEntry.isBuilt) {
      cacheEntry.copyOnWrite();
      cacheEntry.isBuilt = false;
    }
    CacheEntryProto.setEntry(cacheEntry.instance, entry);
    builder.setCacheEntry(cacheEntry);
    // The outer builder gets the same copy-before-write check before its own request id field is
    // set.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    RequestMessage.setRequestId(builder.instance, label);
  }
}
