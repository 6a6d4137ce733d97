/*
 * A ListView whose focus queries all answer true when hijackFocus is set, so it draws as focused
 * whatever the window's focus. listSelectionHidden, read only in the hijacked case, makes it also
 * report touch mode. measureHeightOfChildren sizes the list by measuring each adapter row in
 * order. It stops at a height limit and can give back the height before a partially shown row.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The list inside a ListPopup. With hijackFocus it acts as focused even while the popup's window
 * does not hold focus, so the selection can still be drawn.
 */
public class DropDownListView extends ListView {
    public final boolean hijackFocus;
    public boolean listSelectionHidden;

    public DropDownListView(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        // A cache color hint of 0 means the list assumes no solid background color behind its
        // rows.
        setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        // Reports touch mode while the selection is hidden, and ListView does not draw its
        // selector in touch mode.
        return (hijackFocus && listSelectionHidden) || super.isInTouchMode();
    }

    @Override
    public boolean hasWindowFocus() {
        return hijackFocus || super.hasWindowFocus();
    }

    @Override
    public boolean isFocused() {
        return hijackFocus || super.isFocused();
    }

    @Override
    public boolean hasFocus() {
        return hijackFocus || super.hasFocus();
    }

    /**
     * Measures the adapter's rows with the given width spec and returns their height with padding
     * and dividers, or maxHeight once the sum reaches it. When disallowPartialChildPosition is a
     * row index at or past which the limit is hit, the height before the last row is returned.
     */
    public int measureHeightOfChildren(int widthMeasureSpec, int maxHeight, int disallowPartialChildPosition) {
        int paddingTop = getListPaddingTop();
        int paddingBottom = getListPaddingBottom();
        int dividerHeight = getDividerHeight();
        ListAdapter adapter = getAdapter();
        // With no adapter, only the padding is returned.
        if (adapter == null) {
            return paddingTop + paddingBottom;
        }
        int returnedHeight = paddingTop + paddingBottom;
        // Dividers add height only when a divider drawable is set and its height is positive.
        if (dividerHeight <= 0 || getDivider() == null) {
            dividerHeight = 0;
        }
        int prevHeightWithoutPartialChild = 0;
        View child = null;
        int viewType = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            int newType = adapter.getItemViewType(i);
            // A row view is reused only for a row of the same view type, since adapters expect a
            // recycled view of the type they ask for.
            if (newType != viewType) {
                child = null;
                viewType = newType;
            }
            child = adapter.getView(i, child, this);
            ViewGroup.LayoutParams childLp = child.getLayoutParams();
            // Gives the row default layout params when it has none, so its height can be read
            // below.
            if (childLp == null) {
                childLp = generateDefaultLayoutParams();
                child.setLayoutParams(childLp);
            }
            // A fixed positive row height is measured EXACTLY; match-parent or wrap-content rows
            // are measured UNSPECIFIED, so they take their natural height.
            int heightMeasureSpec = childLp.height > 0
                    ? MeasureSpec.makeMeasureSpec(childLp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            // The reused view is measured here outside a layout pass, so it is marked to be laid
            // out again wherever it is used next.
            child.forceLayout();
            // A divider goes between rows only, never before the first.
            if (i > 0) {
                returnedHeight += dividerHeight;
            }
            returnedHeight += child.getMeasuredHeight();
            if (returnedHeight >= maxHeight) {
                // With rows of 120, maxHeight 300, disallowPartialChildPosition 1 and no padding
                // or dividers: row 0 gives 120, row 1 gives 240 and records 240, row 2 gives 360 ≥
                // 300, so 240 is returned. An exact fit of 300 returns maxHeight.
                return (disallowPartialChildPosition >= 0 && i > disallowPartialChildPosition
                        && prevHeightWithoutPartialChild > 0 && returnedHeight != maxHeight)
                        ? prevHeightWithoutPartialChild : maxHeight;
            }
            // A negative disallowPartialChildPosition never records a height, so hitting the limit
            // always returns maxHeight.
            if (disallowPartialChildPosition >= 0 && i >= disallowPartialChildPosition) {
                prevHeightWithoutPartialChild = returnedHeight;
            }
        }
        // Reached only when every row fits below maxHeight.
        return returnedHeight;
    }
}
