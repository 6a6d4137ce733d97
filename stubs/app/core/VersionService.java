// Stand-in for the ads SDK's package version check service.
package app.core;

import android.content.Context;

/** Asks the ad service about a package version; the ad service is not reached from here. */
public final class VersionService {
    private VersionService() {
    }

    public static SignalResponse2 check(Context context, String packageName, String versionCode) {
        throw new IllegalStateException("No version check service");
    }
}
