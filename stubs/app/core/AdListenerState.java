// Stand-in for the ads SDK's listener state of an interstitial ad manager.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Holds the listeners an interstitial ad manager is given and tells them of a failed load. */
public class AdListenerState {
    public final AtomicReference<RemoteAdListener> adListener = new AtomicReference<>();
    public final AtomicReference<AppEventListener> appEventListener = new AtomicReference<>();
    public final AtomicBoolean appEventListenerSet = new AtomicBoolean(false);
    public final AtomicReference<PaidEventListener> paidEventListener = new AtomicReference<>();
    public final AtomicReference<FullScreenListener> rewardListener = new AtomicReference<>();
    public final AtomicReference<AdLoadCallback> loadListener = new AtomicReference<>();

    public RemoteAdListener getAdListener() {
        return adListener.get();
    }

    /** Hands on app events that came before a listener was set; none come without an ad service. */
    public void deliverPendingAppEvents() {
    }

    /** Tells the load listener that the load failed with the error. */
    public void onLoadFailed(zzbcz error) {
        ParcelReader.dispatch(loadListener, listener -> listener.onAdFailedToLoad(error));
    }
}
