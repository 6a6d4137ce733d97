/*
 * Load listener that forwards the details of a mediation load event to a ParcelCallback. A
 * RemoteException from that call is logged with an empty message and is not rethrown.
 */
package app.core;

import android.os.RemoteException;

public final class ResponseForwarder implements MediationLoadListener<Object, Object> {
    public final ParcelCallback sink;
    public final RtbLoadCallback listener;

    @Override
    public final void onMediationLoaded(AdEvent loadError) {
        try {
            sink.onCallback(loadError.getDetails());
        } catch (RemoteException e) {
            LogUtil.logErrorWithThrowable("", e);
        }
    }

    public ResponseForwarder(ParcelCallback parcelCallback, RtbLoadCallback rtbLoadCallback) {
        sink = parcelCallback;
        listener = rtbLoadCallback;
    }
}
