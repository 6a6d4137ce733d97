/*
 * Finds the name of the current process and compares it with the application's process name to
 * tell whether this is the main process. On API 28 and later the platform call answers directly;
 * earlier versions try ActivityThread by reflection, then scan running processes for the current
 * pid, yielding null if neither works.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public class ProcessUtils {
    public static final String TAG = Logger2.truncateTag("ProcessUtils");

    private static String getCurrentProcess(Context context) {
        String currentProcessName;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            currentProcessName = Application.getProcessName();
        } else {
            try {
                // currentProcessName is read as a static method, hence invoke with a null
                // receiver; any failure, such as a missing class or method, is logged at debug
                // level and falls through to the process scan.
                Class<?> activityThread = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader());
                Method methodCurrentProcessName = activityThread.getDeclaredMethod("currentProcessName");
                methodCurrentProcessName.setAccessible(true);

                Object result = methodCurrentProcessName.invoke(null);
                if (result instanceof String) {
                    currentProcessName = (String) result;
                    return currentProcessName;
                }
            } catch (Throwable t) {
                Logger2.getInstance().debug(TAG, "Unable to check ActivityThread for processName", t);
            }

            int pid = android.os.Process.myPid();
            ActivityManager manager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processes = manager != null
                    ? manager.getRunningAppProcesses()
                    : null;

            // Only an entry with this pid supplies the name; an empty or unavailable list leads to
            // null.
            if (processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                    if (processInfo.pid == pid) {
                        currentProcessName = processInfo.processName;
                        return currentProcessName;
                    }
                }
            }

            currentProcessName = null;
        }

        return currentProcessName;
    }

    public static boolean isMainProcess(Context context, Configuration config) {
        String currentProcess = getCurrentProcess(context);

        Objects.requireNonNull(config);
        if (!TextUtils.isEmpty(null)) {
            return TextUtils.equals(currentProcess, null);
        }

        // TextUtils.equals is null-safe, so an unresolved name yields false against a non-null
        // application process name.
        return TextUtils.equals(currentProcess, context.getApplicationInfo().processName);
    }
}
