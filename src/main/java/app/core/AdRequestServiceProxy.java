/*
 * Client-side binder proxy for the ad request service named by the descriptor passed to ProxyBase.
 * Each method fills a parcel in a fixed order, the argument first and then the callback binder,
 * and sends it with transact under its own code. The codes are 4 for requestAd, 5 for loadSignals,
 * 6 for loadAdResponse and 7 for requestUrl. Reordering the writes or changing a code changes what
 * the remote side receives.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcbj;

public final class AdRequestServiceProxy extends ProxyBase implements AdRequestService {

    public AdRequestServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void requestAd(zzcbj zzcbj, AdRequestCallback2 callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, zzcbj);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transact(4, parcel);
    }

    @Override
    public final void loadAdResponse(zzcbj zzcbj, AdRequestCallback2 callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, zzcbj);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transact(6, parcel);
    }

    @Override
    public final void requestUrl(String str, AdRequestCallback2 callback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transact(7, parcel);
    }

    @Override
    public final void loadSignals(zzcbj zzcbj, AdRequestCallback2 callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, zzcbj);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transact(5, parcel);
    }
}
