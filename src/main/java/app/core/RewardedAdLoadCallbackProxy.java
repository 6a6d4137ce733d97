/*
 * Forwards rewarded ad load callbacks across a Binder under the named interface descriptor. Each
 * callback fills a parcel and sends a fixed transaction code: 1 for loaded with no payload, 2 with
 * a status int, and 3 with a failure object; the remote side must use the same codes.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcz;

public final class RewardedAdLoadCallbackProxy extends ProxyBase implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onAdFailedToLoad(zzbcz result) {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, result);
        transact(3, parcel);
    }

    @Override
    public final void onAdStatus(int errorCode) {
        Parcel parcel = obtainData();
        parcel.writeInt(errorCode);
        transact(2, parcel);
    }

    @Override
    public final void onAdLoaded() {
        transact(1, obtainData());
    }
}
