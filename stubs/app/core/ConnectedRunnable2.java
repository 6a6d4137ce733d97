// Stand-in for Play services' task that handles a client's connection on the API manager's handler.
package app.core;

/** Runs the client manager's work after its client connected. */
public class ConnectedRunnable2 implements Runnable {
    public final ApiClientManager<?> manager;

    public ConnectedRunnable2(ApiClientManager<?> manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.resetConnection();
    }
}
