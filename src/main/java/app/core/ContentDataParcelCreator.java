/*
 * Parcelable creator that rebuilds a zzcdv from a field-tagged parcel. It loops over
 * header-prefixed fields up to the end position set by the object header. It routes each known
 * field id to a local value, skips unknown ids, and checks the parcel is at the end before
 * building the result.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcdv;

import java.util.ArrayList;

public final class ContentDataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String contentUrl = null;
        String videoUrl = null;
        boolean flag1 = false, flag2 = false, flag3 = false, flag4 = false;
        ArrayList<String> contentUrls = null;
        ArrayList<String> videoUrls = null;
        // Returns the end position of this object, which bounds the read loop.
        int size = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, e.g. a
            // header whose low bits are 6 lands in contentUrls.
            switch ((char) header) {
                case 2: contentUrl = ParcelReader.createString(parcel, header); break;
                case 3: videoUrl = ParcelReader.createString(parcel, header); break;
                case 4: flag1 = ParcelReader.readBoolean(parcel, header); break;
                case 5: flag2 = ParcelReader.readBoolean(parcel, header); break;
                case 6: contentUrls = ParcelReader.createStringList(parcel, header); break;
                case 7: flag3 = ParcelReader.readBoolean(parcel, header); break;
                case 8: flag4 = ParcelReader.readBoolean(parcel, header); break;
                case 9: videoUrls = ParcelReader.createStringList(parcel, header); break;
                // Skipping unknown ids lets parcels carrying extra fields still load; fields that
                // never appear stay null or false.
                default: ParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, size);
        return new zzcdv(contentUrl, videoUrl, flag1, flag2, contentUrls, flag3, flag4, videoUrls);
    }
    @Override
    public final Object[] newArray(int i) { return new zzcdv[i]; }
}
