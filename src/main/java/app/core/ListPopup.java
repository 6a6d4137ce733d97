/*
 * Shows a ListAdapter's rows as a drop-down PopupWindow anchored to a view, sized and placed from
 * stored offsets, width and height modes. showPopup creates the DropDownListView on first use,
 * measures the content, and then either updates a popup that is already showing or configures and
 * shows a new one. dismiss drops the list so the next show rebuilds it. Inner listeners feed back
 * into this state: adapter changes reshow or dismiss, touches and scrolls run ShowRunnable to
 * reshow in input method mode 2, and a posted runnable hides the selection.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public class ListPopup implements PopupController {
    // Hidden PopupWindow methods, looked up reflectively on older platform versions.
    public static Method setClipToScreenMethod;
    public static Method setEpicenterBoundsMethod;
    public static Method getMaxAvailableHeightMethod;
    /**
     * Passed to PopupWindowUtils.setOverlapAnchor on a fresh show, and only while
     * requiresFlagsUpdate is true.
     */
    public boolean inputModeFlag;
    /**
     * Also read when the list is built: a non-focusable popup creates its list with hijackFocus
     * true and posts the selection reset after each fresh show.
     */
    public boolean focusable;
    public boolean requiresFlagsUpdate;
    public Rect epicenterBounds;
    /**
     * Created once by setAdapter2 and reused, so it is moved from the old adapter to the new one
     * rather than duplicated.
     */
    public DataSetObserver adapterObserver;
    public ListAdapter adapter;
    public View anchorView;
    public Context context;
    public int horizontalOffset;
    public int verticalOffset;
    /**
     * While false, showPopup overwrites verticalOffset with the negated top background padding,
     * and getVerticalOffset reports 0.
     */
    public boolean verticalOffsetSet;
    /**
     * Height mode: -1 fills the available height, -2 keeps the measured content height, and any
     * other value is used as pixels.
     */
    public int dropDownHeight = -2;
    /**
     * Width mode: -2 follows the anchor's current width, -1 is passed on as -1, and any other
     * value is pixels (setContentWidth includes background padding).
     */
    public int dropDownWidth = -2;
    public int windowLayoutType = 1002;
    /**
     * Handed to showAsDropDown as its fourth argument, which PopupWindow reads as gravity.
     */
    public int verticalOffsetGap = 0;
    /**
     * ShowRunnable reshows only while the child count is at most this value; MAX_VALUE makes that
     * check always pass.
     */
    public int maxListChildCount = Integer.MAX_VALUE;
    public int extraPadding = 0;
    public final ShowRunnable showRunnable;
    public final TouchListener touchListener;
    public final ScrollListener scrollListener;
    public final SelectionResetRunnable selectionResetRunnable;
    /**
     * Scratch rectangle shared by setContentWidth and showPopup; its contents are valid only right
     * after getPadding or setEmpty.
     */
    public final Rect tempRect;
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * Bound to the main looper, so delayed reshows and selection resets run on the UI thread.
     */
    public final Handler handler;
    public PopupWindow popup;
    public DropDownListView dropDownList;

    static {
        // At level 28 and below, showPopup calls these two through reflection instead of the
        // public setters. A failed lookup only logs and leaves the field null, and showPopup
        // checks for null before invoking.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                setClipToScreenMethod = PopupWindow.class.getDeclaredMethod("setClipToScreenEnabled", Boolean.TYPE);
            } catch (NoSuchMethodException e) {
                Log.i("ListPopupWindow", "Could not find method setClipToScreenEnabled() on PopupWindow. Oh well.");
            }
            try {
                setEpicenterBoundsMethod = PopupWindow.class.getDeclaredMethod("setEpicenterBounds", Rect.class);
            } catch (NoSuchMethodException e2) {
                Log.i("ListPopupWindow", "Could not find method setEpicenterBounds(Rect) on PopupWindow. Oh well.");
            }
        }
        // Only needed at level 23 and below; getMaxAvailableHeight falls back to the public
        // two-argument call when this is null.
        if (Build.VERSION.SDK_INT <= 23) {
            try {
                getMaxAvailableHeightMethod = PopupWindow.class.getDeclaredMethod("getMaxAvailableHeight", View.class, Integer.TYPE, Boolean.TYPE);
            } catch (NoSuchMethodException e3) {
                Log.i("ListPopupWindow", "Could not find method getMaxAvailableHeight(View, int, boolean) on PopupWindow. Oh well.");
            }
        }
    }

    public ListPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.showRunnable = new ShowRunnable();
        this.touchListener = new TouchListener();
        this.scrollListener = new ScrollListener();
        this.selectionResetRunnable = new SelectionResetRunnable();
        this.tempRect = new Rect();
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
        // Attribute index 0 supplies the horizontal offset and index 1 the vertical offset, both
        // in pixels and defaulting to 0.
        TypedArray array = context.obtainStyledAttributes(attrs, ListPopupAttrs.ATTRS, defStyleAttr, defStyleRes);
        this.horizontalOffset = array.getDimensionPixelOffset(0, 0);
        this.verticalOffset = array.getDimensionPixelOffset(1, 0);
        // A nonzero styled offset counts as explicit, but a styled 0 does not, so showPopup may
        // still derive the offset from the background.
        if (this.verticalOffset != 0) {
            this.verticalOffsetSet = true;
        }
        array.recycle();
        this.popup = new PopupWindowImpl(context, attrs, defStyleAttr, defStyleRes);
        // Starts in mode 1; ShowRunnable later switches to mode 2, which showPopup treats as
        // needing no input method.
        this.popup.setInputMethodMode(1);
    }

    public void setAdapter2(ListAdapter adapter) {
        // On later calls the old adapter is unregistered before the new one is registered, so a
        // replaced adapter no longer triggers reshows; a null adapter registers nothing.
        if (this.adapterObserver == null) {
            this.adapterObserver = new DataObserver();
        } else if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(this.adapterObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            adapter.registerDataSetObserver(this.adapterObserver);
        }
        // An existing list gets the adapter immediately; otherwise showPopup applies it when it
        // creates the list.
        if (this.dropDownList != null) {
            this.dropDownList.setAdapter(this.adapter);
        }
    }

    public void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public void setBackgroundDrawable(Drawable d) {
        this.popup.setBackgroundDrawable(d);
    }

    public int getHorizontalOffset() {
        return this.horizontalOffset;
    }

    public int getVerticalOffset() {
        if (!this.verticalOffsetSet) {
            return 0;
        }
        return this.verticalOffset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
        this.verticalOffsetSet = true;
    }

    public Drawable getBackground() {
        return this.popup.getBackground();
    }

    public DropDownListView createDropDownList(Context context, boolean hijackFocus) {
        return new DropDownListView(context, hijackFocus);
    }

    public void setContentWidth(int width) {
        Drawable popupBackground = this.popup.getBackground();
        // Adds the background's side padding so the content gets the requested width; for example,
        // width 200 with left 8 and right 8 stores 216.
        if (popupBackground != null) {
            popupBackground.getPadding(this.tempRect);
            this.dropDownWidth = this.tempRect.left + this.tempRect.right + width;
            return;
        }
        this.dropDownWidth = width;
    }

    public void setFocusable(boolean focusable) {
        // The list reads this only when it is created, so hijackFocus changes after the next
        // dismiss and rebuild.
        this.focusable = focusable;
        this.popup.setFocusable(focusable);
    }

    @Override
    public void showPopup() {
        int padding;
        boolean noInputMethod;
        int height;
        // Built once per show cycle; after dismiss clears it, the adapter and the click, selection
        // and scroll listeners are wired again here.
        if (this.dropDownList == null) {
            Context context = this.context;
            this.dropDownList = createDropDownList(context, !this.focusable);
            this.dropDownList.setAdapter(this.adapter);
            this.dropDownList.setOnItemClickListener(this.itemClickListener);
            this.dropDownList.setFocusable(true);
            this.dropDownList.setFocusableInTouchMode(true);
            this.dropDownList.setOnItemSelectedListener(new SpinnerSelectionListener(this));
            this.dropDownList.setOnScrollListener(this.scrollListener);
            this.popup.setContentView(this.dropDownList);
        } else {
            ViewGroup contentView = (ViewGroup) this.popup.getContentView();
        }
        Drawable background = this.popup.getBackground();
        // Vertical background padding is added to the height. Without an explicit offset the popup
        // moves up by the top padding; for example, top 6 and bottom 10 give padding 16 and
        // verticalOffset -6.
        if (background != null) {
            background.getPadding(this.tempRect);
            int vpad = this.tempRect.top + this.tempRect.bottom;
            if (!this.verticalOffsetSet) {
                this.verticalOffset = -this.tempRect.top;
            }
            padding = vpad;
        } else {
            // Emptying the rectangle keeps the width computation below from subtracting stale
            // padding.
            this.tempRect.setEmpty();
            padding = 0;
        }
        noInputMethod = this.popup.getInputMethodMode() == 2;
        int maxHeight = getMaxAvailableHeight(this.anchorView, this.verticalOffset, noInputMethod);
        // Fill height skips measuring; for example, 900 available plus 16 padding gives 916.
        if (this.dropDownHeight == -1) {
            height = maxHeight + padding;
        } else {
            int widthSize;
            int widthMode;
            // For measuring, -2 uses screen width minus side padding as an AT_MOST bound
            // (Integer.MIN_VALUE), -1 uses the same size exactly, and other values measure exactly
            // at that width.
            switch (this.dropDownWidth) {
                case -2:
                    DisplayMetrics metricsInfo = this.context.getResources().getDisplayMetrics();
                    widthSize = metricsInfo.widthPixels - (this.tempRect.left + this.tempRect.right);
                    widthMode = Integer.MIN_VALUE;
                    break;
                case -1:
                    DisplayMetrics metricsInfo2 = this.context.getResources().getDisplayMetrics();
                    widthSize = metricsInfo2.widthPixels - (this.tempRect.left + this.tempRect.right);
                    widthMode = View.MeasureSpec.EXACTLY;
                    break;
                default:
                    widthSize = this.dropDownWidth;
                    widthMode = View.MeasureSpec.EXACTLY;
                    break;
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(widthSize, widthMode);
            // maxHeight is passed as the limit; padding is added only when the measured height is
            // positive, so 0 stays 0.
            int listContent = this.dropDownList.measureHeightOfChildren(widthSpec, maxHeight, -1);
            int otherHeights = 0;
            if (listContent > 0) {
                otherHeights = this.dropDownList.getPaddingTop() + this.dropDownList.getPaddingBottom() + padding;
            }
            height = listContent + otherHeights;
        }
        noInputMethod = this.popup.getInputMethodMode() == 2;
        PopupWindowUtils.setWindowLayoutType(this.popup, this.windowLayoutType);
        // A showing popup is updated in place; if the anchor has left its window, nothing changes.
        if (this.popup.isShowing()) {
            WeakHashMap<View, String> weakHashMap = ViewStateCache.VIEW_TAGS;
            if (this.anchorView.isAttachedToWindow()) {
                int width;
                switch (this.dropDownWidth) {
                    case -2:
                        width = this.anchorView.getWidth();
                        break;
                    case -1:
                        width = -1;
                        break;
                    default:
                        width = this.dropDownWidth;
                        break;
                }
                switch (this.dropDownHeight) {
                    case -2:
                        break;
                    // With an input method, fill height becomes -1 and the window height -1. In
                    // mode 2 the computed height is kept, the window height is reset to 0, and the
                    // window width is reset to 0 (or -1 for width mode -1).
                    case -1:
                        if (!noInputMethod) {
                            height = -1;
                        }
                        if (noInputMethod) {
                            this.popup.setWidth(this.dropDownWidth == -1 ? -1 : 0);
                            this.popup.setHeight(0);
                        } else {
                            this.popup.setWidth(this.dropDownWidth == -1 ? -1 : 0);
                            this.popup.setHeight(-1);
                        }
                        break;
                    default:
                        height = this.dropDownHeight;
                        break;
                }
                PopupWindow popupWindow = this.popup;
                popupWindow.setOutsideTouchable(true);
                // Any negative width or height is passed to update as -1.
                popupWindow.update(this.anchorView, this.horizontalOffset, this.verticalOffset, width < 0 ? -1 : width,
                        height < 0 ? -1 : height);
                return;
            }
            return;
        }
        // A fresh show uses the same width and height rules, except that fill height always
        // becomes -1 whatever the input method mode.
        int width;
        switch (this.dropDownWidth) {
            case -2:
                width = this.anchorView.getWidth();
                break;
            case -1:
                width = -1;
                break;
            default:
                width = this.dropDownWidth;
                break;
        }
        switch (this.dropDownHeight) {
            case -2:
                break;
            case -1:
                height = -1;
                break;
            default:
                height = this.dropDownHeight;
                break;
        }
        this.popup.setWidth(width);
        this.popup.setHeight(height);
        // Uses the reflected method at level 28 and below and the public setter above; a failed
        // call only logs.
        if (Build.VERSION.SDK_INT <= 28) {
            if (setClipToScreenMethod != null) {
                try {
                    setClipToScreenMethod.invoke(this.popup, Boolean.TRUE);
                } catch (Exception e) {
                    Log.i("ListPopupWindow", "Could not call setClipToScreenEnabled() on PopupWindow. Oh well.");
                }
            }
        } else {
            this.popup.setIsClippedToScreen(true);
        }
        this.popup.setOutsideTouchable(true);
        // TouchListener schedules and cancels the delayed ShowRunnable from touches on the popup.
        this.popup.setTouchInterceptor(this.touchListener);
        if (this.requiresFlagsUpdate) {
            PopupWindowUtils.setOverlapAnchor(this.popup, this.inputModeFlag);
        }
        if (Build.VERSION.SDK_INT <= 28) {
            if (setEpicenterBoundsMethod != null) {
                try {
                    setEpicenterBoundsMethod.invoke(this.popup, this.epicenterBounds);
                } catch (Exception e2) {
                    Log.e("ListPopupWindow", "Could not invoke setEpicenterBounds on PopupWindow", e2);
                }
            }
        } else {
            this.popup.setEpicenterBounds(this.epicenterBounds);
        }
        this.popup.showAsDropDown(this.anchorView, this.horizontalOffset, this.verticalOffset, this.verticalOffsetGap);
        // Clears the selection. A non-focusable popup or a list in touch mode also hides the
        // highlight now, and a non-focusable popup hides it again from a posted runnable.
        this.dropDownList.setSelection(-1);
        if (!this.focusable || this.dropDownList.isInTouchMode()) {
            DropDownListView currentList = this.dropDownList;
            if (currentList != null) {
                currentList.setListSelectionHidden(true);
                currentList.requestLayout();
            }
        }
        if (!this.focusable) {
            this.handler.post(this.selectionResetRunnable);
        }
    }

    @Override
    public void dismiss() {
        // Clearing the content view and list makes showPopup rebuild next time; the pending reshow
        // is cancelled so none stays queued.
        this.popup.dismiss();
        this.popup.setContentView(null);
        this.dropDownList = null;
        this.handler.removeCallbacks(this.showRunnable);
    }

    @Override
    public ListView getListView() {
        return this.dropDownList;
    }

    @Override
    public boolean isShowing() {
        return this.popup.isShowing();
    }

    private int getMaxAvailableHeight(View anchor, int offset, boolean ignoreBottomDecorations) {
        // At level 23 and below, the reflected three-argument call is tried first. If it is
        // missing or throws, the public two-argument call is used, which drops
        // ignoreBottomDecorations.
        if (Build.VERSION.SDK_INT <= 23) {
            if (getMaxAvailableHeightMethod != null) {
                try {
                    return (Integer) getMaxAvailableHeightMethod.invoke(this.popup, anchor, offset, ignoreBottomDecorations);
                } catch (Exception e) {
                    Log.i("ListPopupWindow", "Could not call getMaxAvailableHeightMethod(View, int, boolean) on PopupWindow. Using the public version.");
                }
            }
            return this.popup.getMaxAvailableHeight(anchor, offset);
        }
        return this.popup.getMaxAvailableHeight(anchor, offset, ignoreBottomDecorations);
    }

    public class ScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // When a touch scroll starts (state 1) while the popup is not in mode 2 and has
            // content, the delayed reshow is cancelled and run immediately.
            if (scrollState == 1 && !(ListPopup.this.popup.getInputMethodMode() == 2) && ListPopup.this.popup.getContentView() != null) {
                ListPopup.this.handler.removeCallbacks(ListPopup.this.showRunnable);
                ListPopup.this.showRunnable.run();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

    }

    // Re-shows the popup without the input method when the list has more items than visible children.
    public class ShowRunnable implements Runnable {
        @Override
        public void run() {
            ListPopup listPopup = ListPopup.this;
            if (listPopup.dropDownList != null) {
                WeakHashMap<View, String> weakHashMap = ViewStateCache.VIEW_TAGS;
                // Acts only on an attached list with fewer children than items; for example, 40
                // items with 12 children qualifies, but 5 items with 5 children does not.
                if (listPopup.dropDownList.isAttachedToWindow() && ListPopup.this.dropDownList.getCount() > ListPopup.this.dropDownList.getChildCount() && ListPopup.this.dropDownList.getChildCount() <= ListPopup.this.maxListChildCount) {
                    // Setting mode 2 first makes showPopup update the visible popup under the
                    // input-method-free height rules.
                    ListPopup.this.popup.setInputMethodMode(2);
                    ListPopup.this.showPopup();
                }
            }
        }

    }

    public class DataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // A data change resizes a visible popup through showPopup's update path; invalidation
            // dismisses it and drops the list.
            if (ListPopup.this.isShowing()) {
                ListPopup.this.showPopup();
            }
        }

        @Override
        public void onInvalidated() {
            ListPopup.this.dismiss();
        }
    }

    public class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            PopupWindow popupWindow;
            int action = motionEvent.getAction();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A down event (action 0) inside the popup's bounds schedules a reshow 250 ms later,
            // and an up event (action 1) cancels it, so a quick tap never triggers it. Other
            // actions change nothing, and every event returns false.
            if (action == 0 && (popupWindow = ListPopup.this.popup) != null && popupWindow.isShowing() && x >= 0 && x < ListPopup.this.popup.getWidth() && y >= 0 && y < ListPopup.this.popup.getHeight()) {
                ListPopup listPopup = ListPopup.this;
                listPopup.handler.postDelayed(listPopup.showRunnable, 250L);
                return false;
            } else if (action != 1) {
                return false;
            } else {
                ListPopup listPopup2 = ListPopup.this;
                listPopup2.handler.removeCallbacks(listPopup2.showRunnable);
                return false;
            }
        }
    }

    public class SelectionResetRunnable implements Runnable {
        @Override
        public void run() {
            // The list is read when the runnable runs, so a dismiss before it runs leaves nothing
            // to do.
            DropDownListView currentList = ListPopup.this.dropDownList;
            if (currentList != null) {
                currentList.setListSelectionHidden(true);
                currentList.requestLayout();
            }
        }
    }
}
