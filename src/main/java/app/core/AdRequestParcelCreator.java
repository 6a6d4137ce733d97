/*
 * Rebuilds a zzbdg from a Parcel laid out as a run of tagged fields. createFromParcel reads the
 * header to learn where the fields stop, then loops: each field's int header selects one of 24
 * local slots, and a ParcelReader call that matches that slot's type consumes the field. Unknown
 * ids are skipped. After the loop the end bound is handed to ensureAtEnd, and all 24 slots go, in
 * id order, to the zzbdg constructor. newArray serves the Parcelable.Creator contract for typed
 * arrays.
 */
package app.core;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbcx;
import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbio;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateHeader returns the position where this object's fields stop; both the loop
        // condition and ensureAtEnd use it as their bound.
        int end = ParcelReader.validateHeader(parcel);
        // These are the values a slot keeps when the parcel has no field with its id: 0, false or
        // null. A repeated id simply overwrites the earlier value.
        int i = 0;
        long j = 0;
        Bundle bundle = null;
        int i2 = 0;
        ArrayList<String> arrayList = null;
        boolean z = false;
        int i3 = 0;
        boolean z2 = false;
        String str = null;
        zzbio zzbio = null;
        Location location = null;
        String str2 = null;
        Bundle bundle2 = null;
        Bundle bundle3 = null;
        ArrayList<String> arrayList2 = null;
        String str3 = null;
        String str4 = null;
        boolean z3 = false;
        zzbcx zzbcx = null;
        int i4 = 0;
        String str5 = null;
        ArrayList<String> arrayList3 = null;
        int i5 = 0;
        String str6 = null;
        while (parcel.dataPosition() < end) {
            // The (char) cast keeps only the low 16 bits of the header as the field id, so a
            // header of 0x00080005 selects case 5; the full header still goes to each reader.
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    bundle = ParcelReader.createBundle(parcel, readInt);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    arrayList = ParcelReader.createStringList(parcel, readInt);
                    break;
                case 6:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    // Nested objects are decoded with the CREATOR of their own type: zzbio here,
                    // and Location and zzbcx below.
                    zzbio = ParcelReader.createParcelable(parcel, readInt, zzbio.CREATOR);
                    break;
                case 11:
                    location = ParcelReader.createParcelable(parcel, readInt, Location.CREATOR);
                    break;
                case 12:
                    str2 = ParcelReader.createString(parcel, readInt);
                    break;
                case 13:
                    bundle2 = ParcelReader.createBundle(parcel, readInt);
                    break;
                case 14:
                    bundle3 = ParcelReader.createBundle(parcel, readInt);
                    break;
                case 15:
                    arrayList2 = ParcelReader.createStringList(parcel, readInt);
                    break;
                case 16:
                    str3 = ParcelReader.createString(parcel, readInt);
                    break;
                case 17:
                    str4 = ParcelReader.createString(parcel, readInt);
                    break;
                case 18:
                    z3 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 19:
                    zzbcx = ParcelReader.createParcelable(parcel, readInt, zzbcx.CREATOR);
                    break;
                case 20:
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 21:
                    str5 = ParcelReader.createString(parcel, readInt);
                    break;
                case 22:
                    arrayList3 = ParcelReader.createStringList(parcel, readInt);
                    break;
                case 23:
                    i5 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 24:
                    str6 = ParcelReader.createString(parcel, readInt);
                    break;
                // Ids outside 1 to 24 go to skipField instead of ending the read, so known fields
                // that come after them are still reached.
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 1 through 24; swapping two slots of the same type, such
        // as two strings, would still compile but mix up the values.
        return new zzbdg(i, j, bundle, i2, arrayList, z, i3, z2, str, zzbio, location, str2, bundle2, bundle3, arrayList2, str3, str4, z3, zzbcx, i4, str5, arrayList3, i5, str6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Elements start as null, as in any Java array of objects.
        return new zzbdg[i];
    }
}
