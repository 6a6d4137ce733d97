// Stand-in for the ads SDK's parcel helper, which no served jar holds.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes values of a binder call. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** A parcelable written after a presence flag, or null. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Writes a presence flag, then the parcelable when it is not null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
