// Stand-in for Google Play services' Feature (com.google.android.gms.common), which no served jar holds.
package com.google.android.gms.common;

import android.os.Parcelable;

import app.core.FeatureCreator;

/** A named, versioned feature that a Play services API offers. */
public class Feature {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public final String coM6;
    public final int oldVersion;
    public final long version;

    public Feature(String name, int oldVersion, long version) {
        this.coM6 = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    public long getVersion() {
        return version == -1 ? oldVersion : version;
    }
}
