/*
 * Rebuilds an AdOverlayInfoParcel from a parcel laid out as tagged fields. ParcelReader.readHeader
 * returns the end offset of the object's payload. Each field header read inside that span then
 * picks which local it fills, and ParcelReader reads the value. Ids with no case are skipped, so
 * fields the creator does not know about do not stop decoding. Fields that never appear keep their
 * null, false or 0 default. All locals are passed to the AdOverlayInfoParcel constructor in one
 * fixed order, and newArray gives the framework typed arrays.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzcgz;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset bounds the loop below; reading stops once dataPosition reaches it.
        int end = ParcelReader.readHeader(parcel);
        // Every local starts as null, false or 0, and that is the value passed on when its field
        // id is absent from the parcel.
        zzc info2 = null;
        IBinder binder3 = null;
        IBinder binder4 = null;
        IBinder binder5 = null;
        IBinder binder6 = null;
        String string7 = null;
        String string9 = null;
        IBinder binder10 = null;
        String string13 = null;
        zzcgz versionInfo14 = null;
        String string16 = null;
        zzj info17 = null;
        IBinder binder18 = null;
        String string19 = null;
        IBinder binder20 = null;
        IBinder binder21 = null;
        IBinder binder22 = null;
        IBinder binder23 = null;
        String string24 = null;
        String string25 = null;
        IBinder binder26 = null;
        IBinder binder27 = null;
        boolean flag8 = false;
        int int11 = 0;
        int int12 = 0;
        // Each pass reads one field header and then exactly one field, so the position keeps
        // moving toward end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, while each
            // reader still gets the full header int. For example, a header whose low 16 bits are 7
            // fills string7.
            switch ((char) header) {
                case 2:
                    info2 = ParcelReader.readParcelable(parcel, header, zzc.CREATOR);
                    break;
                case 3:
                    binder3 = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    binder4 = ParcelReader.readBinder(parcel, header);
                    break;
                case 5:
                    binder5 = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    binder6 = ParcelReader.readBinder(parcel, header);
                    break;
                case 7:
                    string7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    flag8 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    string9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    binder10 = ParcelReader.readBinder(parcel, header);
                    break;
                case 11:
                    int11 = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    int12 = ParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    string13 = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    versionInfo14 = ParcelReader.readParcelable(parcel, header, zzcgz.CREATOR);
                    break;
                // Id 15 has no case, so a field with that id goes to the default branch and is
                // skipped, just like 28 or any other unknown id.
                case 16:
                    string16 = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    info17 = ParcelReader.readParcelable(parcel, header, zzj.CREATOR);
                    break;
                case 18:
                    binder18 = ParcelReader.readBinder(parcel, header);
                    break;
                case 19:
                    string19 = ParcelReader.readString(parcel, header);
                    break;
                case 20:
                    binder20 = ParcelReader.readBinder(parcel, header);
                    break;
                case 21:
                    binder21 = ParcelReader.readBinder(parcel, header);
                    break;
                case 22:
                    binder22 = ParcelReader.readBinder(parcel, header);
                    break;
                case 23:
                    binder23 = ParcelReader.readBinder(parcel, header);
                    break;
                case 24:
                    string24 = ParcelReader.readString(parcel, header);
                    break;
                case 25:
                    string25 = ParcelReader.readString(parcel, header);
                    break;
                case 26:
                    binder26 = ParcelReader.readBinder(parcel, header);
                    break;
                case 27:
                    binder27 = ParcelReader.readBinder(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still decodes.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // The same end offset from readHeader is handed to checkEnd once the loop has finished.
        ParcelReader.checkEnd(parcel, end);
        // The argument order follows the field ids 2 through 27, which is not the declaration
        // order above. flag8 comes between string7 and string9, and int11 and int12 come after
        // binder10, so reordering these arguments would shift values into the wrong constructor
        // slots.
        return new AdOverlayInfoParcel(info2, binder3, binder4, binder5, binder6, string7, flag8, string9, binder10, int11, int12, string13, versionInfo14, string16, info17, binder18, string19, binder20, binder21, binder22, binder23, string24, string25, binder26, binder27);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array's elements start as null; the Parcelable framework fills them in.
        return new AdOverlayInfoParcel[i];
    }
}
