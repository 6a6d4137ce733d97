// Stand-in for the ads SDK's ad listener interface.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzccl;

/** Told of an ad's events: opened, clicked, closed, loaded, video and app events. */
public interface AdListenerDelegate {
    void onAdOpened();

    void onAdError(zzbcz error);

    void onAdMessage(String message);

    void onVideoPlay();

    void onVideoPause();

    void onAdClicked();

    void onAdClosed();

    void onVideoEnd();

    void onAdImpression();

    void onVideoStart();

    void onAdLoaded();

    void onVideoEvent(int event);

    void onRewarded(zzccl reward);

    void onAppEvent(String name, String info);

    void onAdExpanded();

    void onAdLeftApplication();

    void onAdEventData(AdEventData eventData);
}
