/*
 * Rebuilds a zzayk from a parcel laid out as a header-delimited object. Fields are read in any
 * order until the end position returned by validateObjectHeader, and each is dispatched on its id.
 * The object is built only after ensureAtEnd has checked that the position from that loop matches
 * the end. Fields absent from the parcel keep their starting values: a null descriptor, zero and
 * false.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzayk;

public final class AdPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length, with every slot null.
        return new zzayk[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ParcelFileDescriptor descriptor = null;
        long longValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the field header hold the field id
            switch ((char) readInt) {
                case 2:
                    descriptor = ParcelReader.createParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    firstFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    longValue = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    thirdFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so extra fields do not stop
                    // the read.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop so the parcel position can be compared with the declared end before
        // any field is used.
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from the id order: the long (id 5) is passed before the third
        // flag (id 6).
        return new zzayk(descriptor, firstFlag, secondFlag, longValue, thirdFlag);
    }
}
