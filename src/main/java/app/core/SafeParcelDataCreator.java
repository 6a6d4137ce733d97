/*
 * Parcelable.Creator that rebuilds a zzbra from a safe-parcel. The header gives the end position,
 * and each field header's id selects which local to fill until that end is reached.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbra;

public final class SafeParcelDataCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        byte[] bArr = null;
        String[] strArr = null;
        String[] strArr2 = null;
        long j = 0;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            // The char cast keeps the header's low 16 bits as the field id, while the full header
            // still goes to the reader so it can find the field size. For example, id 3 reads an
            // int into i.
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    bArr = ParcelReader.readByteArray(parcel, readInt);
                    break;
                case 5:
                    strArr = ParcelReader.readStringArray(parcel, readInt);
                    break;
                case 6:
                    strArr2 = ParcelReader.readStringArray(parcel, readInt);
                    break;
                case 7:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                // Unknown ids are skipped rather than rejected. Fields that never appear keep
                // their defaults of null, 0 or false.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // Arguments are passed in field id order, from 1 through 8.
        return new zzbra(z2, str, i, bArr, strArr, strArr2, z, j);
    }

    public final Object[] newArray(int i) {
        return new zzbra[i];
    }
}
