// Stand-in for the ads SDK's provider of the frequency-hint signal.
package app.core;

/** Holds the clock and the non-personalized-ads decision handler it was given. */
public class FhProvider {
    public final MonotonicClock clock;
    public final NpaDecisionHandler decisionHandler;

    public FhProvider(MonotonicClock clock, NpaDecisionHandler decisionHandler) {
        this.clock = clock;
        this.decisionHandler = decisionHandler;
    }
}
