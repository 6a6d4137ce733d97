/*
 * Touch listener that passes each touch event to the tracker of the host's current ad config, if
 * there is one.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class WebViewTouchListener implements View.OnTouchListener {
    public final WebViewHost host;

    public WebViewTouchListener(WebViewHost host) {
        this.host = host;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        AdTouchConfig currentConfig = this.host.adConfig;
        if (currentConfig != null) {
            currentConfig.tracker.onTouchEvent(event);
        }
        // Returning false leaves the event unconsumed, so the view keeps handling it normally.
        return false;
    }
}
