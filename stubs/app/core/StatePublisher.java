// Stand-in for the open measurement SDK's ad session state publisher.
package app.core;

import android.webkit.WebView;

/** Publishes an ad session's state to its measurement script; holds the last device volume. */
public class StatePublisher {
    public float deviceVolume;
    /** When the state was last published. */
    public long timestamp;
    /** The publishing state; 3 once the native view hierarchy has been sent. */
    public int state;
    /** The web view the measurement script runs in. */
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }

    public void update(float volume) {
        deviceVolume = volume;
    }
}
