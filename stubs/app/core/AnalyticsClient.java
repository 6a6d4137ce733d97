// Stand-in for the measurement SDK's analytics client, which runs its calls on one executor.
package app.core;

import java.util.concurrent.Executor;

/** Holds the executor its calls run on, the app's GMP id, its clock and a count of locally made instance ids. */
public class AnalyticsClient {
    public final Executor executor;
    public final String gmpAppId;
    public final MonotonicClock clock;
    public int instanceIdCounter;

    public AnalyticsClient(Executor executor, String gmpAppId, MonotonicClock clock) {
        this.executor = executor;
        this.gmpAppId = gmpAppId;
        this.clock = clock;
    }
}
