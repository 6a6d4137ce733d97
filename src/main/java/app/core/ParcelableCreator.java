/*
 * Parcelable creator that rebuilds zzarw objects from a Parcel and allocates zzarw arrays of the
 * requested size, with every element left null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzarw;

public final class ParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzarw(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzarw[size];
    }
}
