/*
 * Runnable that reports completion with an empty list to the holder's callback, does nothing if no
 * callback is set, and logs a RemoteException from that call as a warning instead of throwing it.
 */
package app.core;

import android.os.RemoteException;

import java.util.Collections;

public final class CompleteNotifier implements Runnable {
    public final CompleteHolder holder;

    public CompleteNotifier(CompleteHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ResultCallback12 callback = this.holder.callback;
        if (callback != null) {
            try {
                callback.onComplete(Collections.emptyList());
            } catch (RemoteException e) {
                LogUtil.logWarningWithThrowable("Could not notify onComplete event.", e);
            }
        }
    }
}
