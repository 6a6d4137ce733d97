// Stand-in for the ads SDK's check of the device features an MRAID ad may use.
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Tells which device features an MRAID ad can use, from the apps and permissions of the context. */
public class CapabilityChecker {
    public final Context context;

    public CapabilityChecker(Context context) {
        this.context = context;
    }

    /** Whether some activity handles the intent. */
    public boolean canHandle(Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Whether an app can insert a calendar event. */
    public boolean hasCalendar() {
        return canHandle(new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.dir/event"));
    }

    /** Whether the app may write pictures to external storage. */
    public boolean canStorePicture() {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
