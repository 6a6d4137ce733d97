// Stand-in for the ads SDK's IOfflineUtils binder interface.
package app.core;

import android.os.RemoteException;

/** The offline utilities of the ads service, which send the stored pings later. */
public interface OfflineUtils {
    void scheduleOfflinePingSender(IObjectWrapper context) throws RemoteException;
}
