/*
 * Receives Binder transactions for the IAdLoader descriptor and forwards them to the abstract
 * AdLoaderInterface2 methods that subclasses provide. Each handled code writes the no-exception
 * marker to the reply and then any result, and returns true.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbdg;

/**
 * Binder adapter class for {@link AdLoaderInterface2}.
 */
public abstract class AdLoaderStub extends BinderStub implements AdLoaderInterface2 {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            loadAd(ParcelUtils.createParcelable(parcel,
                    zzbdg.CREATOR));
            parcel2.writeNoException();
            return true;
        }
        if (i == 2) {
            String adapterClassName = getAdapterClassName();
            parcel2.writeNoException();
            parcel2.writeString(adapterClassName);
            return true;
        }
        if (i == 3) {
            // The boolean goes into the reply as an int, 1 for loading and 0 otherwise.
            int loading = isLoading() ? 1 : 0;
            parcel2.writeNoException();
            ClassLoader loader = ParcelUtils.CLASS_LOADER;
            parcel2.writeInt(loading);
            return true;
        }
        if (i == 4) {
            String responseAdapterName = getResponseAdapterName();
            parcel2.writeNoException();
            parcel2.writeString(responseAdapterName);
            return true;
        }
        if (i != 5) {
            return false;
        }
        // The request parcelable is read before the int, which matches the order in which the
        // sender wrote them.
        loadAds(ParcelUtils.createParcelable(parcel,
                zzbdg.CREATOR), parcel.readInt());
        parcel2.writeNoException();
        return true;
    }
}
