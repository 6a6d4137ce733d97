/*
 * Holds a payload and, when accepted, hands it to the given listener's onPayload.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

public final class PayloadConsumer implements PendingOperation {
    public final zzbdn payload;

    public PayloadConsumer(zzbdn payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object o) {
        // A non-AdResponseListener2 argument throws ClassCastException.
        AdResponseListener2 adSink = (AdResponseListener2) o;
        adSink.onPayload(payload);
    }
}
