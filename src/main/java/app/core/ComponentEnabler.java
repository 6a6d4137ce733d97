/*
 * Turns a manifest component of this app on or off through the package manager and logs the
 * outcome.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ComponentEnabler {
    public static final String TAG = Logger2.truncateTag("PackageManagerHelper");

    /**
     * DONT_KILL_APP keeps the process running after the change. Any exception is caught and logged
     * at debug level, so the caller gets no sign that the change failed.
     */
    public static void setComponentEnabled(Context context, Class<?> baseClass, boolean flag){
        try {
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(
                    new ComponentName(context, baseClass.getName()),
                    flag ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            Logger2.getInstance().debug(TAG, String.format("%s %s", baseClass.getName(), flag ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger2.getInstance().debug(TAG, String.format("%s could not be %s", baseClass.getName(), flag ? "enabled" : "disabled"), e);
        }
    }
}
