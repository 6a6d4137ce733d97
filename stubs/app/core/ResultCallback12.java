// Stand-in for the ads SDK's remote callback told that initialization completed.
package app.core;

import android.os.RemoteException;

import java.util.List;

/** Told, across the binder, that initialization completed, with the adapters' statuses. */
public interface ResultCallback12 {
    void onComplete(List<Object> statuses) throws RemoteException;
}
