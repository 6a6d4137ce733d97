/*
 * Abstract holder of five event-store limits; INSTANCE is an EventStoreConfig carrying the
 * defaults.
 */
package app.core;

/** Settings of the transport's event store: its size limits, batch size and timeouts. */
public abstract class ConfigBase {
    /**
     * The default settings: 10 MB of storage, batches of 200, a 10 s lock timeout, events kept a
     * week and rows of at most 80 KB.
     */
    public static final ConfigBase INSTANCE =
            new EventStoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public abstract long maxStorageSizeInBytes();

    public abstract int loadBatchSize();

    public abstract int criticalSectionEnterTimeoutMs();

    /**
     * Milliseconds: the default 7 * 24 * 60 * 60 * 1000 comes to 604,800,000.
     */
    public abstract long eventCleanUpAge();

    public abstract int maxBlobByteSizePerRow();
}
