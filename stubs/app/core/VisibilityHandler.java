// Stand-in for the ads SDK's layout watcher of an ad web view.
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Hands the view's global layout changes to a listener while it is started. The web view marks it
 * enabled and attached and starts it when both hold.
 */
public class VisibilityHandler {
    public Activity activity;
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;
    public boolean enabled;
    public boolean attached;

    public VisibilityHandler(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activity = activity;
        this.view = view;
        this.listener = listener;
    }

    public void start() {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void stop() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
