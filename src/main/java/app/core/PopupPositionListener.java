/*
 * On each scroll of the observed view tree, moves the AdWebView's window vertically so it follows
 * the anchor view's on-screen bounds. The same LayoutParams object is changed in place on every
 * call, and only y is set.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

final public class PopupPositionListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchorView;
    public final AdWebView popupHolder;
    public final String anchorSide;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public PopupPositionListener(View view, AdWebView webView, String side, WindowManager.LayoutParams params, int i, WindowManager windowManager) {
        this.anchorView = view;
        this.popupHolder = webView;
        this.anchorSide = side;
        this.layoutParams = params;
        this.offset = i;
        this.windowManager = windowManager;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        View view = this.anchorView;
        AdWebView webView = this.popupHolder;
        String side = this.anchorSide;
        WindowManager.LayoutParams params = this.layoutParams;
        int i = this.offset;
        WindowManager windowManager = this.windowManager;
        Rect rect = new Rect();
        // Nothing moves while the anchor is off screen or the web view has no window token, since
        // updateViewLayout needs an attached view.
        if (view.getGlobalVisibleRect(rect) && webView.getView().getWindowToken() != null) {
            // Sides "1" and "2" track the anchor's bottom edge, and any other side tracks its top
            // edge. Example: bottom 800, offset 100 gives y 700.
            if ("1".equals(side) || "2".equals(side)) {
                params.y = rect.bottom - i;
            } else {
                params.y = rect.top - i;
            }
            windowManager.updateViewLayout(webView.getView(), params);
        }
    }
}
