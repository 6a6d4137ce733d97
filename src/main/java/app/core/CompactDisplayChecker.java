/*
 * Decides whether an activity runs in a window smaller than the device display, using one of two
 * paths chosen by flags. One path asks Android for the multi-window state; the other compares the
 * configuration size with the real display pixels.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Activity.isInMultiWindowMode is available from API 24 on.
 */
@TargetApi(24)
public class CompactDisplayChecker extends DisplayHelper {
    // True when the app window differs from the physical display by more than the configured tolerance.
    @Override
    public final boolean isCompactDisplay(Activity activity, Configuration config) {
        if (!AppSettings2.instance.flagReader.getValue(Flags.COMPACT_DISPLAY_CHECK_ENABLED).booleanValue()) {
            return false;
        }
        if (AppSettings2.instance.flagReader.getValue(Flags.USE_MULTI_WINDOW_MODE).booleanValue()) {
            return activity.isInMultiWindowMode();
        }
        Clock clock = SessionIdProvider.INSTANCE.clock;
        // Configuration sizes are in dp, so both are converted to pixels before they are compared
        // with the display metrics.
        int heightDp = config.screenHeightDp;
        int dpToPx = Clock.dpToPx(activity.getResources().getDisplayMetrics(), heightDp);
        int widthDp = config.screenWidthDp;
        int dpToPx2 = Clock.dpToPx(activity.getResources().getDisplayMetrics(), widthDp);
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
        ActivityInsets activityInsets = AppComponents.instance.cache;
        DisplayMetrics metrics = ActivityInsets.getDisplayMetrics(windowManager);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the status bar resource is missing, and the height is then
        // taken as 0.
        int dimensionPixelSize = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        double d = (double) activity.getResources().getDisplayMetrics().density;
        Double.isNaN(d);
        Double.isNaN(d);
        // Adding 0.5 before rounding moves the density up a step at each half: 2.0 gives 3, 2.75
        // gives 3 and 3.5 gives 4.
        long round = Math.round(d + 0.5d);
        int tolerance = AppSettings2.instance.flagReader.getValue(Flags.DISPLAY_SIZE_TOLERANCE_DP).intValue() * ((int) round);
        // The status bar is added to the window height before the comparison. With a tolerance of
        // 30, a display of 2400, and a window of 2300 plus a status bar of 60, the gap is 40,
        // which exceeds the tolerance, so true returns.
        if (tolerance < Math.abs(heightPixels - (dpToPx + dimensionPixelSize))) {
            return true;
        }
        // Width is compared without any status bar adjustment.
        return tolerance < Math.abs(widthPixels - dpToPx2);
    }
}
