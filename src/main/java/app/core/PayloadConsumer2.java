/*
 * On each event, casts the request to LoadCallback and reports failure with the stored payload;
 * another type throws ClassCastException.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

public final class PayloadConsumer2 implements Listener {
    public final zzcbj payload;

    public PayloadConsumer2(zzcbj payload) {
        this.payload = payload;
    }

    @Override
    public final void onEvent(Object request) {
        LoadCallback callback = (LoadCallback)request;
        callback.onFailed(this.payload);
    }
}
