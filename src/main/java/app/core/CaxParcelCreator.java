/*
 * Reads a zzcax from a Parcel laid out as a header followed by tagged fields. It walks fields up
 * to the end position taken from the header, keeps a boolean from field 2 and a string list from
 * field 3, and skips every other field. It then checks that reading finished and builds the
 * object.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcax;

import java.util.ArrayList;

public final class CaxParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzcax[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        boolean z = false;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header int select the field, while the full int goes to
            // each reader; a field that never appears keeps its default of false or null.
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    ParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    arrayList = ParcelReader.createStringArrayList(parcel, readInt);
                }
            } else {
                z = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        ParcelReader.assertFinished(parcel, validateObjectHeader);
        return new zzcax(z, arrayList);
    }
}
