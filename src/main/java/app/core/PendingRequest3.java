/*
 * A plain holder of public mutable fields with no logic. Offsets are longs, so they can pass the
 * int range.
 */
package app.core;

/**
 * Where the next sample to read sits in a sample queue: its size, its absolute byte offset and
 * its encryption.
 */
public final class PendingRequest3 {
    public SampleCryptoData payload;
    public int count;
    public long timestamp;
    /** The absolute byte offset where the sample after this one starts. */
    public long nextOffset;
}
