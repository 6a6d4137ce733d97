/*
 * Delivers the captured response to the target passed to accept, cast to ServiceCallbacks, through
 * onMessage.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class AdResponseSetter implements PendingOperation {
    public final zzbcz response;

    public AdResponseSetter(zzbcz response) {
        this.response = response;
    }

    @Override
    public final void accept(Object listener) {
        ((ServiceCallbacks) listener).onMessage(response);
    }
}
