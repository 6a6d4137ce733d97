// Stand-in for the ads SDK's UI utilities.
package app.core;

import android.os.Handler;
import android.os.Looper;

/** Helpers for the UI thread and the app's windows. */
public class ActivityInsets {
    /** Posts to the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
