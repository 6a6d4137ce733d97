// Stand-in for the ads SDK's video lifecycle callbacks binder interface.
package app.core;

import android.os.RemoteException;

/** Receives the video lifecycle events of an ad. */
public interface VideoLifecycleCallbacks {
    void onVideoMuteChanged(boolean muted);
    void onVideoEnd() throws RemoteException;
    void onVideoPlay() throws RemoteException;
    void onVideoPause();
    void onVideoStart() throws RemoteException;
}
