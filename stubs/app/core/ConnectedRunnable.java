// Stand-in for Firebase messaging's task that sends a connection's queued requests once it is connected.
package app.core;

/** Runs when the connection is made; it holds the connection it was made for. */
public class ConnectedRunnable implements Runnable {
    public final ConnectionClient client;

    public ConnectedRunnable(ConnectionClient client) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
