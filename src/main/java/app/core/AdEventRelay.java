/*
 * Receives ad events through many listener interfaces and forwards each one to the app-open,
 * interstitial, banner or rewarded handler stored in its public fields. Each event method reaches
 * only the handlers that take part in that event, and skips any handler field that is still null.
 * Handlers can be assigned at any time, and later events then reach them. Some handlers are called
 * directly. For others, the relay passes their listener sets to ParcelReader.dispatch along with
 * the listener method to run.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbdn;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

public final class AdEventRelay
        extends AbstractAdListener
        implements EventType3,
        ClickListener,
        AppEventListener,
        AdRequestListener,
        ImpressionListener,
        NotifiableListener,
        NotifierContract,
        Lifecycle2,
        AdLifecycleListener2 {

    /**
     * Built during field initialization with a reference to this relay, before any handler field
     * has been assigned.
     */
    public final EventDispatcher6 eventDispatcher = new EventDispatcher6(this);

    /**
     * The four handler fields are the relay's only routing state; a null field silently drops that
     * format's events.
     */
    public @Nullable AppOpenAdHandler appOpen;

    public @Nullable InterstitialAdHandler2 interstitial;

    public @Nullable BannerAdHandler banner;

    public @Nullable RewardedAdHandler rewarded;

    /** The video listener an interstitial ad manager is given. */
    public final AtomicReference<VideoEventListener> videoListener = new AtomicReference<>();


    @Override
    public void onAdClicked() {
        // Clicks reach only the rewarded handler's event listeners, and the other three formats
        // ignore them.
        if (rewarded != null) {
            ParcelReader.dispatch(rewarded.eventListeners, RewardedEventListener::onAdClicked);
        }
    }

    @Override
    public void onAdOpened() {
        if (interstitial != null) {
            ParcelReader.dispatch(interstitial.eventListeners, AdEventListener5::onAdOpened);
            ParcelReader.dispatch(interstitial.statusListeners, AdStatusListener::onAdOpened);
        }
        // For a rewarded ad, the opened callback runs first, then the state listeners, then the
        // event listeners.
        if (rewarded != null) {
            rewarded.openedCallback.onAdOpened();
            ParcelReader.dispatch(rewarded.stateListeners, AdStatusListener::onAdOpened);
            ParcelReader.dispatch(rewarded.eventListeners, RewardedEventListener::onAdOpened);
        }
    }

    @Override
    public void onAdLoaded() {
        // Loading is the one event delivered to all four handlers, in the order interstitial,
        // app-open, rewarded, banner.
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
    public void onAdClosed() {
        // Only interstitial and app-open receive the close, and each sees it as onAdDismissed.
        dispatchIfNonNull(interstitial, InterstitialAdHandler2::onAdDismissed);
        dispatchIfNonNull(appOpen, AppOpenAdHandler::onAdDismissed);
    }

    @Override
    public void onAdRewarded() {
        // The interstitial's status listeners get two calls in a row, onAdRewarded and then
        // onRewardCompleted. The rewarded handler interleaves its state and event listeners
        // instead.
        if (interstitial != null) {
            ParcelReader.dispatch(interstitial.eventListeners, AdEventListener5::onAdRewarded);
            ParcelReader.dispatch(interstitial.statusListeners, AdStatusListener::onAdRewarded);
            ParcelReader.dispatch(interstitial.statusListeners, AdStatusListener::onRewardCompleted);
        }
        if (rewarded != null) {
            ParcelReader.dispatch(rewarded.stateListeners, AdStatusListener::onAdRewarded);
            ParcelReader.dispatch(rewarded.eventListeners, RewardedEventListener::onAdRewarded);
            ParcelReader.dispatch(rewarded.stateListeners, AdStatusListener::onRewardCompleted);
        }
    }

    @Override
    public void onVideoStarted() {
        // A video start reaches rewarded listeners as onAdBreakStart.
        if (rewarded != null) {
            ParcelReader.dispatch(rewarded.eventListeners, RewardedEventListener::onAdBreakStart);
        }
    }


    @Override
    public void onAdFailed(int errorCode) {
        // Failures go only to the banner, with the error code unchanged.
        if (banner != null) {
            banner.onAdFailedToLoad(errorCode);
        }
    }

    @Override
    public void onAdLeftApplication() {
        // Leaving the application is reported to interstitial listeners as onAdSkipped.
        if (interstitial != null) {
            ParcelReader.dispatch(interstitial.eventListeners, AdEventListener5::onAdSkipped);
        }
    }

    @Override
    public void onVideoCompleted() {
        // A completed video becomes onAdSwiped for both interstitial and rewarded listeners.
        if (interstitial != null) {
            ParcelReader.dispatch(interstitial.eventListeners, AdEventListener5::onAdSwiped);
        }
        if (rewarded != null) {
            ParcelReader.dispatch(rewarded.eventListeners, RewardedEventListener::onAdSwiped);
        }
    }

    @Override
    public void onAdEvent(zzbcz info) {
        // The same info object goes first to the rewarded handler, then to the interstitial.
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
            // Interstitial and rewarded listener sets each get a new consumer wrapping the same
            // metadata; the banner receives it directly.
            ParcelReader.dispatch(interstitial.metadataListeners, new RequestConsumer(metadata));
        }
        if (rewarded != null) {
            ParcelReader.dispatch(rewarded.metadataListeners, new PayloadConsumer(metadata));
        }
        if (banner != null) {
            banner.onMetadataChanged(metadata);
        }
    }

    @Override
    public void onAppEvent(String name, String data) {
        // App events reach only the interstitial handler.
        if (interstitial != null) {
            interstitial.onAppEvent(name, data);
        }
    }

    @Override
    public void onNotified() {
        // A notification becomes onAdEvent on the rewarded handler, and nothing happens if that
        // handler is unset.
        dispatchIfNonNull(rewarded, RewardedAdHandler::onAdEvent);
    }


    @Override
    public void onPause() {
        // The four lifecycle methods forward only to the banner handler.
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
    public void onImpression() {
        // The banner handler takes no part in this event.
    }

    @Override
    public void onAdImpression() {
        // The banner handler takes no part in this event.
    }

    @Override
    public void onRewarded(RewardData reward, String name, String unit) {
        // The reward, name and unit are passed to the rewarded handler unchanged.
        if (rewarded != null) {
            rewarded.onRewardEarned(reward, name, unit);
        }
    }

    /**
     * Runs the callback only when value is non-null; for a null value the callback is never
     * invoked.
     */
    public static <T> void dispatchIfNonNull(T value, Callback<T> callback) {
        if (value != null) {
            callback.accept(value);
        }
    }
}
