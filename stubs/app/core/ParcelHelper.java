// Stand-in for the ads SDK's parcel helper, which no served jar holds.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads values that a binder call wrote. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** A parcelable written after a presence flag, or null. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
