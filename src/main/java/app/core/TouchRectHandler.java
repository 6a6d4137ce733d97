package app.core;

import android.graphics.Rect;

/**
 * Callback that passes the left and top of a result rect to the ad web view client.
 */
public final class TouchRectHandler implements ResultCallback2 {
    public final AdWebView adWebView;

    public TouchRectHandler(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public void onResult(CallbackResult result) {
        // Only left and top are passed on; the width and height of the rect are ignored.
        Rect rect = result.rect;
        ((AdWebViewClient) adWebView.getWebViewClient()).setSize(rect.left, rect.top, false);
    }
}
