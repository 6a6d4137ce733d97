/*
 * Parcelable creator that rebuilds a zzakq from a parcel and allocates zzakq arrays of the
 * requested length.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzakq;

public final class AdSizeParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzakq(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzakq[i];
    }
}
