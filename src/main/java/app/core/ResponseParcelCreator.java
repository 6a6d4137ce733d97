/*
 * Rebuilds a zzccg from a parcel by reading tagged fields up to the end offset from the object
 * header. The low 16 bits of each header, taken by the char cast, give the field id: 2 is a zzbdg
 * parcelable, 3 a string, others are skipped, and absent fields stay null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzccg;

public final class ResponseParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        zzbdg requestParcel = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    requestParcel = (zzbdg) ParcelReader.createParcelable(parcel, header, zzbdg.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzccg(requestParcel, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an empty typed array of the requested length for Parcelable array creation.
        return new zzccg[i];
    }
}
