/*
 * Parcelable creator that rebuilds zzajk objects through their Parcel constructor and makes zzajk
 * arrays of the requested length.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzajk;

public final class AjkParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzajk(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzajk[i];
    }
}
