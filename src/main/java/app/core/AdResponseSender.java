/*
 * Hands the stored ad response to a listener by casting the target to AdRequestListener and
 * calling onAdEvent.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class AdResponseSender implements Listener {
    public final zzbcz response;

    public AdResponseSender(zzbcz response) {
        this.response = response;
    }

    @Override
    public final void onEvent(Object listener) {
        ((AdRequestListener) listener).onAdEvent(response);
    }

}
