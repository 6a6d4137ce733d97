/*
 * Rebuilds a zzcav from a Parcel laid out as tagged fields, where each value follows an int header
 * that picks the switch case and is passed to ParcelReader to read that value. The loop runs until
 * the end position that validateObjectHeader returns, so fields may arrive in any order, and an id
 * with no case is handed to skipUnknownField. Each field is decoded into a local that starts at
 * its Java default, and all locals go to the zzcav constructor once reading stops. newArray
 * supplies the typed array that the Parcelable.Creator contract asks for.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrx;
import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayList;

public final class ParcelCreator3 implements Parcelable.Creator {
    /**
     * If an id appears twice, the later value overwrites the earlier one, since each case simply
     * assigns its local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; it bounds the loop and is
        // passed again to ensureAtEnd afterwards.
        int end = ParcelReader.validateObjectHeader(parcel);
        // These defaults (0, 0.0f, false, null) are what zzcav receives for any field the parcel
        // does not contain.
        long longField25 = 0;
        long longField31 = 0;
        int intField1 = 0;
        Bundle bundleField2 = null;
        zzbdg parcelableField3 = null;
        zzbdl parcelableField4 = null;
        String stringField5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        zzcgz parcelableField11 = null;
        Bundle bundleField12 = null;
        int intField13 = 0;
        ArrayList<String> listField14 = null;
        Bundle bundleField15 = null;
        boolean boolField16 = false;
        int intField18 = 0;
        int intField19 = 0;
        float floatField20 = 0.0f;
        String stringField21 = null;
        String stringField26 = null;
        ArrayList<String> listField27 = null;
        String stringField28 = null;
        zzblv parcelableField29 = null;
        ArrayList<String> listField30 = null;
        String stringField33 = null;
        float floatField34 = 0.0f;
        boolean boolField37 = false;
        int intField35 = 0;
        int intField36 = 0;
        boolean boolField40 = false;
        String stringField39 = null;
        String stringField41 = null;
        boolean boolField42 = false;
        int intField43 = 0;
        Bundle bundleField44 = null;
        String stringField45 = null;
        zzbhg parcelableField46 = null;
        boolean boolField47 = false;
        Bundle bundleField48 = null;
        String stringField49 = null;
        String stringField50 = null;
        String stringField51 = null;
        boolean boolField52 = false;
        ArrayList<Integer> intListField53 = null;
        String stringField54 = null;
        ArrayList<String> listField55 = null;
        int intField56 = 0;
        boolean boolField57 = false;
        boolean boolField58 = false;
        boolean boolField59 = false;
        ArrayList<String> listField60 = null;
        String stringField61 = null;
        zzbrx parcelableField63 = null;
        String stringField64 = null;
        Bundle bundleField65 = null;
        // Each pass reads one header and hands off to one case. Every case must move the position
        // past its value, or the next readInt would take value bytes as a header.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header.
            switch ((char) header) {
                case 1:
                    intField1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bundleField2 = ParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    // Nested objects are built by the CREATOR passed here, which must produce the
                    // local's declared type.
                    parcelableField3 = ParcelReader.createParcelable(parcel, header, zzbdg.CREATOR);
                    break;
                case 4:
                    parcelableField4 = ParcelReader.createParcelable(parcel, header, zzbdl.CREATOR);
                    break;
                case 5:
                    stringField5 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    // ApplicationInfo and PackageInfo are decoded with the platform's own
                    // creators.
                    applicationInfo = ParcelReader.createParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = ParcelReader.createParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    stringField8 = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    stringField10 = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    parcelableField11 = ParcelReader.createParcelable(parcel, header, zzcgz.CREATOR);
                    break;
                case 12:
                    bundleField12 = ParcelReader.createBundle(parcel, header);
                    break;
                case 13:
                    intField13 = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    // String lists come back as ArrayList<String>, matching the list locals passed
                    // to zzcav.
                    listField14 = ParcelReader.createStringList(parcel, header);
                    break;
                case 15:
                    bundleField15 = ParcelReader.createBundle(parcel, header);
                    break;
                case 16:
                    boolField16 = ParcelReader.readBoolean(parcel, header);
                    break;
                // There is no case for id 17, so such a field falls to default and is skipped
                // without being stored.
                case 18:
                    intField18 = ParcelReader.readInt(parcel, header);
                    break;
                case 19:
                    intField19 = ParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    floatField20 = ParcelReader.readFloat(parcel, header);
                    break;
                case 21:
                    stringField21 = ParcelReader.createString(parcel, header);
                    break;
                // Ids 22 to 24 have no case either; id 25 is the first of the two long fields.
                case 25:
                    longField25 = ParcelReader.readLong(parcel, header);
                    break;
                case 26:
                    stringField26 = ParcelReader.createString(parcel, header);
                    break;
                case 27:
                    listField27 = ParcelReader.createStringList(parcel, header);
                    break;
                case 28:
                    stringField28 = ParcelReader.createString(parcel, header);
                    break;
                case 29:
                    parcelableField29 = ParcelReader.createParcelable(parcel, header, zzblv.CREATOR);
                    break;
                case 30:
                    listField30 = ParcelReader.createStringList(parcel, header);
                    break;
                case 31:
                    longField31 = ParcelReader.readLong(parcel, header);
                    break;
                // Id 32 has no case and is skipped by default.
                case 33:
                    stringField33 = ParcelReader.createString(parcel, header);
                    break;
                case 34:
                    floatField34 = ParcelReader.readFloat(parcel, header);
                    break;
                case 35:
                    intField35 = ParcelReader.readInt(parcel, header);
                    break;
                case 36:
                    intField36 = ParcelReader.readInt(parcel, header);
                    break;
                case 37:
                    boolField37 = ParcelReader.readBoolean(parcel, header);
                    break;
                // Id 38 likewise has no case.
                case 39:
                    stringField39 = ParcelReader.createString(parcel, header);
                    break;
                case 40:
                    boolField40 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 41:
                    stringField41 = ParcelReader.createString(parcel, header);
                    break;
                case 42:
                    boolField42 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 43:
                    intField43 = ParcelReader.readInt(parcel, header);
                    break;
                case 44:
                    bundleField44 = ParcelReader.createBundle(parcel, header);
                    break;
                case 45:
                    stringField45 = ParcelReader.createString(parcel, header);
                    break;
                case 46:
                    parcelableField46 = ParcelReader.createParcelable(parcel, header, zzbhg.CREATOR);
                    break;
                case 47:
                    boolField47 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 48:
                    bundleField48 = ParcelReader.createBundle(parcel, header);
                    break;
                case 49:
                    stringField49 = ParcelReader.createString(parcel, header);
                    break;
                case 50:
                    stringField50 = ParcelReader.createString(parcel, header);
                    break;
                case 51:
                    stringField51 = ParcelReader.createString(parcel, header);
                    break;
                case 52:
                    boolField52 = ParcelReader.readBoolean(parcel, header);
                    break;
                // From here the labels are char literals, and each one equals its id as a number:
                // '5' is 53, ':' is 58 and 'A' is 65. A header whose low 16 bits are 0x35 lands in
                // this case.
                case '5':
                    // Integer list stored inline: element count followed by the values.
                    int size = ParcelReader.readSize(parcel, header);
                    // dataPosition marks the start of the list payload, so the jump after the loop
                    // is measured from it.
                    int dataPosition = parcel.dataPosition();
                    // A zero size means there are no payload bytes at all, so the field decodes to
                    // null rather than an empty list and no reposition is needed.
                    if (size == 0) {
                        intListField53 = null;
                        break;
                    } else {
                        intListField53 = new ArrayList<>();
                        // count is read from the payload itself, and the loop then reads count
                        // ints of four bytes each.
                        int count = parcel.readInt();
                        for (int index = 0; index < count; index++) {
                            intListField53.add(Integer.valueOf(parcel.readInt()));
                        }
                        // Jumping to start plus size, instead of relying on where the reads
                        // stopped, keeps the parser aligned with the next header. For size 12 and
                        // count 2, the reads cover exactly 12 bytes (4 for count, 8 for values),
                        // and the jump lands at the same spot.
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                // '6' is 54; ids 54 to 61 continue below as consecutive char labels.
                case '6':
                    stringField54 = ParcelReader.createString(parcel, header);
                    break;
                case '7':
                    listField55 = ParcelReader.createStringList(parcel, header);
                    break;
                case '8':
                    intField56 = ParcelReader.readInt(parcel, header);
                    break;
                case '9':
                    boolField57 = ParcelReader.readBoolean(parcel, header);
                    break;
                case ':':
                    boolField58 = ParcelReader.readBoolean(parcel, header);
                    break;
                case ';':
                    boolField59 = ParcelReader.readBoolean(parcel, header);
                    break;
                case '<':
                    listField60 = ParcelReader.createStringList(parcel, header);
                    break;
                case '=':
                    stringField61 = ParcelReader.createString(parcel, header);
                    break;
                // '?' is 63; there is no case for '>' (62), so that id is skipped.
                case '?':
                    parcelableField63 = ParcelReader.createParcelable(parcel, header, zzbrx.CREATOR);
                    break;
                case '@':
                    stringField64 = ParcelReader.createString(parcel, header);
                    break;
                // 'A' (65) is the highest id handled here, and any larger id goes to default.
                case 'A':
                    bundleField65 = ParcelReader.createBundle(parcel, header);
                    break;
                // Unmatched ids are handed with their header to skipUnknownField instead of ending
                // the read, so unknown fields do not abort decoding.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called with the same end once every header is consumed, before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the zzcav constructor's parameter order, which is not strictly by id:
        // boolField40 comes before intField35, intField36 and boolField37. Keep this order in mind
        // when adding a field.
        return new zzcav(intField1, bundleField2, parcelableField3, parcelableField4, stringField5, applicationInfo, packageInfo, stringField8, stringField9, stringField10, parcelableField11, bundleField12, intField13, listField14, bundleField15, boolField16, intField18, intField19, floatField20, stringField21, longField25, stringField26, listField27, stringField28, parcelableField29, listField30, longField31, stringField33, floatField34, boolField40, intField35, intField36, boolField37, stringField39, stringField41, boolField42, intField43, bundleField44, stringField45, parcelableField46, boolField47, bundleField48, stringField49, stringField50, stringField51, boolField52, intListField53, stringField54, listField55, intField56, boolField57, boolField58, boolField59, listField60, stringField61, parcelableField63, stringField64, bundleField65);
    }

    /**
     * Returns an array of length i with every slot null, typed as zzcav so callers can cast it.
     */
    @Override
    public final Object[] newArray(int i) {
        return new zzcav[i];
    }
}
