// Stand-in for the measurement SDK's facade over its analytics client.
package app.core;

/** Holds the analytics client it was given. */
public class AnalyticsFacade {
    public final AnalyticsClient client;

    public AnalyticsFacade(AnalyticsClient client) {
        this.client = client;
    }
}
