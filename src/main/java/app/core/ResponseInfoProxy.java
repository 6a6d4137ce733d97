/*
 * Client side of a Binder interface for ad response details. Each getter takes a parcel from
 * obtainParcel and sends it with transact under its own code: 1 for the response id, 2 for the
 * adapter class name, 3 for the adapter responses. It then reads one value from the reply and
 * recycles the reply before returning.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbdp;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy  extends ProxyBase implements ResponseInfo {
    
    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final String getResponseId() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadExceptionReturnVoid = transact(1, obtainAndWriteInterfaceToken);
        String readString = transactAndReadExceptionReturnVoid.readString();
        // The string is read before recycle, because a recycled parcel may be reused and must not
        // be read again.
        transactAndReadExceptionReturnVoid.recycle();
        return readString;
    }

    @Override
    public final String getAdapterClassName() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadExceptionReturnVoid = transact(2, obtainAndWriteInterfaceToken);
        String readString = transactAndReadExceptionReturnVoid.readString();
        transactAndReadExceptionReturnVoid.recycle();
        return readString;
    }

    @Override
    public final List<zzbdp> getAdapterResponses() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel transactAndReadExceptionReturnVoid = transact(3, obtainAndWriteInterfaceToken);
        // Each element is rebuilt with zzbdp.CREATOR; if the reply holds a null list,
        // createTypedArrayList returns null, so callers may get null.
        ArrayList createTypedArrayList = transactAndReadExceptionReturnVoid.createTypedArrayList(zzbdp.CREATOR);
        transactAndReadExceptionReturnVoid.recycle();
        return createTypedArrayList;
    }
}
