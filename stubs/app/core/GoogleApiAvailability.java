// Stand-in for Google Play services' availability check (GoogleApiAvailability).
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Tells whether Google Play services is installed on the device, and in which version. */
public class GoogleApiAvailability {
    public static final GoogleApiAvailability instance = new GoogleApiAvailability();
    /** The Play services version clients ask for when they need no newer one. */
    public static final int MIN_APK_VERSION = 12451000;

    /** 0 when installed in at least minVersion, 2 when older, 1 when missing. */
    public int isAvailable(Context context, int minVersion) {
        int version = getApkVersion(context);
        if (version == 0) {
            return 1;
        }
        return version < minVersion ? 2 : 0;
    }

    /** The installed version code of Google Play services, or 0 when it is not installed. */
    public int getApkVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
