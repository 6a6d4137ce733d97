/*
 * Reads the insets at run time and passes them to the page script; WebView methods must be called
 * on the thread the view belongs to.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells a full-bleed message's page the activity's safe-area insets, in dp, so it can keep its
 * content out of the cutouts and bars.
 */
public class MainThreadLayoutTask implements Runnable {
    public final MessageLayout layout;

    public MainThreadLayoutTask(MessageLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        int[] insets = ActivityWindowUtil.getSafeInsets(layout.activity);
        try {
            // The insets array is read as top, bottom, right, left, giving for example
            // setSafeAreaInsets({"top":24,"bottom":0,"right":0,"left":0}).
            JSONObject safeArea = new JSONObject()
                    .put("top", insets[0])
                    .put("bottom", insets[1])
                    .put("right", insets[2])
                    .put("left", insets[3]);
            // A null callback discards whatever the script returns.
            layout.webView.evaluateJavascript("setSafeAreaInsets(" + safeArea + ")", null);
        } catch (JSONException e) {
            Logger5.log(Logger5.LogLevel.ERROR, "Could not build the safe area insets", e);
        }
    }
}
