/*
 * Rebuilds a zzbim from a parcel in the header-delimited field format. readHeader yields the end
 * position, then each field's header picks field 1 or field 2, both read as ints, and any other
 * field is skipped so that unknown fields don't stop the read.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbim;

/**
 * {@see zzbim}
 */
public final class FeatureParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // A field absent from the parcel leaves its value at 0.
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which select the field.
            switch ((char) header) {
                case 1:
                    firstInt = ParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    secondInt = ParcelReader.readIntField(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new zzbim(firstInt, secondInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbim[size];
    }
}
