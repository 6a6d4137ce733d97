package app.core;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbdn;

import javax.annotation.Nullable;

/**
 * Fans one ad event stream out to whichever of the four format handlers is set; unset handlers are
 * skipped, so an event with no matching handler is dropped silently.
 */
public final class AdEventRelay
        extends AbstractAdListener
        implements EventType,
        ClickListener,
        AdPlacementListener,
        AdRequestListener,
        ImpressionListener,
        NotifiableListener,
        NotifierContract,
        AdFormatListener,
        AdStateListener {

    public final EventDispatcher eventDispatcher = new EventDispatcher(this);

    public @Nullable AppOpenAdHandler appOpen;

    public @Nullable InterstitialAdHandler interstitial;

    public @Nullable BannerAdHandler banner;

    public @Nullable RewardedAdHandler rewarded;


    @Override
    public void onAdClicked() {
        if (rewarded != null) {
            ListenerSets.dispatch(rewarded.eventListeners, RewardedEventListener::onAdClicked);
        }
    }

    @Override
    public void onAdOpened() {
        // Interstitial listeners hear the open before rewarded ones; reordering these blocks
        // changes which listeners see it first.
        if (interstitial != null) {
            ListenerSets.dispatch(interstitial.eventListeners, AdEventListener::onAdOpened);
            ListenerSets.dispatch(interstitial.statusListeners, AdStatusListener::onAdOpened);
        }
        if (rewarded != null) {
            // The rewarded open callback runs before any rewarded listener set, so it always sees
            // the open first.
            rewarded.openedCallback.onAdOpened();
            ListenerSets.dispatch(rewarded.stateListeners, RewardedStateListener::onAdOpened);
            ListenerSets.dispatch(rewarded.eventListeners, RewardedEventListener::onAdOpened);
        }
    }

    @Override
    public void onAdLoaded() {
        // Every set handler gets the load, not just one, so a relay with several formats set
        // notifies all of them.
        if (interstitial != null) {
            interstitial.onAdLoaded();
        }
        if (appOpen != null) {
            appOpen.onAdLoaded();
        }
        if (rewarded != null) {
            rewarded.onAdLoaded();
        }
        if (banner != null) {
            banner.onAdLoaded();
        }
    }

    @Override
    public void onAdDismissed() {
        dispatchIfNonNull(interstitial, InterstitialAdHandler::onAdDismissed);
        dispatchIfNonNull(appOpen, AppOpenAdHandler::onAdDismissed);
    }

    @Override
    public void onAdRewarded() {
        // The reward notice goes out before the completion notice in both formats; listeners may
        // rely on reward arriving first.
        if (interstitial != null) {
            ListenerSets.dispatch(interstitial.eventListeners, AdEventListener::onAdRewarded);
            ListenerSets.dispatch(interstitial.statusListeners, AdStatusListener::onAdRewarded);
            ListenerSets.dispatch(interstitial.statusListeners, AdStatusListener::onRewardCompleted);
        }
        if (rewarded != null) {
            // Rewarded order is state, then event, then state again, so state listeners hear
            // completion only after event listeners heard the reward.
            ListenerSets.dispatch(rewarded.stateListeners, RewardedStateListener::onAdRewarded);
            ListenerSets.dispatch(rewarded.eventListeners, RewardedEventListener::onAdRewarded);
            ListenerSets.dispatch(rewarded.stateListeners, RewardedStateListener::onRewardCompleted);
        }
    }

    @Override
    public void onAdBreakStart() {
        if (rewarded != null) {
            ListenerSets.dispatch(rewarded.eventListeners, RewardedEventListener::onAdBreakStart);
        }
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only banners take load failures here; other formats never see the error code.
        if (banner != null) {
            banner.onAdFailedToLoad(errorCode);
        }
    }

    @Override
    public void onAdSkipped() {
        if (interstitial != null) {
            ListenerSets.dispatch(interstitial.eventListeners, AdEventListener::onAdSkipped);
        }
    }

    @Override
    public void onAdSwiped() {
        if (interstitial != null) {
            ListenerSets.dispatch(interstitial.eventListeners, AdEventListener::onAdSwiped);
        }
        if (rewarded != null) {
            ListenerSets.dispatch(rewarded.eventListeners, RewardedEventListener::onAdSwiped);
        }
    }

    @Override
    public void onAdInfo(zzbcz info) {
        if (rewarded != null) {
            rewarded.onAdInfo(info);
        }
        if (interstitial != null) {
            interstitial.onAdInfo(info);
        }
    }

    @Override
    public void onMetadataChanged(zzbdn metadata) {
        if (interstitial != null) {
            // A fresh notifier per format wraps the same metadata object, so both formats see one
            // shared instance.
            ListenerSets.dispatch(interstitial.metadataListeners, new InterstitialMetadataNotifier(metadata));
        }
        if (rewarded != null) {
            ListenerSets.dispatch(rewarded.metadataListeners, new RewardedMetadataNotifier(metadata));
        }
        if (banner != null) {
            banner.onMetadataChanged(metadata);
        }
    }

    @Override
    public void onAppEvent(String name, String data) {
        if (interstitial != null) {
            interstitial.onAppEvent(name, data);
        }
    }

    @Override
    public void onAdEvent() {
        dispatchIfNonNull(rewarded, RewardedAdHandler::onAdEvent);
    }


    @Override
    public void onPause() {
        if (banner != null) {
            banner.onPause();
        }
    }

    @Override
    public void onResume() {
        if (banner != null) {
            banner.onResume();
        }
    }

    @Override
    public void onStart() {
        if (banner != null) {
            banner.onStart();
        }
    }

    @Override
    public void onStop() {
        if (banner != null) {
            banner.onStop();
        }
    }

    @Override
    public void onUnhandledBannerEvent() {
        // The banner handler takes no part in this event.
    }

    @Override
    public void onUnhandledBannerUpdate() {
        // The banner handler takes no part in this event.
    }

    @Override
    public void onRewardEarned(AdReward reward, String name, String unit) {
        if (rewarded != null) {
            rewarded.onRewardEarned(reward, name, unit);
        }
    }

    /**
     * Runs the callback only for a non-null value; a null value is skipped without error.
     */
    public static <T> void dispatchIfNonNull(T value, Callback<T> callback) {
        if (value != null) {
            callback.accept(value);
        }
    }
}
