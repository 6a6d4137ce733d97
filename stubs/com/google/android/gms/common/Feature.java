// Stand-in for Google Play services' Feature (com.google.android.gms.common), which no served jar holds.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.FeatureCreator;
import app.core.ParcelReader;

/** A named, versioned feature that a Play services API offers. */
public class Feature implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public final String name;
    public final int oldVersion;
    public final long version;

    public Feature(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    public long getVersion() {
        return version == -1 ? oldVersion : version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the layout FeatureCreator reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelReader.beginHeader(parcel, 20293);
        ParcelReader.writeString(parcel, 1, name, false);
        parcel.writeInt(0x00040002);
        parcel.writeInt(oldVersion);
        parcel.writeInt(0x00080003);
        parcel.writeLong(getVersion());
        ParcelReader.endHeader(parcel, start);
    }
}
