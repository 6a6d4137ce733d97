// Stand-in for the ads SDK's mediation adapter listener binder interface.
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Told by a mediation adapter of its ad's load and events. */
public interface RtbLoadCallback extends IInterface {
    /** The ad failed to load, with the public error code. */
    void reportError(int errorCode) throws RemoteException;

    /** The ad loaded. */
    void onAdLoaded() throws RemoteException;
}
