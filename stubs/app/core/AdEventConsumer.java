// Stand-in for the ads SDK's ad-opened operation on a loader callback.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Hands the event it holds to a loader callback's onAdOpened. */
public final class AdEventConsumer implements PendingOperation<LoaderCallback> {
    public final zzbcz event;

    public AdEventConsumer(zzbcz event) {
        this.event = event;
    }

    @Override
    public void accept(LoaderCallback listener) {
        listener.onAdOpened(event);
    }
}
