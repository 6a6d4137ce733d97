// Stand-in for the ads SDK's background dispatcher.
package app.core;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** The ads SDK's background dispatcher, held by AppComponents; hands on the payload it holds. */
public class Dispatcher {
    public Object payload;
    /** Bitmaps kept for overlay backgrounds, by key. */
    public final Map<Integer, Bitmap> bitmapCache = new HashMap<>();

    public void dispatch(Object payload) {
    }

    /** Whether a request's task goes to a background executor; with no ad service, it runs in place. */
    public boolean shouldDefer(String key, Object payload, Object callback) {
        return false;
    }

    /** Takes a request's task: holds its payload. */
    public void deferTask(String key, Object payload, Object callback) {
        this.payload = payload;
    }

    /** Told when an ad web view is destroyed. */
    public void unregister(AdWebView webView) {
    }
}
