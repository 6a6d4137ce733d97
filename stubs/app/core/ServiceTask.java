// Stand-in for the measurement SDK's task that runs one call on the measurement service.
package app.core;

import android.os.RemoteException;

/** One call on the client's measurement service, stamped with the time it was made. */
public abstract class ServiceTask implements Runnable {
    public final long timestamp;

    public ServiceTask(ServiceClient client, boolean logErrors) {
        this.timestamp = System.currentTimeMillis();
    }

    public abstract void execute() throws RemoteException;

    /** Called instead when the call fails. */
    public void onError() {
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (RemoteException | RuntimeException e) {
            onError();
        }
    }
}
