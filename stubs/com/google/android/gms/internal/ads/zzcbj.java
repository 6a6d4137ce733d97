// Stand-in for the ads SDK's signal request parcel.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.core.ParcelReader;

/** The SDK's signal request parcel. */
public class zzcbj implements Parcelable {
    public Bundle extras;
    public zzcgz versionInfo;
    public ApplicationInfo applicationInfo;
    public String packageName;
    public List<String> packageNames;
    public PackageInfo packageInfo;
    public String signals;
    public String requestId;
    public zzfcj clientInfo;
    public String adUnit;
    /** A further request value, not written to the parcel. */
    public String adapterValue;

    public zzcbj() {
    }

    public zzcbj(Bundle extras, zzcgz versionInfo, ApplicationInfo applicationInfo, String packageName,
            List<String> packageNames, PackageInfo packageInfo, String signals, String requestId,
            zzfcj clientInfo, String adUnit) {
        this.extras = extras;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.packageNames = packageNames;
        this.packageInfo = packageInfo;
        this.signals = signals;
        this.requestId = requestId;
        this.clientInfo = clientInfo;
        this.adUnit = adUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcel-typed fields under ids in constructor order; versionInfo and clientInfo are
     * plain holders here and are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelReader.beginHeader(dest, 20293);
        ParcelReader.writeBundle(dest, 1, extras, false);
        ParcelReader.writeParcelable(dest, 3, applicationInfo, flags, false);
        ParcelReader.writeString(dest, 4, packageName, false);
        ParcelReader.writeStringList(dest, 5, packageNames, false);
        ParcelReader.writeParcelable(dest, 6, packageInfo, flags, false);
        ParcelReader.writeString(dest, 7, signals, false);
        ParcelReader.writeString(dest, 8, requestId, false);
        ParcelReader.writeString(dest, 10, adUnit, false);
        ParcelReader.endHeader(dest, start);
    }
}
