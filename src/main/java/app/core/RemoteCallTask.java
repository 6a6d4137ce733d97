/*
 * A Runnable that converts a stored ErrorCode with ParcelReader.toParcel and reports it to the
 * wrapper's delegate. If the remote call fails, it logs a warning instead of throwing.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallTask implements Runnable {
    public final MediationAdapterWrapper2 handler;
    public final ErrorCode payload;

    public RemoteCallTask(MediationAdapterWrapper2 handler, ErrorCode payload) {
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            this.handler.delegate.reportError(ParcelReader.toParcel(this.payload));
        } catch (RemoteException e) {
            LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
        }
    }
}
