/*
 * Parcelable creator that rebuilds a zzaiv from a parcel and allocates zzaiv arrays of the
 * requested length.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaiv;

public final class AivParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzaiv(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaiv[i];
    }
}
