/*
 * Parcelable creator that rebuilds zzajs objects from a Parcel and allocates zzajs arrays of the
 * requested length, with every element null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzajs;

public final class ZzajsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzajs(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzajs[i];
    }
}
