// Stand-in for the ads SDK's custom tabs helper.
package app.core;

import android.content.Context;
import android.content.Intent;

/** The custom tabs client, session and service connection an ad opens tabs with, and who to tell once connected. */
public class ActivityUtils {
    public CustomTabsConnection client;
    public CustomTabsSession session;
    public CustomTabsServiceConnection connection;
    public ContentRequest connectionListener;

    /** Whether a custom tabs service is installed to open tabs with. */
    public static boolean isValid(Context context) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }
}
