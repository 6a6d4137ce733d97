/*
 * Routes one mediation adapter's callbacks to three targets. Load success and failure go to the
 * load callback; open, close, reward, click, video and leave-application events go to the rewarded
 * listener; initialization results go to the adapter initializer. Each handler copies the target
 * field into a local while holding the instance lock, and does nothing when it is null, so events
 * that arrive before a target is set are dropped. Most listener events cast the listener to
 * RewardedAdEventForwarder and dispatch on one of its channels, so a listener of any other type
 * fails with ClassCastException.
 */
package app.core;

import com.google.android.gms.internal.ads.zzccl;

import javax.annotation.concurrent.GuardedBy;

/**
 * Forwards adapter callbacks to whichever callback, listener or initializer is set; every method
 * locks this, and a null target makes the event a no-op.
 */
public final class MediationAdapterProxy2 extends RewardedAdListenerStub implements LoadCallbackReceiver {
    /**
     * Set through setLoadCallback and read by onAdLoaded and onAdFailedToLoad.
     */
    @GuardedBy("this")
    public AdLoadCallback6 loadCallback;
    @GuardedBy("this")
    public RewardedAdListener listener;
    @GuardedBy("this")
    public AdapterInitializer initializer;

    @Override
    public final synchronized void onAdOpened(IObjectWrapper objectWrapper) {
        RewardedAdListener listener = this.listener;
        // Only this event calls the listener interface directly; the others go through
        // RewardedAdEventForwarder's channels.
        if (listener != null) {
            listener.onAdOpened(objectWrapper);
        }
    }

    @Override
    public final synchronized void onAdLoaded(IObjectWrapper objectWrapper) {
        AdLoadCallback6 callback = this.loadCallback;
        if (callback != null) {
            // Lock order is this proxy, then the callback; other code that locks both must use the
            // same order to avoid deadlock.
            synchronized (callback) {
                // Completes the callback's pending result with null: a successful load carries no
                // value.
                callback.resultFuture.setValue(null);
            }
        }
    }

    @Override
    public final synchronized void onRewarded(IObjectWrapper objectWrapper, zzccl zzccl) {
        RewardedAdListener listener = this.listener;
        // The reward data is wrapped in a RewardNotification before it is dispatched on the reward
        // channel.
        if (listener != null) {
            ((RewardedAdEventForwarder) listener).rewardEvents.dispatch(new RewardNotification(zzccl));
        }
    }

    @Override
    public final synchronized void onInitializationFailed(IObjectWrapper objectWrapper, int i) {
        AdapterInitializer initializer = this.initializer;
        if (initializer != null) {
            // The failure code i is not part of the logged message; only the adapter name is.
            String valueOf = String.valueOf(initializer.adapterInfo.adapterName);
            // An empty adapter name logs the bare prefix.
            LogUtil.logWarning(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf) : new String("Fail to initialize adapter "));
        }
    }

    @Override
    public final synchronized void onVideoStarted(IObjectWrapper objectWrapper) {
        RewardedAdListener listener = this.listener;
        if (listener != null) {
            ((RewardedAdEventForwarder) listener).videoEvents.dispatch(VideoEventListener::onVideoStarted);
        }
    }

    @Override
    public final synchronized void onInitializationSucceeded(IObjectWrapper objectWrapper) {
        AdapterInitializer initializer = this.initializer;
        if (initializer != null) {
            // Starts the follow-up work on the background executor so it does not run under this
            // lock.
            initializer.executors.background.execute(new AdapterInitTask(initializer, initializer.listener, initializer.adapter, initializer.adapterInfo));
        }
    }

    @Override
    public final synchronized void onAdClosed(IObjectWrapper objectWrapper) {
        RewardedAdListener listener = this.listener;
        if (listener != null) {
            ((RewardedAdEventForwarder) listener).closeEvents.fire();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication(IObjectWrapper objectWrapper) {
        RewardedAdListener listener = this.listener;
        if (listener != null) {
            ((RewardedAdEventForwarder) listener).appEvents.dispatch(AppEventListener3::onLeftApplication);
        }
    }

    @Override
    public final synchronized void onVideoCompleted(IObjectWrapper objectWrapper) {
        RewardedAdListener listener = this.listener;
        // Video completion goes to the reward channel, while video start and clicks go to the
        // video channel.
        if (listener != null) {
            ((RewardedAdEventForwarder) listener).rewardEvents.dispatchVideoCompleted();
        }
    }

    @Override
    public final synchronized void onAdClicked(IObjectWrapper objectWrapper) {
        RewardedAdListener listener = this.listener;
        if (listener != null) {
            ((RewardedAdEventForwarder) listener).videoEvents.dispatch(VideoEventListener::onAdClicked);
        }
    }

    /**
     * Load failures go to the load callback, not the listener.
     */
    @Override
    public final synchronized void onAdFailedToLoad(IObjectWrapper objectWrapper, int i) {
        AdLoadCallback6 callback = this.loadCallback;
        if (callback != null) {
            // Passes the error code on unchanged for the callback to interpret.
            callback.onFailure(i);
        }
    }

    @Override
    public final synchronized void setLoadCallback(AdLoadCallback6 callback) {
        // Replaces any earlier callback. Because this runs under the same lock as the handlers, a
        // load result is delivered either to the old callback or to the new one, never to both;
        // null drops later results.
        this.loadCallback = callback;
    }
}
