/*
 * Window and display measurements for an activity, with the code path chosen by platform level.
 * Heights and insets come from the decor view, its root window insets, its visible display frame
 * or the default display, depending on what the running version offers. runWhenDecorViewReady
 * holds work back until isAttached reports the decor view attached, going through the shared
 * callback registry. The inset and keyboard checks convert between pixels and dp with the system
 * density, as dpToPx does.
 */
package app.core;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.lang.ref.WeakReference;

public class ActivityWindowUtil
{
    /**
     * Computed once when the class loads, from the system density rather than any activity's
     * resources; at density 2.0 it is 48 pixels.
     */
    public static final int KEYBOARD_THRESHOLD_PX = dpToPx(24);

    public static int getUsableHeight(Activity activity)
    {
        int usableSize;
        // From API 23 on the result is the decor height minus the stable top and bottom insets,
        // e.g. 2000 − 60 − 120 = 1820; while the root insets are null, as before attachment, the
        // whole decor height is returned.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            View decorView = activity.getWindow().getDecorView();
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if(windowInsets == null)
                usableSize = decorView.getHeight();
            else
                usableSize = decorView.getHeight() - windowInsets.getStableInsetBottom() - windowInsets.getStableInsetTop();
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // On API 21 and 22, landscape uses the visible frame height and portrait the display
            // size; below API 21 the display size is always used.
            if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                usableSize = getVisibleFrame(activity).height();
            else
            {
                Point point = new Point();
                activity.getWindowManager().getDefaultDisplay().getSize(point);
                usableSize = point.y;
            }
        }else
        {
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);
            usableSize = point.y;
        }
        return usableSize;
    }

    /**
     * The runnable is keyed by its toString, so two calls with the same runnable object build the
     * same key. If the registry holder is empty when the posted task runs, nothing is registered
     * and the runnable is never run.
     */
    public static void runWhenDecorViewReady(final Activity activity, final Runnable runnable)
    {
        final String key = "decorViewReady:" + runnable;
        // Posting to the decor view makes the registration happen on the view's message queue,
        // after work already queued there.
        activity.getWindow().getDecorView().post(new Runnable()
        {
            @Override
            public void run()
            {
                final ActivityCallbackRegistry activityCallbackRegistry = ActivityCallbackHolder.registry;
                if(activityCallbackRegistry != null)
                    activityCallbackRegistry.register(key, new ActivityCallbackRegistry.Callback()
                    {
                        @Override
                        public void onActivityReady(Activity readyActivity)
                        {
                            // The entry is removed first so the callback does not stay in the
                            // shared map; if the window is still not attached, the whole procedure
                            // starts again with the activity handed in, repeating until isAttached
                            // is true.
                            ActivityCallbackRegistry.callbacks.remove(key);
                            if(ActivityWindowUtil.isAttached(readyActivity))
                                runnable.run();
                            else
                                ActivityWindowUtil.runWhenDecorViewReady(readyActivity, runnable);
                        }
                    });
            }
        });
    }

    /**
     * Below API 23 only the application window token is checked; from 23 on the decor view must
     * also have root window insets.
     */
    public static boolean isAttached(final Activity activity)
    {
        IBinder applicationWindowToken = activity.getWindow().getDecorView().getApplicationWindowToken();
        boolean notNull;
        if(applicationWindowToken != null)
            notNull = true;
        else
            notNull = false;
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return notNull;
        boolean hasRootWindowInsets;
        if(activity.getWindow().getDecorView().getRootWindowInsets() != null)
            hasRootWindowInsets = true;
        else
            hasRootWindowInsets = false;
        boolean flag;
        if(notNull && hasRootWindowInsets)
            flag = true;
        else
            flag = false;
        return flag;
    }

    /**
     * Returns {top, bottom, right, left} in dp, each rounded. Top is the visible frame's top minus
     * the content view's top, and bottom is the content's bottom minus the frame's bottom, both
     * divided by the system density: a frame top of 72 px over content at 0 with density 3 gives
     * 24.
     */
    public static int[] getSafeInsets(Activity activity) {
        DisplayCutout displayCutout;
        Rect visibleFrame = getVisibleFrame(activity);
        View content = activity.getWindow().findViewById(android.R.id.content);
        float top = (float) visibleFrame.top - (float) content.getTop();
        float actualDisplayMetrics = top / Resources.getSystem().getDisplayMetrics().density;
        float bottom = (float) content.getBottom() - (float) visibleFrame.bottom;
        float actualDisplayMetrics2 = bottom / Resources.getSystem().getDisplayMetrics().density;
        float right = 0.0f;
        float left = 0.0f;
        // Cutout side insets are read from API 29 on; below that right and left stay 0.
        if (Build.VERSION.SDK_INT >= 29 && (displayCutout = activity.getWindowManager().getDefaultDisplay().getCutout()) != null) {
            right = ((float) displayCutout.getSafeInsetRight()) / Resources.getSystem().getDisplayMetrics().density;
            left = ((float) displayCutout.getSafeInsetLeft()) / Resources.getSystem().getDisplayMetrics().density;
        }
        return new int[]{Math.round(actualDisplayMetrics), Math.round(actualDisplayMetrics2), Math.round(right), Math.round(left)};
    }

    /**
     * A cleared reference yields false. Otherwise the keyboard counts as shown when the display
     * height exceeds the visible frame's bottom by more than KEYBOARD_THRESHOLD_PX: 2340 − 1500 =
     * 840 > 48 gives true.
     */
    public static boolean isKeyboardShown(WeakReference<Activity> weakReference) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Rect rect = new Rect();
        View decorView = null;
        if (weakReference.get() != null) {
            Window window = weakReference.get().getWindow();
            decorView = window.getDecorView();
            decorView.getWindowVisibleDisplayFrame(rect);
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        return decorView != null && displayMetrics.heightPixels - rect.bottom > KEYBOARD_THRESHOLD_PX;
    }

    public static Rect getVisibleFrame(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    /**
     * Multiplies by the system density and truncates toward zero: 5 dp at density 2.625 is 13.125,
     * so 13 px.
     */
    public static int dpToPx(int i) {
        return (int) (((float) i) * Resources.getSystem().getDisplayMetrics().density);
    }
}
