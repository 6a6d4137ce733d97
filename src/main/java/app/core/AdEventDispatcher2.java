/*
 * Forwards the shown, dismissed and failed-to-show events to the callback, and records a reward by
 * setting hasInitialized on the listener's state. Clicks, show errors and impressions are ignored.
 * Both targets are plain fields that may be null, and an event with no target is dropped.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class AdEventDispatcher2 extends AdCallbackStub {
    public Callback4 callback;
    public RewardListener listener;

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onRewardEarned(RewardData data) {
        // Copied to a local so that the null check and the use see the same reference.
        RewardListener rewardListener = listener;
        if (rewardListener != null) {
            // Assumes the listener is a RewardFlagListener; any other type throws
            // ClassCastException.
            RewardFlagListener flagListener = (RewardFlagListener) rewardListener;
            flagListener.state.hasInitialized = true;
        }
    }

    @Override
    public final void onAdDismissed() {
        // Same local-copy pattern as the other handlers, so a field that is set to null between
        // check and call is never dereferenced.
        Callback4 callback = this.callback;
        if (callback != null) {
            callback.onDismissed();
        }
    }

    @Override
    public final void onAdFailedToShow(zzbcz zzbcz) {
        Callback4 callback = this.callback;
        if (callback != null) {
            // A null callback means failures are dropped silently.
            callback.onShowFailed(zzbcz.toAdError());
        }
    }

    @Override
    public final void onAdShowError(int i) {
    }

    @Override
    public final void onAdShown() {
        Callback4 callback = this.callback;
        if (callback != null) {
            callback.onShown();
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
