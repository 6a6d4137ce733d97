/*
 * Completes a service connection for a client. Under the client's lock it wraps the binder in a
 * ServiceAdapter, sets state 2 and queues ConnectedRunnable on the manager's executor. A null
 * binder, or a RemoteException while wrapping it, calls fail with code 0 and a message instead.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectedTask implements Runnable {
    public final ConnectionClient client;
    public final IBinder binder;

    public ServiceConnectedTask(ConnectionClient client2, IBinder binder2) {
        this.client = client2;
        this.binder = binder2;
    }

    @Override
    public final void run() {
        ConnectionClient client2 = this.client;
        IBinder binder2 = this.binder;
        synchronized (client2) {
            if (binder2 != null) {
                try {
                    client2.service = new ServiceAdapter(binder2);
                    // Service and state are set before ConnectedRunnable is queued, so that
                    // runnable finds both in place.
                    client2.state = 2;
                    client2.manager.executor.execute(new ConnectedRunnable(client2));
                } catch (RemoteException e) {
                    client2.fail(0, e.getMessage());
                }
            } else {
                client2.fail(0, "Null service connection");
            }
        }
    }
}
