// Stand-in for Firebase messaging's wrapper of the Play services messenger binder.
package app.core;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

/** The messenger requests are sent to, made from the service's binder. */
public class ServiceAdapter {
    public final Messenger messenger;

    public ServiceAdapter(IBinder binder) throws RemoteException {
        this.messenger = new Messenger(binder);
    }
}
