// Stand-in for the ads SDK's RTB banner callback binder interface.
package app.core;

import android.os.RemoteException;

/** Told over a binder that an RTB banner ad loaded, with its wrapped view. */
public interface BannerRtbListener {
    void onLoaded(IObjectWrapper view) throws RemoteException;
}
