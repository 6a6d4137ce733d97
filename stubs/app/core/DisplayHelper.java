// Stand-in for the ads SDK's platform helper for Android versions before 7.0 (API 24).
package app.core;

import android.app.Activity;
import android.content.res.Configuration;

/** Display checks of the platform helper; before Android 7.0 no window is smaller than the display. */
public class DisplayHelper {
    /** Whether the activity's window is smaller than the display; never before Android 7.0. */
    public boolean isCompactDisplay(Activity activity, Configuration config) {
        return false;
    }
}
