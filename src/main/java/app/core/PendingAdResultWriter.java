/*
 * Deferred call that, given an AdServiceProxy, writes a listener and two ids into a parcel and
 * sends them as transaction code 2.
 */
package app.core;

import android.os.Parcel;

public final class PendingAdResultWriter implements PendingOperation {
    public final AdInfoListener adInfo;
    public final String adUnitId;
    public final String requestId;

    public PendingAdResultWriter(AdInfoListener adInfo, String adUnitId, String requestId) {
        this.adInfo = adInfo;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        AdInfoListener listener = this.adInfo;
        String unitId = this.adUnitId;
        String reqId = this.requestId;
        // Any other argument type fails this cast with ClassCastException.
        ProxyBase proxy = (AdServiceProxy) obj;
        Parcel parcel = proxy.obtainData();
        // The receiving side must read the listener, the unit id and the request id in this same
        // order.
        ParcelUtils.writeInterface(parcel, listener);
        parcel.writeString(unitId);
        parcel.writeString(reqId);
        proxy.transact(2, parcel);
    }
}
