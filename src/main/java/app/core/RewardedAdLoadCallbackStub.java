/*
 * Binder stub for the rewarded ad load callback interface that turns incoming transactions into
 * calls on the abstract callback methods.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcz;

public abstract class RewardedAdLoadCallbackStub extends BinderStub implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 means loaded, 2 passes an int status read from the parcel, 3 reads a zzbcz error;
        // any other code returns false as unhandled, while handled codes write a no-exception
        // reply.
        if (code == 1) {
            onAdLoaded();
        } else if (code == 2) {
            onAdStatus(data.readInt());
        } else if (code != 3) {
            return false;
        } else {
            onAdFailedToLoad(ParcelHelper.readParcelable(data, zzbcz.CREATOR));
        }
        reply.writeNoException();
        return true;
    }
}
