/*
 * Parcelable creator that rebuilds zzakd objects from a Parcel and allocates typed zzakd arrays,
 * as the Android parceling framework requires.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzakd;

public final class AkdParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new zzakd(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzakd[i];
    }
}
