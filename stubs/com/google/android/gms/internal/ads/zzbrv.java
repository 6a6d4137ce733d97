// Stand-in for the ads SDK's mediation configuration parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** The SDK's mediation configuration parcel, as a list of them is handed to an adapter; it holds no fields, so it writes nothing. */
public class zzbrv implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
