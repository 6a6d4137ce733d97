/*
 * Callback contract, exposed as an IInterface, through which rewarded-ad events and failures are
 * delivered.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbcz;

public interface RewardedAdCallback extends IInterface {
    void onAdFailedToLoad(zzbcz error);

    void onAdFailedToShow(int errorCode);

    void onAdOpened();

    void onAdClosed();

    void onAdMetadata(AdMetadata metadata);

    void onAdClicked();

    void onRewarded();
}
