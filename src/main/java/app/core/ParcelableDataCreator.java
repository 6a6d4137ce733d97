/*
 * Rebuilds a zzayn from a parcel written as a series of tagged fields. The object header gives the
 * end position. Each field header is then read in turn, and its low 16 bits choose which of the
 * ten constructor arguments it fills. newArray supplies typed arrays for the Parcelable framework.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzayn;

public final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        // Fields that never appear in the parcel keep these defaults of 0, null or false.
        long longField3 = 0L;
        long longField9 = 0L;
        String stringField2 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        Bundle bundleField7 = null;
        String stringField10 = null;
        boolean booleanField8 = false;
        int intField11 = 0;
        // Reads until the position reaches the end given by the object header. If an id repeats,
        // the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. For example, a
            // header whose low bits are 3 selects the long read for the third argument, and the
            // full header is still passed to the read.
            switch ((char)header) {
                // Ids without a case, including 1, are skipped, so a parcel carrying extra fields
                // can still be read.
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    stringField2 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 3: {
                    longField3 = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    stringField4 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 5: {
                    stringField5 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 6: {
                    stringField6 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 7: {
                    bundleField7 = ParcelReader.readBundle(parcel, header);
                    continue;
                }
                case 8: {
                    booleanField8 = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 9: {
                    longField9 = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case 10: {
                    stringField10 = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 11: {
                    intField11 = ParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        // Checks that reading stopped exactly at the end position before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzayn(stringField2, longField3, stringField4, stringField5, stringField6, bundleField7, booleanField8, longField9, stringField10, intField11);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new zzayn[n];
    }
}
