// Stand-in for the ads SDK's remote ad listener base.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzccl;

/** The base of an ad listener: told of an ad's load, failures, clicks, video and events; each does nothing here. */
public abstract class AdListenerBase {
    public void onAdLoaded(zzbcz data) {
    }

    public void onCustomClick(NativeCustomTemplateAdApi ad, String assetName) {
    }

    public void onAdFailedToLoadWithMessage(int errorCode, String errorMessage) {
    }

    public void onAdOpened() {
    }

    public void onAdError(zzbcz error) {
    }

    public void onAdMessage(String message) {
    }

    public void onVideoPlay() {
    }

    public void onVideoPause() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onVideoEnd() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdImpression() {
    }

    public void onVideoStart() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoadWithError(zzbcz error) {
    }

    public void onVideoEvent(int event) {
    }

    public void onRewarded(zzccl reward) {
    }

    public void onAppEvent(String name, String info) {
    }

    public void onAdExpanded() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdEventData(AdEventData eventData) {
    }
}
