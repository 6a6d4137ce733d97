/*
 * Parcelable creator that rebuilds a ConnectionResult from a field-tagged parcel. readHeader gives
 * the end position, and the loop reads tagged fields until the parcel reaches it. Unknown ids are
 * skipped, and fields that are absent keep their zero or null defaults.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        PendingIntent pendingIntent = null;
        String str = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the tag's low 16 bits as the field id; ids 1 to 4 fill the four
            // constructor arguments in order.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readTypedObject(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Moves the parcel to the end position, even if the last field read stopped short of it.
        ParcelReader.skipToEnd(parcel, end);
        return new ConnectionResult(i, i2, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
