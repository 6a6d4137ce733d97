/*
 * Holds a message's web view and a drag helper, and keeps the helper's settling animation going
 * frame by frame.
 */
package app.core;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The layout holding a message's web view; its drag helper moves the message off the screen
 * when it is dismissed.
 */
public class InAppWebView extends RelativeLayout {
    public final DragHelper dragHelper;
    public InAppWebViewConfig config;
    public boolean dismissing;

    public InAppWebView(Context context) {
        super(context);
        // Children may draw outside this layout's bounds while the message slides past its edges.
        setClipChildren(false);
        dragHelper = new DragHelper(this);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Another frame is asked for only while the helper still moves the view; once it has
        // settled the cycle stops.
        if (dragHelper.continueSettling()) {
            postInvalidateOnAnimation();
        }
    }

    /** Where the message sits and where it goes when dragged or dismissed, in pixels. */
    public static class InAppWebViewConfig {
        public int bottomOffset;
        public int sideOffset;
        public boolean dragDisabled;
        public int height;
        public int dragThreshold;
        public int positionY;
        /** 0: dragged up, 1: dragged down. */
        public int dragDirection;
        public int dismissY;
    }
}
