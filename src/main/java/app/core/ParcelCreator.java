/*
 * Parcelable creator that builds zzakf by handing the whole parcel to its constructor, and
 * allocates zzakf arrays of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzakf;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzakf(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzakf[size];
    }
}
