/*
 * Reads three int fields from a tagged parcel and builds a zzbya from them. Each field header
 * selects the field by its low 16 bits. Ids 1, 2 and 3 fill the three constructor arguments in
 * that order. Unknown ids are skipped, and absent fields stay 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbya;

public final class ThreeIntParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Returns the end position that bounds the field loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        int hitHeight = 0;
        int posX = 0;
        int posY = 0;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits; for example, header 0x00080002 selects case 2.
            // The full header is still passed on to the readers.
            switch ((char) readInt) {
                case 1:
                    hitHeight = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    posX = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    posY = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        return new zzbya(hitHeight, posX, posY);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbya[i];
    }
}
