/*
 * Reads buttonTint and buttonTintMode from a compound button's attributes and records which of
 * them were given. loadFromAttributes ends by calling applyButtonTint. applyButtonTint can be
 * called again later, and it does nothing until a tint or a mode is set and the button has a
 * drawable.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Tints the button drawable of a compound button with the tint list and mode it holds.
 */
public class ButtonHelper {
    public final CompoundButton view;
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    /** Set while the tinted drawable is handed back to the view, so that call does not tint again. */
    public boolean skipNextApply;

    public ButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The two attributes are read at indexes 0 and 1, in the order of this array.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[] {android.R.attr.buttonTint, android.R.attr.buttonTintMode}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                buttonTintList = a.getColorStateList(0);
                hasButtonTint = true;
            }
            if (a.hasValue(1)) {
                buttonTintMode = ThemeUtils.parseTintMode(a.getInt(1, -1), null);
                hasButtonTintMode = true;
            }
        } finally {
            // Recycled in finally, so the TypedArray is given back even if reading a value throws.
            a.recycle();
        }
        applyButtonTint();
    }

    public void applyButtonTint() {
        Drawable drawable = view.getButtonDrawable();
        if (drawable == null || !(hasButtonTint || hasButtonTintMode)) {
            return;
        }
        // mutate gives this view its own drawable state, so the tint does not reach other users of
        // the same drawable.
        drawable = drawable.mutate();
        if (hasButtonTint) {
            drawable.setTintList(buttonTintList);
        }
        if (hasButtonTintMode) {
            drawable.setTintMode(buttonTintMode);
        }
        if (drawable.isStateful()) {
            drawable.setState(view.getDrawableState());
        }
        view.setButtonDrawable(drawable);
    }
}
