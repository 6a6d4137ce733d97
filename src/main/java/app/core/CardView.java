/*
 * Keeps two paths for minimum size and padding. The public setters record the user's values, while
 * the static and apply helpers change the frame directly for the delegate. DelegateImpl lets a
 * CardViewDelegate read useCompatPadding and set the shadow padding, which is added to
 * contentPadding before it reaches the frame.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame with a rounded background and shadow drawn by a CardViewDelegate. The shadow's padding
 * is added to the content padding, and the minimum size never drops below what the shadow needs.
 */
public class CardView extends FrameLayout {
    public boolean useCompatPadding;
    public int userSetMinWidth;
    public int userSetMinHeight;
    public final Rect contentPadding = new Rect();
    public final Rect shadowBounds = new Rect();
    public final DelegateImpl delegate = new DelegateImpl();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        // Recorded before the super call, so the user's value is kept apart from minimums raised
        // for the shadow.
        userSetMinWidth = minWidth;
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        userSetMinHeight = minHeight;
        super.setMinimumHeight(minHeight);
    }

    /**
     * Raises the view's minimum width for the shadow without taking it as the user's setting.
     */
    public static void setMinWidthInternal(CardView view, int minWidth) {
        view.applyMinimumWidth(minWidth);
    }

    public static void setMinHeightInternal(CardView view, int minHeight) {
        view.applyMinimumHeight(minHeight);
    }

    public final void applyMinimumWidth(int minWidth) {
        // Goes straight to FrameLayout, so userSetMinWidth is left unchanged.
        super.setMinimumWidth(minWidth);
    }

    public final void applyMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }

    public final void applyPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    /**
     * The card as its CardViewDelegate sees it: background, compat padding and shadow padding.
     */
    public class DelegateImpl implements Tagged {
        public final CardView cardView = CardView.this;
        public Drawable background;

        public boolean getUseCompatPadding() {
            return useCompatPadding;
        }

        public void setShadowPadding(int left, int top, int right, int bottom) {
            // shadowBounds keeps the shadow padding alone, apart from contentPadding.
            shadowBounds.set(left, top, right, bottom);
            // Each side adds both parts: a left shadow of 4 with left content padding of 8 gives a
            // left padding of 12.
            applyPadding(left + contentPadding.left, top + contentPadding.top,
                    right + contentPadding.right, bottom + contentPadding.bottom);
        }
    }
}
