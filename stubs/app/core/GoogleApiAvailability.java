// Stand-in for Google Play services' availability check (GoogleApiAvailability).
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/** Tells whether Google Play services is installed on the device, and in which version. */
public class GoogleApiAvailability {
    public static final GoogleApiAvailability instance = new GoogleApiAvailability();
    /** The Play services version clients ask for when they need no newer one. */
    public static final int MIN_APK_VERSION = 12451000;

    /** 0 when installed in at least minVersion, 2 when older, 1 when missing. */
    public int isAvailable(Context context, int minVersion) {
        int version = getApkVersion(context);
        // Only a missing, an old or a current Play services is told apart here; unlike
        // GoogleApiAvailability, a Play services that is installed but disabled (3) is never
        // reported.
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

    /**
     * The intent that lets the user fix an availability error: the store page of Play services for
     * a missing (1) or old (2) one, its settings page for a disabled one (3), else null.
     */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String tag) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms"))
                        .setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            case 3:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", "com.google.android.gms", null));
            default:
                return null;
        }
    }
}
