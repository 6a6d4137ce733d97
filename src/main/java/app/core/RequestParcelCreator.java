/*
 * Rebuilds a zzcfr from a Parcel by reading tagged fields until the end position taken from the
 * header, then passes two strings and two parcelables to its constructor. Fields may arrive in any
 * order, and any that are absent stay null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzcfr;

public final class RequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        zzbdl sizeInfo = null;
        zzbdg extraInfo = null;
        int beginHeader = ParcelReader.beginHeader(parcel);
        while (parcel.dataPosition() < beginHeader) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the field header as the field id: ids 1 and 2 are
            // strings, 3 and 4 are parcelables.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            // Fields with any other id are skipped, so unexpected fields do not
                            // stop the read.
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            extraInfo = ParcelReader.readParcelable(parcel, readInt, zzbdg.CREATOR);
                        }
                    } else {
                        sizeInfo = ParcelReader.readParcelable(parcel, readInt, zzbdl.CREATOR);
                    }
                } else {
                    str2 = ParcelReader.readString(parcel, readInt);
                }
            } else {
                str = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.finishHeader(parcel, beginHeader);
        return new zzcfr(str, str2, sizeInfo, extraInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length filled with nulls, as Parcelable.Creator
        // requires.
        return new zzcfr[i];
    }
}
