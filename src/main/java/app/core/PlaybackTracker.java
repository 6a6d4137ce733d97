/*
 * Holds the state of a bandwidth estimate kept per network type. stateFor looks up a type's
 * initial bitrate and falls back to DEFAULT_ESTIMATE. report records the last reported bitrate and
 * drops empty samples that repeat it. The counters, the sample timing fields and the percentile
 * tracker are public fields that these methods leave untouched.
 */
package app.core;

import java.util.Map;

/**
 * Estimates the network's bandwidth from the bytes that media loads transfer, and restarts the
 * estimate from the network type's initial estimate when the network type changes.
 */
public final class PlaybackTracker {
    /** The estimate used for a network type with no initial estimate of its own, in bits per second. */
    public static final long DEFAULT_ESTIMATE = 1_000_000L;

    /** Initial bitrate estimates by network type. */
    public final Map<Integer, Long> initialEstimates;
    /** The bitrate samples of the current network. */
    public final PercentileTracker samples = new PercentileTracker(2000);
    /** Whether a network type change after the first one restarts the estimate. */
    public final boolean allowChange;
    /** The current network type; 0 until it is known. */
    public int status;
    /** The bitrate estimate, in bits per second. */
    public long currentState;
    /** The number of transfers in progress. */
    public int count;
    /** When the current sample started, in elapsed realtime milliseconds. */
    public long lastElapsed;
    /** The bytes transferred in the current sample. */
    public long accumulated;
    /** The bytes transferred since the estimate started. */
    public long pausedTime;
    /** The transfer time since the estimate started, in milliseconds. */
    public long bufferedTime;
    /** The bitrate estimate last reported. */
    public long lastReported = Long.MIN_VALUE;

    /**
     * The map is stored by reference, so later changes to it change what stateFor returns.
     */
    public PlaybackTracker(Map<Integer, Long> initialEstimates, boolean allowChange) {
        this.initialEstimates = initialEstimates;
        this.allowChange = allowChange;
    }

    /** The initial bitrate estimate for the network type. */
    public long stateFor(int networkType) {
        // networkType is boxed to an Integer key. A type missing from the map, or mapped to null,
        // gets DEFAULT_ESTIMATE; with a map of {1: 500000}, stateFor(1) is 500000 and stateFor(7)
        // is 1000000.
        Long estimate = initialEstimates.get(networkType);
        return estimate != null ? estimate : DEFAULT_ESTIMATE;
    }

    /** Reports a bandwidth sample: keeps its estimate as the last reported one, unless the sample is empty and repeats it. */
    public void report(int elapsedMs, long bytes, long bitrate) {
        // A sample is skipped only when all three conditions hold. lastReported starts at
        // Long.MIN_VALUE, so the first call with any ordinary bitrate is always kept.
        if (elapsedMs == 0 && bytes == 0 && bitrate == lastReported) {
            return;
        }
        lastReported = bitrate;
    }
}
