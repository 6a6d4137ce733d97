/*
 * Forwards ad lifecycle events to a Callback4: closing maps to onHide, opening maps to onShow, and
 * an error is converted with toAdError before onEvent; impressions and loads are ignored.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class CallbackAdapter2 extends AdCallbackStub {
    public final Callback4 callback;

    public CallbackAdapter2(Callback4 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClosed() {
        // The field is read into a local and null-checked, so every event becomes a no-op when no
        // callback was given.
        Callback4 callback = this.callback;
        if (callback != null) {
            callback.onHide();
        }
    }

    @Override
    public final void onAdError(zzbcz zzbcz) {
        Callback4 callback = this.callback;
        if (callback != null) {
            callback.onEvent(zzbcz.toAdError());
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        Callback4 callback = this.callback;
        if (callback != null) {
            callback.onShow();
        }
    }
}
