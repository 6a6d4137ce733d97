/*
 * Binder-style interface through which ad lifecycle events are reported, each call carrying an
 * IObjectWrapper. Reward, error and progress calls also pass a zzccl value or an int.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzccl;

public interface AdServiceInterface3 extends IInterface {
    void onAdLoaded(IObjectWrapper objectWrapper);

    void onAdClosed(IObjectWrapper objectWrapper);

    void onUserEarnedReward(IObjectWrapper objectWrapper, zzccl info);

    void onAdError(IObjectWrapper objectWrapper, int i);

    void onAdOpened(IObjectWrapper objectWrapper);

    void onAdImpression(IObjectWrapper objectWrapper);

    void onAdClicked(IObjectWrapper objectWrapper);

    void onAdStarted(IObjectWrapper objectWrapper);

    void onAdCompleted(IObjectWrapper objectWrapper);

    void onAdFailedToLoad(IObjectWrapper objectWrapper);

    void onAdProgress(IObjectWrapper objectWrapper, int i);

}
