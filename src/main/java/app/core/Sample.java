/*
 * Mutable fields with no checks; the constructor sets nothing, so every field starts at zero.
 */
package app.core;

/**
 * One weighted value held by PercentileTracker, with the order it was added in.
 */
public final class Sample {
    public int sequence;
    public int weight;
    public float value;

    /** The argument is unused; PercentileTracker passes null. */
    public Sample(Object unused) {
    }
}
