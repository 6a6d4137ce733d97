/*
 * Runnable that sends event id 1 to the parent's remote ad listener. A RemoteException is logged
 * as an onAdFailedToLoad warning instead of being propagated.
 */
package app.core;

import android.os.RemoteException;

public final class FailedToLoadNotifier implements Runnable {
    public final NoOpAdManager parent;

    @Override
    public final void run() {
        NoOpAdManager noOpAdManager = this.parent;
        RemoteAdListener adListener = noOpAdManager.adListener;
        // When no listener is registered, nothing happens.
        if (adListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adListener.onEventId(1);
            } catch (RemoteException e) {
                LogUtil.logWarningWithThrowable("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }

    public FailedToLoadNotifier(NoOpAdManager parent) {
        this.parent = parent;
    }
}
