// Stand-in for the measurement SDK's call that generates an instance id.
package app.core;

/** Holds the client and the result the answer goes to; the measurement service is not here, so no answer is given. */
public class InstanceIdTask implements Runnable {
    public final AnalyticsClient client;
    public final BlockingResult result;

    public InstanceIdTask(AnalyticsClient client, BlockingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
