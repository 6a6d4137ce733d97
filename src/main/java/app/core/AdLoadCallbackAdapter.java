/*
 * Turns ad-load callbacks into events on the ConfigSettings dispatcher, using the error, request
 * URL and token copied from the AdConfig at construction. Closed and impression notices dispatch
 * EventType method references, while a load failure becomes a RewardItemStub2 sent with the URL
 * and token.
 */
package app.core;

import com.google.android.gms.internal.ads.zzccl;

import javax.annotation.ParametersAreNonnullByDefault;

public final class AdLoadCallbackAdapter implements AdLoadListener2 {
    public final ConfigSettings dispatcher;
    public final zzccl error;
    public final String requestUrl;
    public final String token;

    public AdLoadCallbackAdapter(ConfigSettings dispatcher, AdConfig form) {
        this.dispatcher = dispatcher;
        this.error = form.error;
        this.requestUrl = form.requestUrl;
        this.token = form.token;
    }

    @Override
    public void notifyClosed() {
        dispatcher.dispatch(EventType::closed);
    }

    @Override
    @ParametersAreNonnullByDefault
    public void onAdFailedToLoad(zzccl loadAdError) {
        // A preset error takes precedence over the reported one
        if (error != null) {
            loadAdError = error;
        }

        // With neither a preset nor a reported error, the item gets an empty type and an amount of
        // 1.
        var rewardItem = new RewardItemStub2(
                loadAdError != null ? loadAdError.type : "",
                loadAdError != null ? loadAdError.amount : 1);
        dispatcher.dispatch(new EventDispatcher(rewardItem, requestUrl, token));
    }

    @Override
    public void notifyImpression() {
        dispatcher.dispatch(EventType::impression);
    }
}
