/*
 * Shows a tooltip for an anchor view after a long click or a pause while hovering, and hides it
 * after a delay, on hover exit or when the anchor detaches. Two static fields keep one tooltip at
 * a time. sActiveHandler holds the handler whose popup is showing. sPendingLongPress holds the one
 * whose delayed show is queued. setPendingHandler and show replace whichever handler was there
 * before. The constructor registers the handler as the anchor's long-click and hover listener.
 * show adds a detach listener and schedules hideRunnable, and hide removes both.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import com.drulapp.padashri.kannada.crossword.R;

import java.util.WeakHashMap;

/**
 * An event handler for tooltips that also works on the long click. This updates the TooltipPopup.
 */
public class TooltipCompatHandler implements View.OnLongClickListener, View.OnHoverListener,
        View.OnAttachStateChangeListener {
    /**
     * Handler whose popup is on screen, or null; shared by all instances, so showing one tooltip
     * hides another.
     */
    public static TooltipCompatHandler
            sActiveHandler;

    /**
     * Delay before hiding a tooltip shown by a long click.
     */
    private static final long LONG_CLICK_HIDE_TIMEOUT = 2500;

    /**
     * Delay before hiding a hover tooltip.
     */
    private static final long HOVER_HIDE_TIMEOUT = 15000;

    /**
     * Shorter hover delay used while the system UI is in low-profile mode.
     */
    private static final long HOVER_HIDE_TIMEOUT_SHORT = 3000;

    /**
     * Pointer movement in pixels a hover must exceed before the anchor point moves and the show is
     * rescheduled.
     */
    public final int hoverSlop;

    public final View anchorView;
    public final CharSequence tooltipText;
    public TooltipWindow popup;
    /**
     * True for a tooltip opened by long click. It selects the hide delay and the vertical
     * placement, and makes onHover ignore events while that tooltip shows.
     */
    public boolean fromTouch;

    /**
     * Anchor point inside the view. Integer.MAX_VALUE marks it unset, so for coordinates of zero
     * or more the first hover move always exceeds the slop.
     */
    public int anchorX;
    public int anchorY;

    /**
     * Handler whose delayed show is queued, or null.
     */
    public static TooltipCompatHandler sPendingLongPress;

    /**
     * Runs as a hover show, so fromTouch is false.
     */
    public final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            show(false);
        }
    };

    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public TooltipCompatHandler(View anchorView, CharSequence tooltipText) {
        this.anchorView = anchorView;
        this.tooltipText = tooltipText;

        final ViewConfiguration configuration = ViewConfiguration.get(anchorView.getContext());

        final int sdkVersion = SdkVersions.current;
        // API 28 and later use the system hover slop; earlier versions use half the touch slop, so
        // a touch slop of 16 px gives 8.
        if (Build.VERSION.SDK_INT >= 28) {
            hoverSlop = configuration.getScaledHoverSlop();
        } else {
            hoverSlop = configuration.getScaledTouchSlop() / 2;
        }

        resetAnchor();

        anchorView.setOnLongClickListener(this);

        anchorView.setOnHoverListener(this);
    }

    /**
     * Cancels the previously pending show before queuing the new one; passing null only cancels.
     */
    public static void setPendingHandler(TooltipCompatHandler handler) {
        if (sPendingLongPress != null) {
            sPendingLongPress.cancelPendingLongPress();
        }
        sPendingLongPress = handler;
        if (sPendingLongPress != null) {
            sPendingLongPress.scheduleAsLongPress();
        }
    }

    private void scheduleAsLongPress() {
        // A hover show waits the long-press timeout, the same delay as a long click.
        anchorView.postDelayed(showRunnable, ViewConfiguration.getLongPressTimeout());
    }

    private void cancelPendingLongPress() {
        anchorView.removeCallbacks(showRunnable);
    }

    public void show(boolean fromTouch) {
        WeakHashMap<View, String> transitionNames = ViewStateCache.VIEW_TAGS;
        // An unattached anchor has no window token for the popup.
        if (!anchorView.isAttachedToWindow()) {
            // Don't add tooltips if the anchor view is not attached.
            return;
        }

        // Only allow one TooltipPopup at a time.
        setPendingHandler(null);
        // The previous handler is hidden first, and that handler may be this one.
        if (sActiveHandler != null) {
            sActiveHandler.hide();
        }
        sActiveHandler = this;

        this.fromTouch = fromTouch;

        TooltipWindow window = new TooltipWindow(anchorView.getContext());
        popup = window;
        int offsetX = anchorX;
        int offsetY = anchorY;
        boolean touch = this.fromTouch;
        if (window.contentView.getParent() != null) {
            window.dismiss();
        }
        window.messageView.setText(tooltipText);
        WindowManager.LayoutParams params = window.layoutParams;
        params.token = anchorView.getApplicationWindowToken();
        int threshold = window.context.getResources()
                .getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_threshold);
        // On a narrow anchor the tooltip is centered on the view instead of the pointer; a width
        // of 20 below the threshold gives offsetX 10.
        if (anchorView.getWidth() < threshold) {
            offsetX = anchorView.getWidth() / 2;
        }
        int offsetBelow;
        int offsetAbove;
        // A tall anchor places the tooltip an extra offset above or below the pointer; a short one
        // uses the anchor's top and bottom edges.
        if (anchorView.getHeight() >= threshold) {
            int extraOffset = window.context.getResources()
                    .getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_extra_offset);
            offsetBelow = offsetY + extraOffset;
            offsetAbove = offsetY - extraOffset;
        } else {
            offsetBelow = anchorView.getHeight();
            offsetAbove = 0;
        }
        // Gravity.CENTER_HORIZONTAL | Gravity.TOP
        params.gravity = 49;
        int tooltipOffset = window.context.getResources()
                .getDimensionPixelOffset(touch ? R.dimen.tooltip_y_offset_touch : R.dimen.tooltip_y_offset_non_touch);
        View appView = anchorView.getRootView();
        ViewGroup.LayoutParams rootParams = appView.getLayoutParams();
        // Use the activity's decor view unless the root view is an application window.
        if (!(rootParams instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) rootParams).type != 2) {
            // Walks the ContextWrapper chain until an Activity is found; if there is none, appView
            // stays the root view.
            for (Context context = anchorView.getContext(); context instanceof ContextWrapper;
                    context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity) {
                    appView = ((Activity) context).getWindow().getDecorView();
                    break;
                }
            }
        }
        // With no app view, x and y are left unset but the popup is still added.
        if (appView == null) {
            Log.e("TooltipPopup", "Cannot find app view");
        } else {
            appView.getWindowVisibleDisplayFrame(window.displayFrame);
            Rect displayFrame = window.displayFrame;
            if (displayFrame.left < 0 && displayFrame.top < 0) {
                // The display frame is unknown; fall back to the screen size below the status bar.
                Resources resources = window.context.getResources();
                int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = identifier != 0 ? resources.getDimensionPixelSize(identifier) : 0;
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                window.displayFrame.set(0, statusBarHeight, displayMetrics.widthPixels, displayMetrics.heightPixels);
            }
            appView.getLocationOnScreen(window.appPosition);
            anchorView.getLocationOnScreen(window.anchorPosition);
            int[] anchorPosition = window.anchorPosition;
            int[] appPosition = window.appPosition;
            // The anchor position becomes relative to the app view. x is measured from the view's
            // horizontal center: anchor 100, offsetX 10 and width 400 give x = 110 - 200 = -90.
            anchorPosition[0] -= appPosition[0];
            anchorPosition[1] -= appPosition[1];
            params.x = anchorPosition[0] + offsetX - appView.getWidth() / 2;
            // Mode 0 is UNSPECIFIED, so the content is measured at its natural height.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            window.contentView.measure(measureSpec, measureSpec);
            int tooltipHeight = window.contentView.getMeasuredHeight();
            int yAbove = anchorPosition[1] + offsetAbove - tooltipOffset - tooltipHeight;
            int yBelow = anchorPosition[1] + offsetBelow + tooltipOffset;
            // A touch tooltip goes above when yAbove is at least 0, otherwise below. Anchor y 50,
            // offsetAbove 0, tooltipOffset 20 and height 40 give yAbove -10, so it goes below.
            // Other tooltips go below when they fit in the display frame, otherwise above.
            if (touch) {
                if (yAbove >= 0) {
                    params.y = yAbove;
                } else {
                    params.y = yBelow;
                }
            } else if (tooltipHeight + yBelow <= window.displayFrame.height()) {
                params.y = yBelow;
            } else {
                params.y = yAbove;
            }
        }
        ((WindowManager) window.context.getSystemService(Context.WINDOW_SERVICE))
                .addView(window.contentView, window.layoutParams);
        // Listens for the anchor detaching so the tooltip is hidden with it.
        anchorView.addOnAttachStateChangeListener(this);

        long timeout;
        // With a 500 ms long-press timeout, a hover tooltip hides after 14500 ms, or after 2500 ms
        // in low-profile mode.
        if (this.fromTouch) {
            timeout = LONG_CLICK_HIDE_TIMEOUT;
        } else if ((anchorView.getWindowSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LOW_PROFILE) == View.SYSTEM_UI_FLAG_LOW_PROFILE) {
            // Hide sooner while the system UI is in low-profile mode.
            timeout = HOVER_HIDE_TIMEOUT_SHORT - ViewConfiguration.getLongPressTimeout();
        } else {
            // Non-touch tooltips stay visible longer.
            timeout = HOVER_HIDE_TIMEOUT - ViewConfiguration.getLongPressTimeout();
        }
        // Drops any earlier hide so the new delay starts from now.
        anchorView.removeCallbacks(hideRunnable);
        anchorView.postDelayed(hideRunnable, timeout);
    }

    /**
     * MAX_VALUE in both coordinates means no anchor point has been recorded.
     */
    public final void resetAnchor() {
        anchorX = Integer.MAX_VALUE;
        anchorY = Integer.MAX_VALUE;
    }

    public void hide() {
        // Only the active handler dismisses a popup; any handler still clears its own pending show
        // and hide callback.
        if (sActiveHandler == this) {
            sActiveHandler = null;
            if (popup != null) {
                popup.dismiss();
                popup = null;
                resetAnchor();
                anchorView.removeOnAttachStateChangeListener(this);
            } else {
                Log.e("TooltipCompatHandler", "sActiveHandler.mPopup == null");
            }
        }
        if (sPendingLongPress == this) {
            setPendingHandler(null);
        }
        anchorView.removeCallbacks(hideRunnable);
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (popup != null && fromTouch) {
            // Ignore hover while a touch-initiated tooltip is shown.
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) anchorView.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
            // Touch tooltips are handled only by long click when a11y is on.
            return false;
        }
        switch (event.getAction()) {
            // Leaving the view forgets the anchor and hides, so re-entering starts a new show
            // delay.
            case MotionEvent.ACTION_HOVER_EXIT:
                resetAnchor();
                hide();
                break;
            case MotionEvent.ACTION_HOVER_MOVE:
                // Moves are ignored while the anchor is disabled or while a tooltip is already
                // showing.
                if (!anchorView.isEnabled() || popup != null) {
                    break;
                }
                final int newAnchorX = (int) event.getX();
                final int newAnchorY = (int) event.getY();
                boolean updatedAnchor = false;
                // Jitter within hoverSlop keeps the pending show; larger moves restart its delay
                // from the new point. With a slop of 8, moving from 100 to 105 keeps it and moving
                // to 110 reschedules.
                if (Math.abs(newAnchorX - anchorX) > hoverSlop
                        || Math.abs(newAnchorY - anchorY) > hoverSlop) {
                    anchorX = newAnchorX;
                    anchorY = newAnchorY;
                    updatedAnchor = true;
                }
                if (updatedAnchor) {
                    setPendingHandler(this);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onLongClick(View view) {
        // A long click anchors at the view center, so a 200x80 view gives (100, 40).
        anchorX = view.getWidth() / 2;
        anchorY = view.getHeight() / 2;
        show(true);
        // Returning true consumes the long click.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Detaching hides the tooltip and, through hide, removes this listener.
        hide();
    }
}
