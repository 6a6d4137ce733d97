/*
 * Animates one captured child toward a target position. forceSettleCapturedViewAt starts the
 * scroller and sets the state to settling. The layout then calls continueSettling on each frame,
 * and each call moves the view to the scroller's current point until the animation ends and the
 * state returns to idle. capturedView must be set before settling starts.
 */
package app.core;

import android.view.View;
import android.widget.OverScroller;

/**
 * Moves a captured child view of a layout: settles it at a position with a scroller animation
 * that the layout advances on each frame through {@link #continueSettling}.
 */
public class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    public final OverScroller scroller;
    public View capturedView;
    public int activePointerId = -1;
    public int dragState = STATE_IDLE;

    public DragHelper(View parent) {
        this.scroller = new OverScroller(parent.getContext());
    }

    /** Starts moving the captured view to the position; false when it is already there. */
    public boolean forceSettleCapturedViewAt(int finalLeft, int finalTop, int xvel, int yvel) {
        // Dereferences capturedView, so it must be non-null here.
        int startLeft = capturedView.getLeft();
        int startTop = capturedView.getTop();
        int dx = finalLeft - startLeft;
        int dy = finalTop - startTop;
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            dragState = STATE_IDLE;
            return false;
        }
        // Runs a 300 ms scroll over the distance from the view's current edges.
        scroller.startScroll(startLeft, startTop, dx, dy, 300);
        dragState = STATE_SETTLING;
        return true;
    }

    /** Moves the view one animation step; true while it is still settling. */
    public boolean continueSettling() {
        if (dragState != STATE_SETTLING || capturedView == null) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        // Offsets by the gap between the scroller position and the view's actual edge, so the view
        // lands exactly on the scroller's point. For example, with the left edge at 10 and a
        // target of 110, a midway CurrX of 60 moves the view 50.
        capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
        capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
        // Once the scroller reports it is finished, the state goes idle, so later calls return
        // false at once.
        if (!more) {
            dragState = STATE_IDLE;
        }
        return more;
    }
}
