// Stand-in for the ads SDK's version information of the SDK build that serves an ad.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import app.core.ParcelCreator4;

/** The SDK's version information of the SDK build that serves an ad: the fields its creator reads. */
public class zzcgz {
    public static final Parcelable.Creator<zzcgz> CREATOR = new ParcelCreator4();

    public final String name;
    public final int firstVersion;
    public final int secondVersion;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public zzcgz(String name, int firstVersion, int secondVersion, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.firstVersion = firstVersion;
        this.secondVersion = secondVersion;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
