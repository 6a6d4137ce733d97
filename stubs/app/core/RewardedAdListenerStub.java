// Stand-in for the ads SDK's mediation rewarded video ad listener binder stub.
package app.core;

import com.google.android.gms.internal.ads.zzccl;

/** Receives a mediation adapter's rewarded video and initialization events, each with the adapter's wrapper. */
public abstract class RewardedAdListenerStub {
    public abstract void onAdOpened(IObjectWrapper objectWrapper);

    public abstract void onAdLoaded(IObjectWrapper objectWrapper);

    public abstract void onRewarded(IObjectWrapper objectWrapper, zzccl reward);

    public abstract void onInitializationFailed(IObjectWrapper objectWrapper, int errorCode);

    public abstract void onVideoStarted(IObjectWrapper objectWrapper);

    public abstract void onInitializationSucceeded(IObjectWrapper objectWrapper);

    public abstract void onAdClosed(IObjectWrapper objectWrapper);

    public abstract void onAdLeftApplication(IObjectWrapper objectWrapper);

    public abstract void onVideoCompleted(IObjectWrapper objectWrapper);

    public abstract void onAdClicked(IObjectWrapper objectWrapper);

    public abstract void onAdFailedToLoad(IObjectWrapper objectWrapper, int errorCode);
}
