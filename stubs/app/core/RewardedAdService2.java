// Stand-in for the ads SDK's rewarded ad binder interface.
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzcdg;

/** A rewarded ad as the ad service serves it: loading, showing and its listeners. */
public abstract class RewardedAdService2 {
    public abstract Bundle getExtras();

    public abstract void setContext(IObjectWrapper activity);

    public abstract void setImmersive(boolean immersive);

    public abstract void setPaused(IObjectWrapper activity, boolean immersive);

    public abstract RewardItem getAdapter();

    public abstract boolean isLoaded();

    public abstract void loadAd(zzbdg request, RewardedAdLoadCallback callback);

    public abstract void loadRewarded(zzbdg request, RewardedAdLoadCallback callback);

    public abstract void setCallback(RewardedAdCallback callback);

    public abstract void setRequest(RewardListener listener);

    public abstract String getMediationVersion();

    public abstract ResponseInfo getInfo();

    public abstract void setOnPaidListener(PaidEventListener listener);

    public abstract void setConfig(zzcdg options);

    public abstract void setListener(AdEventListener2 listener);
}
