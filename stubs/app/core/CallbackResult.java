// Stand-in for the ads SDK's callback result.
package app.core;

import android.graphics.Rect;

/** The result a callback is given: the ad view's visibility and its rect on the screen. */
public class CallbackResult {
    public boolean visible;
    public Rect rect;
}
