// Stand-in for the measurement SDK's call that sets the user id.
package app.core;

/** Holds the client and the value it was given; the measurement service is not here, so running it does nothing. */
public class SetUserIdTask implements Runnable {
    public final AnalyticsClient client;
    public final String userId;

    public SetUserIdTask(AnalyticsClient client, String userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
    }
}
