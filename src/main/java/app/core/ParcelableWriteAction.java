/*
 * Holds a client description, a key and a value until accept runs them against a service object.
 */
package app.core;

import android.os.Parcel;

// Writes the client info and two strings to the service and sends them as call 2.
public final class ParcelableWriteAction implements RemoteCall2 {
    public final ClientInfo2 clientInfo;
    public final String key;
    public final String value;

    @Override
    public final void accept(Object service) {
        ClientInfo2 info = clientInfo;
        String key = this.key;
        String value = this.value;
        // The service must be a ServiceProxy and the client info a ClientInfoImpl, or the casts
        // throw ClassCastException.
        ProxyBase proxy = (ServiceProxy) service;
        ClientInfoParcel request = new ClientInfoParcel(((ClientInfoImpl) info).clientName,
                ((ClientInfoImpl) info).clientVersion);
        Parcel parcel = proxy.obtainData();
        // Parcel data is read back in the order it was written, so the parcelable, key and value
        // must stay in this order.
        ParcelHelper.writeParcelable(parcel, request);
        parcel.writeString(key);
        parcel.writeString(value);
        proxy.transact(2, parcel);
    }

    public ParcelableWriteAction(ClientInfo2 clientInfo, String key, String value) {
        this.clientInfo = clientInfo;
        this.key = key;
        this.value = value;
    }
}
