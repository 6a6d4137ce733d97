package app.core;

/** Immutable settings of the event store. */
public final class EventStoreConfig extends ConfigBase {

  /** Maximum size in bytes the event store is allowed to grow to in local storage. */
  public final long maxStorageSizeInBytes;

  /** Number of events loaded from the event store per batch. */
  public final int loadBatchSize;

  /** Time out value for attempting to acquire a lock for the event store. */
  public final int criticalSectionEnterTimeoutMs;

  /** Event expiration time. */
  public final long eventCleanUpAge;

  /** Max byte size of a single row of data. */
  public final int maxBlobByteSizePerRow;

  public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize,
      int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public long maxStorageSizeInBytes() {
    return maxStorageSizeInBytes;
  }

  @Override
  public int loadBatchSize() {
    return loadBatchSize;
  }

  @Override
  public int criticalSectionEnterTimeoutMs() {
    return criticalSectionEnterTimeoutMs;
  }

  @Override
  public long eventCleanUpAge() {
    return eventCleanUpAge;
  }

  @Override
  public int maxBlobByteSizePerRow() {
    return maxBlobByteSizePerRow;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConfigBase with the same five values is equal, not only an EventStoreConfig.
    if (o instanceof ConfigBase) {
      ConfigBase that = (ConfigBase) o;
      return maxStorageSizeInBytes == that.maxStorageSizeInBytes()
          && loadBatchSize == that.loadBatchSize()
          && criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs()
          && eventCleanUpAge == that.eventCleanUpAge()
          && maxBlobByteSizePerRow == that.maxBlobByteSizePerRow();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing.
    int h = 1;
    h *= 1000003;
    // A long is folded into an int by XOR-ing its high and low 32 bits; for example 2^32 + 5 gives
    // 1 ^ 5 = 4.
    h ^= (int) (maxStorageSizeInBytes ^ (maxStorageSizeInBytes >>> 32));
    h *= 1000003;
    h ^= loadBatchSize;
    h *= 1000003;
    h ^= criticalSectionEnterTimeoutMs;
    h *= 1000003;
    h ^= (int) (eventCleanUpAge ^ (eventCleanUpAge >>> 32));
    h *= 1000003;
    h ^= maxBlobByteSizePerRow;
    return h;
  }

  /**
   * Lists all five fields in the order they are declared.
   */
  @Override
  public String toString() {
    return "EventStoreConfig{"
        + "maxStorageSizeInBytes=" + maxStorageSizeInBytes
        + ", loadBatchSize=" + loadBatchSize
        + ", criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs
        + ", eventCleanUpAge=" + eventCleanUpAge
        + ", maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
        + "}";
  }
}
