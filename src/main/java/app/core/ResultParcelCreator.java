/*
 * Rebuilds a zzbdn from a header-delimited parcel. readHeader yields the end position, and each
 * field's header then selects an int (fields 1 and 2), a string (field 3) or a long (field 4),
 * while any other field is skipped. The four values reach the zzbdn constructor in field order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbdn;

/**
 * Creates {@link zzbdn} instances from their parcelled form.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields never seen keep these defaults: null for the string and 0 for the numbers.
        String stringValue = null;
        long longValue = 0;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            switch ((char) header) {
                case 1:
                    firstInt = ParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    secondInt = ParcelReader.readIntField(parcel, header);
                    break;
                case 3:
                    stringValue = ParcelReader.readStringField(parcel, header);
                    break;
                case 4:
                    longValue = ParcelReader.readLongField(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new zzbdn(firstInt, secondInt, stringValue, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbdn[size];
    }
}
