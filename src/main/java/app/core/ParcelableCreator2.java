/*
 * Parcelable creator that rebuilds zzasc objects by passing the Parcel to zzasc's Parcel
 * constructor. It is declared with the raw Creator type, and the covariant zzasc returns satisfy
 * it.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzasc;

/**
 * Creates zzasc objects from a Parcel. newArray returns an array filled with nulls.
 */
public final class ParcelableCreator2
        implements Parcelable.Creator
{
    public ParcelableCreator2() {
    }

    @Override
    public final zzasc createFromParcel(final Parcel parcel) {
        return new zzasc(parcel);
    }

    @Override
    public final zzasc[] newArray(final int size) {
        return new zzasc[size];
    }
}
