// Stand-in for the ads SDK's ad display binder interface.
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Shows an ad's content; gives the video lifecycle callbacks registered with it. */
public interface AdDisplay extends IInterface {
    VideoLifecycleCallbacks getStateCallbacks() throws RemoteException;
}
