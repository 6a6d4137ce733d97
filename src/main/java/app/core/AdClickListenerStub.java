/*
 * Receives incoming binder calls for an ad click listener and forwards them to the completion
 * listener's onAdClosed, both from binder dispatch and from direct onAdClicked calls.
 */
package app.core;

import android.os.Parcel;

public final class AdClickListenerStub extends BinderStub implements ClickListener2 {
    public final CompletionListener2 listener;

    public AdClickListenerStub(CompletionListener2 adClickHandler) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = adClickHandler;
    }

    @Override // app.core.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled; any other code returns false.
        if (i != 1) {
            return false;
        }
        this.listener.onAdClosed();
        parcel2.writeNoException();
        return true;
    }

    @Override // app.core.ClickListener2
    public final void onAdClicked() {
        this.listener.onAdClosed();
    }
}
