/*
 * Keeps the resize state of an ad web view: the popup's position, margins and size, and the views
 * involved while the ad is shown in a PopupWindow. restoreView undoes this by dismissing the
 * window and moving the web view back to its parent layout. It can also return the view to the
 * default state.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.util.Collections;
import java.util.Set;

public final class PositionState extends MraidBridge {
    static
    {
        String[] positions = {
            "top-left", "top-right", "top-center", "center", "bottom-left", "bottom-right", "bottom-center"
        };
        Set set = ParcelReader.newSet(7, false);
        Collections.addAll(set, positions);
        Collections.unmodifiableSet(set);
    }
    public final Activity activity;
    public ImageView arrowImage;
    public RelativeLayout anchorLayout;
    public final TaskHolder callback;
    public boolean enabled;
    public int gravity;
    public int anchorId;
    public LinearLayout popupContainer;
    public String position;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public ViewGroup parentLayout;
    public PopupWindow popupWindow;
    public final AdWebView view;
    public AdConfig2 overlayHolder;
    /**
     * Guards the popup fields; restoreView holds it for its whole body.
     */
    public final Object lock = new Object();
    public int x;
    public int y;
    public int width;
    public int height;

    public PositionState(AdWebView webView, TaskHolder holder)
    {
        // Registers with the bridge under the "resize" name; anchorId and gravity start at -1 and
        // every margin at 0.
        super(webView, "resize");
        position = "top-right";
        enabled = true;
        marginLeft = 0;
        marginTop = 0;
        anchorId = -1;
        marginRight = 0;
        marginBottom = 0;
        gravity = -1;
        view = webView;
        activity = webView.getActivity();
        callback = holder;
    }

    public final void restoreView(boolean resetState)
    {
        synchronized(lock)
        {
            PopupWindow window = popupWindow;
            // With no popup the call does nothing, so a second call returns immediately.
            if(window != null)
            {
                window.dismiss();
                anchorLayout.removeView((View)view);
                ViewGroup group = parentLayout;
                // Without a parent layout the web view is only taken off the anchor and is not
                // re-added anywhere.
                if(group != null)
                {
                    group.removeView(arrowImage);
                    parentLayout.addView((View)view);
                    view.setAdSize(overlayHolder);
                }
                if(resetState)
                {
                    setState("default");
                    TaskHolder holder = callback;
                    if(holder != null)
                    {
                        // Listeners are notified only when resetState is true and a holder was
                        // given.
                        holder.task.listeners.notifyAll(SimpleListener::notifyAllListeners);
                    }
                }
                // Clearing these references makes the next call see no popup and return at once.
                popupWindow = null;
                anchorLayout = null;
                parentLayout = null;
                popupContainer = null;
            }
        }
    }
}
