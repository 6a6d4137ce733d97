/*
 * Fans ad events out to listener slots, or hands them down a chain of dispatchers. Each event
 * method first checks delegate. When setNext has linked another dispatcher, the call goes to it
 * and this instance's slots are skipped, so only the last dispatcher in a chain reaches its
 * listeners. Otherwise the method passes a listener slot and an action to ParcelReader.dispatch,
 * sometimes several in a fixed order. The slots are AtomicReferences filled by other code.
 * onDestroy also runs the Outcome given to the constructor before it notifies any listener.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbdn;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Aggregates multiple listener.
 */
public final class AdEventDispatcher
        implements AdRequestListener, NotifiableListener, ChainedListener, NotifierContract2,
        AdInteractionListener, AdLifecycleListener2, Task2 {
    /**
     * Each listener slot is an AtomicReference, so other code can set or replace a listener while
     * events read it. An event reaches only the slot or slots its method names; for example,
     * onAdImpression reads closeListener alone.
     */
    public final AtomicReference<OverlayCallback> interstitialListener = new AtomicReference<>();
    public final AtomicReference<AppOpenPresentationCallbackProxy> rewardedListener = new AtomicReference<>();
    public final AtomicReference<LoaderCallback> adLoaderListener = new AtomicReference<>();
    public final AtomicReference<NotifiableListener> mutedListener = new AtomicReference<>();
    public final AtomicReference<NotifierContract2> closeListener = new AtomicReference<>();
    public final AtomicReference<AdResponseListener2> leaveAppListener = new AtomicReference<>();
    public final AtomicReference<AdManagerBase> adManagerRef = new AtomicReference<>();
    public final AtomicReference<AppEventListener> appEventListenerRef = new AtomicReference<>();
    /**
     * Holds the ads handed to add. As a CopyOnWriteArrayList, iterating it sees a snapshot even
     * while add runs on another thread.
     */
    public final List<AdCallbackBase> ads = new CopyOnWriteArrayList<>();
    public final Outcome stateTracker;
    /**
     * Next dispatcher in the chain, set by setNext. While it is non-null, every event method
     * except onPause and onResume forwards to it and returns.
     */
    public AdEventDispatcher delegate = null;

    public AdEventDispatcher(Outcome stateTracker) {
        this.stateTracker = stateTracker;
    }

    /** Keeps the shown ad's binder with this dispatcher. */
    public final void add(AdCallbackBase ad) {
        ads.add(ad);
    }

    @Override
    public final void onAdLoadError(zzbdn response) {
        // The field is read once into a local, so the null check and the forwarded call use the
        // same reference.
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoadError(response);
            return;
        }
        // With no delegate, the load error response is wrapped in a PayloadConsumer and goes to
        // the leaveAppListener slot.
        ParcelReader.dispatch(leaveAppListener, new PayloadConsumer(response));
    }

    @Override
    public final void setNext(ChainedListener chainedListener) {
        // The cast needs an AdEventDispatcher; any other ChainedListener throws
        // ClassCastException. Passing null ends the chain, so events reach this instance's own
        // slots again.
        this.delegate = (AdEventDispatcher) chainedListener;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onAdEvent(zzbcz event) {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdEvent(event);
            return;
        }
        // Both actions go to the same interstitial slot and are built from the same event,
        // ConfigApplier2 first and ValueSetter second.
        ParcelReader.dispatch(interstitialListener, new ConfigApplier2(event));
        ParcelReader.dispatch(interstitialListener, new ValueSetter(event));
    }

    @Override
    public final void execute() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.execute();
            return;
        }
        ParcelReader.dispatch(adLoaderListener, LoaderCallback::onReady);
    }

    @Override
    public final void onAdClosed() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClosed();
            return;
        }
        // One close notifies the close slot first, then calls two loader-slot methods in the order
        // shown.
        ParcelReader.dispatch(closeListener, NotifierContract2::onAdClosed);
        ParcelReader.dispatch(adLoaderListener, LoaderCallback::onClosed);
        ParcelReader.dispatch(adLoaderListener, LoaderCallback::onOpened);
    }

    @Override
    public final void onRewardAmount(int i) {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onRewardAmount(i);
            return;
        }
        ParcelReader.dispatch(closeListener, new RewardAmountConsumer(i));
    }

    @Override
    public final void onAdOpened(zzbcz event) {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdOpened(event);
            return;
        }
        ParcelReader.dispatch(adLoaderListener, new AdEventConsumer(event));
    }

    public final void onVideoCallback(OverlayEvent vp) {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onVideoCallback(vp);
            return;
        }
        ParcelReader.dispatch(interstitialListener, new VideoCallbackConsumer(vp));
    }

    @Override
    public final void onAdImpression() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdImpression();
            return;
        }
        ParcelReader.dispatch(closeListener, NotifierContract2::onAdImpression);
    }

    public final void onDestroy() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onDestroy();
            return;
        }
        // The state tracker runs before any listener hears of the destroy. The rewarded slot is
        // told with ProxyActions.DESTROY ahead of the loader slot.
        stateTracker.execute();
        ParcelReader.dispatch(rewardedListener, (it) -> it.onDestroy(ProxyActions.DESTROY));
        ParcelReader.dispatch(adLoaderListener, LoaderCallback::onDestroyed);
    }

    @Override
    public final void onAdLeftApp() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLeftApp();
            return;
        }
        ParcelReader.dispatch(closeListener, NotifierContract2::onAdLeftApp);
    }

    @Override
    public final void onNotified() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onNotified();
            return;
        }
        ParcelReader.dispatch(mutedListener, NotifiableListener::onNotified);
    }
}
