// Stand-in for the measurement SDK's call that reads the current screen name.
package app.core;

/** Holds the client and the result the answer goes to; the measurement service is not here, so no answer is given. */
public class CurrentScreenNameTask implements Runnable {
    public final AnalyticsClient client;
    public final BlockingResult result;

    public CurrentScreenNameTask(AnalyticsClient client, BlockingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
