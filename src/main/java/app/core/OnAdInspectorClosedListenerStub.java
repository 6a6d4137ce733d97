/*
 * Abstract binder stub for one remote call: it rebuilds the zzbcz argument from the parcel and
 * hands it to onAdLoaded, which subclasses implement.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcz;

public abstract class OnAdInspectorClosedListenerStub extends BinderStub implements NativeAdCallback {
    public OnAdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override // app.core.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only code 1 is handled; any other code returns false.
        if (i != 1) {
            return false;
        }
        onAdLoaded(ParcelUtils.createParcelable(parcel, zzbcz.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
