// Stand-in for the ads SDK's request outcome tracker.
package app.core;

/** Tracks the outcome of an ad request. */
public class Outcome {
    /** Marks the request as finished; the outcome itself is the ad service's. */
    public void execute() {
    }
}
