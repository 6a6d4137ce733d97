// Stand-in for the ads SDK's task that a PostConnector runs on its request's executor.
package app.core;

/** Holds the connector it runs for; the connector's own work is not here, so running it does nothing. */
public class PostConnectorTask implements Runnable {
    public final PostConnector connector;

    public PostConnectorTask(PostConnector connector) {
        this.connector = connector;
    }

    @Override
    public void run() {
    }
}
