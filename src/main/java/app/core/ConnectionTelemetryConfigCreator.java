/*
 * Rebuilds a ConnectionTelemetryConfiguration from a Parcel. It first reads a header that gives
 * the object's end position, then reads tagged fields until that position and passes them to the
 * constructor. Fields may arrive in any order, and any that are absent keep their defaults of
 * null, false or 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConnectionTelemetryConfigCreator implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        boolean z = false;
        int i = 0;
        boolean z2 = false;
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] iArr2 = null;
        int[] iArr3 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header word as the field id, but the
            // whole word is still handed to each reader.
            switch ((char) readInt) {
                case 1:
                    rootTelemetryConfiguration = ParcelReader.readParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    iArr2 = ParcelReader.readIntArray(parcel, readInt);
                    break;
                case 5:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    iArr3 = ParcelReader.readIntArray(parcel, readInt);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still decodes.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, z2, iArr2, i, iArr3);
    }
}
