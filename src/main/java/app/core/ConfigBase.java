package app.core;

/** Settings of the transport's event store: its size limits, batch size and timeouts. */
public abstract class ConfigBase {
    public abstract long maxStorageSizeInBytes();

    public abstract int loadBatchSize();

    public abstract int criticalSectionEnterTimeoutMs();

    public abstract long eventCleanUpAge();

    public abstract int maxBlobByteSizePerRow();
}
