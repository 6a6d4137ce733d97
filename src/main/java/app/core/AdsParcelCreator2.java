/*
 * Rebuilds a zzbrl from a parcel written as a header-delimited object. It reads tagged fields
 * until the end offset from the header, keeping a string, a boolean, an int and a second string,
 * and steps over ids it does not know.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbrl;

public final class AdsParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerEnd = ParcelReader.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: null, false, 0 and null.
        String fileName = null;
        boolean flag = false;
        int debugLevel = 0;
        String logUrl = null;

        while (parcel.dataPosition() < headerEnd) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id, and the char cast keeps
            // exactly those bits.
            switch ((char) header) {
                case 1:
                    fileName = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    debugLevel = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    logUrl = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using the header, so the loop stays aligned on the
                    // next field.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, headerEnd);
        return new zzbrl(fileName, flag, debugLevel, logUrl);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates an empty zzbrl array of the requested size, as Parcelable.Creator requires.
        return new zzbrl[size];
    }
}
