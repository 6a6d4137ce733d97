// Stand-in for the ads SDK's version information of the SDK build that serves an ad.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

import app.core.ParcelCreator4;

/** The SDK's version information of the SDK build that serves an ad: the fields its creator reads. */
public class zzcgz {
    public static final Parcelable.Creator<zzcgz> CREATOR = new ParcelCreator4();

    public final String afmaVersion;
    public final int firstVersion;
    public final int sdkVersion;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public zzcgz(String name, int firstVersion, int secondVersion, boolean firstFlag, boolean secondFlag) {
        this.afmaVersion = name;
        this.firstVersion = firstVersion;
        this.sdkVersion = secondVersion;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Version information named from the two version numbers and whether the SDK is the client jar
     * ("afma-sdk-a-v" first "." second ".0" for the client jar, ".1" otherwise).
     */
    public zzcgz(int firstVersion, int secondVersion, boolean clientJar, boolean liteSdk, boolean secondFlag) {
        this("afma-sdk-a-v" + firstVersion + "." + secondVersion + "." + (clientJar ? "0" : "1"), firstVersion,
                secondVersion, clientJar, secondFlag);
    }

    /** The version information of this SDK build (version 213806000, client jar). */
    public static zzcgz forThisSdk() {
        return new zzcgz(213806000, 213806000, true, false, false);
    }
}
