// Stand-in for the ads SDK's signal request parcel.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/** The SDK's signal request parcel. */
public class zzcbj {
    public Bundle extras;
    public zzcgz versionInfo;
    public ApplicationInfo applicationInfo;
    public String packageName;
    public List<String> packageNames;
    public PackageInfo packageInfo;
    public String signals;
    public String requestId;
    public zzfcj lpT3;
    public String adUnit;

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
        this.lpT3 = clientInfo;
        this.adUnit = adUnit;
    }
}
