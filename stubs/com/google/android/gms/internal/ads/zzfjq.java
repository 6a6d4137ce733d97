// Stand-in for the ads SDK's signals request parcel zzfjq.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;

/** The SDK's signals request parcel: the package name and API key the signals are asked for. */
public class zzfjq implements Parcelable {
    public final String packageName;
    public final String apiKey;

    public zzfjq(String packageName, String apiKey) {
        this.packageName = packageName;
        this.apiKey = apiKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelReader.beginHeader(dest, 20293);
        ParcelReader.writeInt(dest, 1, 1);
        ParcelReader.writeString(dest, 2, packageName, false);
        ParcelReader.writeString(dest, 3, apiKey, false);
        ParcelReader.endHeader(dest, start);
    }
}
