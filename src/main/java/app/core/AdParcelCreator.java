/*
 * Parcelable creator that rebuilds zzakh objects from a Parcel and allocates typed zzakh arrays
 * for Android's unmarshalling code.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzakh;

public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzakh(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzakh[size];
    }
}
