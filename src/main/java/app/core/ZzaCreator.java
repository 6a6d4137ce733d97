package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;

public final class ZzaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int pos = ParcelReader.readHeader(parcel);
        String id = null;
        String scope = null;
        while (parcel.dataPosition() < pos) {
            int field = parcel.readInt();
            switch ((char) field) {
                case '\u0001':
                    id = ParcelReader.readString(parcel, field);
                    break;
                case '\u0002':
                    scope = ParcelReader.readString(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, pos);
        return new zza(id, scope);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zza[size];
    }
}
