// Stand-in for the ads SDK's rewarded ad listener interface.
package app.core;

import com.google.android.gms.internal.ads.zzccl;

/** Told when a rewarded ad closes, when it grants its reward item and when it makes an impression. */
public interface AdLoadListener2 {
    void notifyClosed();

    void onAdFailedToLoad(zzccl rewardItem);

    void notifyImpression();
}
