package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/**
 * Возвращает минимальную версию SDK, указанную в приложении.
 */
public final class MinSdkVersionProvider implements Formatter {
    public static final MinSdkVersionProvider INSTANCE = new MinSdkVersionProvider();

    @Override
    public final String format(Object context) {
        ApplicationInfo info = ((Context) context).getApplicationInfo();

        // С версии SDK 24 становится доступен минимальный API уровень даже в объекте ApplicationInfo.
        return (info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? String.valueOf(info.minSdkVersion)
                : "";
    }
}
