// Stand-in for the ads SDK's call that tells a full screen listener an ad failed to show.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** Tells each full screen listener it is given that the ad failed to show with the held error. */
public class AdFailedEvent implements PendingOperation<FullScreenListener> {
    public final zzbcz error;

    public AdFailedEvent(zzbcz error) {
        this.error = error;
    }

    @Override
    public void accept(FullScreenListener listener) {
        listener.onAdFailedToShow(error);
    }
}
