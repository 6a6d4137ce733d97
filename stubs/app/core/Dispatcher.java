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

    /** Told when an ad web view is destroyed. */
    public void unregister(AdWebView webView) {
    }
}
