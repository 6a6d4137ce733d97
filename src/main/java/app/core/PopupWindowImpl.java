/*
 * Forwards all four constructor arguments, so attributes and styles apply exactly as they do in
 * PopupWindow.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

/**
 * The PopupWindow ListPopup shows its list in, styled from the given attributes.
 */
public class PopupWindowImpl extends PopupWindow {
    public PopupWindowImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
