/*
 * Immutable pair holding a MonotonicClock as adConfig and an NpaDecisionHandler as sessionInfo.
 */
package app.core;

public final class AdConfigPair {
    public final MonotonicClock adConfig;
    public final NpaDecisionHandler sessionInfo;
    public AdConfigPair(MonotonicClock adConfig, NpaDecisionHandler sessionInfo) { this.adConfig = adConfig; this.sessionInfo = sessionInfo; }
}
