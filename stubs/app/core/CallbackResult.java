// Stand-in for the ads SDK's callback result.
package app.core;

import android.graphics.Rect;

/** The result a callback is given: whether the ad view is visible, and its rect on screen. */
public class CallbackResult {
    public boolean visible;
    public Rect rect;
}
