/*
 * Parcelable creator that reads a zzfkb from a parcel of tagged fields. Each field header carries
 * an id in its low 16 bits: 1 and 3 are ints, 2 a byte array, and other ids are skipped. Missing
 * fields stay 0 or null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfkb;

public final class PackedDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzfkb[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data; the loop reads headers until it is reached.
        int end = ParcelReader.readHeader(parcel);
        byte[] payload = null;
        int field1 = 0;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which hold the field id.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                field1 = ParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 2) {
                switch (fieldId) {
                    case 3:
                        field3 = ParcelReader.readInt(parcel, readInt);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readInt);
                        break;
                }
            } else {
                payload = ParcelReader.readByteArray(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzfkb(field1, payload, field3);
    }
}
