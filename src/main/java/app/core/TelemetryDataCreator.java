/*
 * Rebuilds TelemetryData from a Parcel. It reads the header's end position, then loops over field
 * headers until the read position reaches it. Field 1 is read as an int and field 2 as a typed
 * list of MethodInvocation; any other field is skipped by its length, so unknown fields do not
 * break parsing.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TelemetryData[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validate = ParcelReader.readHeader(parcel);
        // Absent fields keep these defaults: 0 for the int and a null list.
        int i = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id; for example,
            // a header of 0x00040002 gives id 2.
            int fieldId = (char) readInt;
            if (fieldId == 1) {
                i = ParcelReader.readIntValue(parcel, readInt);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                list = ParcelReader.readTypedList(parcel, readInt, MethodInvocation.CREATOR);
            }
        }
        ParcelReader.finishHeader(parcel, validate);
        return new TelemetryData(i, list);
    }
}
