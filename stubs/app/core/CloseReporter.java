// Stand-in for the ads SDK's reporter of how long an ad showed before it closed.
package app.core;

/** Reports to the ad service how long an ad showed and why it closed; no service is reached here. */
public class CloseReporter {
    public void reportClosed(long elapsedMs, int reason) {
    }
}
