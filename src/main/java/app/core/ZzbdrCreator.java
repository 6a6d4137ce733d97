package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbdr;

public final class ZzbdrCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = ParcelReader.readHeader(parcel);
        int idx = 0;
        while (parcel.dataPosition() < size) {
            int pos = parcel.readInt();
            switch ((char) pos) {
                case '\u0002':
                    idx = ParcelReader.readIntField(parcel, pos);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, pos);
                    break;
            }
        }
        ParcelReader.validateEnd(parcel, size);
        return new zzbdr(idx);
    }

    @Override
    public final Object [] newArray(int length) {
        return new zzbdr[length];
    }
}
