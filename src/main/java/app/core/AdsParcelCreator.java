/*
 * Parcelable creator that rebuilds zzajo objects from a Parcel and allocates typed zzajo arrays of
 * the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzajo;

public final class AdsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzajo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzajo(parcel);
    }
}
