/*
 * Parcelable creator that rebuilds zzapk objects from a Parcel and allocates zzapk arrays of the
 * requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzapk;

public final class ParcelableCreatorImpl implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzapk(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzapk[size];
    }
}
