// Stand-in for Play services' task that handles a suspended connection on the API manager's handler.
package app.core;

/** Runs the client manager's work after its connection was lost. */
public class SuspendedRunnable implements Runnable {
    public final ApiClientManager<?> manager;
    public final int cause;

    public SuspendedRunnable(ApiClientManager<?> manager, int cause) {
        this.manager = manager;
        this.cause = cause;
    }

    @Override
    public void run() {
        manager.onConnectionLost(cause);
    }
}
