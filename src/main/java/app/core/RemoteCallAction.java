/*
 * Remote action that fires the callback's event only while the bridge has a listener, logging and
 * swallowing any RemoteException.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallAction extends RemoteAction {
    public final AdListenerBridge bridge;
    public final AdEventListener3 callback;

    @Override
    public final void invokeRemote() {
        // A null listener means nothing is registered, so the remote call is skipped.
        if (bridge.listener != null) {
            try {
                callback.onEvent();
            } catch (RemoteException e) {
                LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
            }
        }
    }

    public RemoteCallAction(AdListenerBridge bridge, AdEventListener3 callback) {
        super();
        this.bridge = bridge;
        this.callback = callback;
    }
}
