/*
 * Takes a message's prepared web view and layout params and, on the thread that runs it, wraps the
 * web view in a fresh InAppWebView, puts that in a container and shows the container in a popup
 * placed by the message position. Each new view and the popup are recorded on the HostView so
 * dismissal can find them, and a timed dismissal starts when a display time is set.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

/**
 * Builds a message's views on the main thread and shows them in a popup over the current
 * activity: the web view in its draggable layout, inside a container that gives the background.
 */
public class InAppMessageRunnable implements Runnable {
    public final HostView view;
    public final RelativeLayout.LayoutParams layoutParams;
    public final RelativeLayout.LayoutParams backgroundParams;
    public final InAppWebView.InAppWebViewConfig presenterParams;
    public final MessageLayout.MessagePosition position;

    public InAppMessageRunnable(HostView view, RelativeLayout.LayoutParams layoutParams, RelativeLayout.LayoutParams backgroundParams,
            InAppWebView.InAppWebViewConfig presenterParams, MessageLayout.MessagePosition position) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.backgroundParams = backgroundParams;
        this.presenterParams = presenterParams;
        this.position = position;
    }

    @Override
    public void run() {
        final HostView v = view;
        Activity activity = v.currentActivity;
        // Without a web view there is nothing to show, and no popup or timer is made.
        if (v.webView == null) {
            return;
        }
        // A view can have only one parent, so it is detached from any earlier presenter before
        // addView below.
        if (v.webView.getParent() != null) {
            ((ViewGroup) v.webView.getParent()).removeView(v.webView);
        }
        // Off screen is above the top for a message dragged up, else below the bottom.
        presenterParams.dismissY = presenterParams.dragDirection == 0
                ? -presenterParams.height - HostView.dpSpacing
                : v.getScreenHeight() + HostView.dpSpacing;

        InAppWebView presenter = new InAppWebView(activity);
        presenter.setLayoutParams(layoutParams);
        presenter.config = presenterParams;
        presenter.addView(v.webView);
        v.presenter = presenter;

        RelativeLayout container = new RelativeLayout(activity);
        container.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        container.setClipChildren(false);
        // Background params, when given, place the presenter inside the container; otherwise the
        // message's own params are used.
        container.addView(presenter, backgroundParams != null ? backgroundParams : layoutParams);
        v.container = container;

        // With a background the popup fills the screen; without one it is the page width wide and
        // only as tall as the message.
        PopupWindow popupWindow = new PopupWindow(container,
                v.hasBackground ? ViewGroup.LayoutParams.MATCH_PARENT : v.pageWidth,
                v.hasBackground ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        v.popupWindow = popupWindow;

        int gravity;
        switch (position) {
            case TOP_BANNER:
                gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                break;
            case BOTTOM_BANNER:
                gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            // Every position other than the two banners is centered both ways.
            default:
                gravity = Gravity.CENTER;
                break;
        }
        // The decor root view gives the popup the activity window to attach to; the offsets are 0
        // because gravity alone places it.
        popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), gravity, 0, 0);

        // A message with a display time dismisses itself when it is over.
        if (v.displayDuration > 0 && v.dismissRunnable == null) {
            v.dismissRunnable = new Runnable() {
                @Override
                public void run() {
                    v.dismiss(null);
                }
            };
            // Seconds become milliseconds, so 2.5 gives 2500; the null check keeps a second run
            // from starting another timer.
            v.handler.postDelayed(v.dismissRunnable, (long) (v.displayDuration * 1000));
        }
    }
}
