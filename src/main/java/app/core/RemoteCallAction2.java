/*
 * Tells the callback that an ad was dismissed, but only while the holder has an ad listener. A
 * RemoteException from that call is logged as a warning and not rethrown.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallAction2 extends RemoteAction {
    public final AdSignalsHolder remoteHolder;
    public final AdEventListener2 callback;

    public RemoteCallAction2(AdSignalsHolder remoteHolder, AdEventListener2 callback) {
        this.remoteHolder = remoteHolder;
        this.callback = callback;
    }

    @Override
    public final void invokeRemote() {
        if (this.remoteHolder.adListener != null) {
            try {
                this.callback.notifyDismissed();
            } catch (RemoteException e) {
                LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
            }
        }
    }
}
