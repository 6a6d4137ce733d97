/*
 * Removes a web-view overlay shown over an ad. The handler receives the web view as obj, hides it,
 * detaches it from the window manager and destroys it. It then unregisters the validator's scroll
 * listener from the ad view.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.Map;
import java.util.Objects;

public final class OverlayRemovalListener implements ResultCallbackKey {
    public final PolicyValidator validator;
    public final WindowManager windowManager;
    public final View adView;

    @Override
    public final void handleMessage(Object obj, Map map) {
        PolicyValidator policyValidator = this.validator;
        WindowManager windowManager2 = this.windowManager;
        View view = this.adView;
        // obj must be an AdWebView, or the cast throws ClassCastException.
        AdWebView webView = (AdWebView) obj;
        ViewTreeObserver treeObserver;
        Objects.requireNonNull(policyValidator);
        LogUtil.logDebug("Hide native ad policy validator overlay.");
        // 8 is View.GONE, so the overlay stops drawing before it is removed.
        webView.getView().setVisibility(8);
        // Only a view attached to a window has a token, so removeView is called only for an
        // overlay that is still attached.
        if (webView.getView().getWindowToken() != null) {
            windowManager2.removeView(webView.getView());
        }
        webView.destroy();
        treeObserver = view.getViewTreeObserver();
        // The scroll listener is removed only if one was set and the tree observer is still alive,
        // since a dead ViewTreeObserver throws when used.
        if (policyValidator.scrollListener != null && treeObserver != null && treeObserver.isAlive()) {
            treeObserver.removeOnScrollChangedListener(policyValidator.scrollListener);
        }
    }

    public OverlayRemovalListener(PolicyValidator validator, WindowManager windowManager2, View view) {
        this.validator = validator;
        this.windowManager = windowManager2;
        this.adView = view;
    }
}
