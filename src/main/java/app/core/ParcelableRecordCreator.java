/*
 * Parcelable creator that builds each zzn directly from its parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzn;

public final class ParcelableRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) { return new zzn(parcel); }
    @Override
    public final Object[] newArray(int i) { return new zzn[i]; }
}
