/*
 * Receives binder transactions for the IAdListener descriptor and turns each transaction code into
 * a call on the AdListenerCallbacks methods a subclass supplies. Codes 1 to 8 are handled, with
 * any arguments read from data, and every other code returns false without touching reply.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcz;

public abstract class AdListenerStub extends BinderStub implements AdListenerCallbacks {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onAdClicked();
                break;
            case 2:
                onAdFailedToLoad(data.readInt());
                break;
            case 3:
                // Code 3 is accepted and acknowledged but triggers no callback.
                break;
            case 4:
                onAdOpened();
                break;
            case 5:
                onAdClosed();
                break;
            case 6:
                onAdLoaded();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                onAdErrorReceived(ParcelUtils.createParcelable(data, zzbcz.CREATOR));
                break;
            default:
                return false;
        }
        // Each handled code writes the no-exception marker, so the caller reads the reply as a
        // success.
        reply.writeNoException();
        return true;
    }
}
