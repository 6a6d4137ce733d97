/*
 * Parcelable creator that rebuilds a zzz object from a parcel. It reads tagged fields up to the
 * end position given by the header and skips tags it does not know.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzz;

public final class EventParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the absolute parcel position where this object's data stops. The loop
        // below must not read past it.
        int end = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0 for longs, null for strings and
        // the bundle, false for the flag.
        long firstLong = 0;
        long secondLong = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String fourthString = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header word, which select the field
            // id. The full int is still passed to each reader so it can take the field size.
            switch ((char) readInt) {
                case 1:
                    firstLong = ParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    secondLong = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    firstString = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    secondString = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    thirdString = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 8:
                    fourthString = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    // An unknown id is skipped by its length, so fields added by a newer writer do
                    // not break parsing.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position and did not overrun it.
        ParcelReader.checkEnd(parcel, end);
        // The constructor takes the flag third, after the two longs, even though it is read as
        // field 3 between them and the strings.
        return new zzz(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}
