// Stand-in for the measurement SDK's call that reads the app instance id.
package app.core;

/** Holds the client and the result the answer goes to; the measurement service is not here, so no answer is given. */
public class AppInstanceIdTask2 implements Runnable {
    public final AnalyticsClient client;
    public final BlockingResult result;

    public AppInstanceIdTask2(AnalyticsClient client, BlockingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
