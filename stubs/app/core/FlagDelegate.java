// Stand-in for the ads SDK's mediation adapter interface.
package app.core;

import com.google.android.gms.internal.ads.zzbya;

/** The mediation adapter a wrapper calls: its start state, immersive mode, its shows, its versions and its video controller. */
public interface FlagDelegate {
    boolean isSdkInitialized();

    void setImmersiveMode(boolean immersive);

    void showInterstitial2(IObjectWrapper context);

    void showMediatedRewardedAd();

    zzbya getVersionInfo2();

    zzbya getSdkVersionInfo();

    AdDisplay getVideoController2();
}
