// Stand-in for the ads SDK's remote ad listener interface.
package app.core;

import android.os.RemoteException;

/** The remote ad listener: told of a load error and its code across a binder. */
import com.google.android.gms.internal.ads.zzbcz;

public interface RemoteAdListener {
    void onEvent(zzbcz error) throws RemoteException;

    void onEventId(int errorCode) throws RemoteException;
}
