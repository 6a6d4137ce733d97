/*
 * Static wrappers around Context calls. The two top-level methods choose the platform call by SDK
 * level and fall back to Resources lookups on older releases. The nested helpers forward straight
 * to Context methods that exist only on newer API levels and do no version check, so callers must
 * gate them.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import java.io.File;

public class ContextHelper {
  public static final Object DEFAULT_LOCK = new Object();
  public static final Object APP_LOCK = new Object();

  /**
   * On API 23 and up this delegates to Context.getColor, which resolves against the context theme.
   * Below that it uses the deprecated Resources.getColor.
   */
  public static int getColor2(Context context, int resId) {
    if (Build.VERSION.SDK_INT >= 23) {
      return mainHandler.getColor2(context, resId);
    }
    return context.getResources().getColor(resId);
  }

  /**
   * On API 21 and up this routes through CacheDirHelper to Context.getDrawable. Older releases use
   * the deprecated Resources.getDrawable, which ignores the theme.
   */
  public static Drawable getDrawable(Context context, int resId) {
    if (Build.VERSION.SDK_INT >= 21) {
      return CacheDirHelper.getDrawable3(context, resId);
    }
    return context.getResources().getDrawable(resId);
  }

  /**
   * Forwarders for Context methods that need API 21. Of these, only getDrawable3 is reached
   * through a version check in this class.
   */
  public static class CacheDirHelper {
    public static Drawable getDrawable3(Context context, int resId) {
      return context.getDrawable(resId);
    }

    public static File getCodeCacheDir(Context context) {
      return context.getCodeCacheDir();
    }

    public static File getNoBackupFilesDir(Context context) {
      return context.getNoBackupFilesDir();
    }
  }

  /**
   * Forwarders for device-protected storage calls, which the platform provides from API 24;
   * nothing here checks the level.
   */
  public static class DeviceProtectedStorageHelper {
    public static Context getDeviceProtectedContext(Context context) {
      return context.createDeviceProtectedStorageContext();
    }

    public static boolean isDeviceProtectedStorage(Context context) {
      return context.isDeviceProtectedStorage();
    }

    public static File getDataDir(Context context) {
      return context.getDataDir();
    }
  }

  /**
   * Context.startForegroundService needs API 26, and this forwarder calls it unconditionally.
   */
  public static class ForegroundServiceHelper {
    public static ComponentName startForegroundService(Context context, Intent service) {
      return context.startForegroundService(service);
    }
  }

  /**
   * Forwarders for Context methods added in API 23. getColor2 is reached from the outer getColor2
   * only after its SDK check.
   */
  public static class mainHandler {
    public static int getColor2(Context context, int id) {
      return context.getColor(id);
    }

    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
      return context.getSystemServiceName(serviceClass);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
      return context.getColorStateList(id);
    }

    public static <T> T getSystemService(Context context, Class<T> cls) {
      return context.getSystemService(cls);
    }
  }

  public static class ActivityHelper {
    public static void startActivities(Context context, Intent[] intents, Bundle options) {
      context.startActivities(intents, options);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
      context.startActivity(intent, options);
    }
  }
}
