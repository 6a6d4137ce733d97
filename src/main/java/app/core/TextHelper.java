/*
 * Applies a text view's XML text attributes. All-caps is set on the view at once. The compound
 * drawable tint is kept in a TintInfo and pushed onto each compound drawable right after loading,
 * and again on every later call to applyCompoundTint.
 */
package app.core;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Reads the text attributes of a text view and tints its compound drawables.
 */
public class TextHelper {
    public final TextView view;
    public TintInfo drawableTint;

    public TextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The indexes 0, 1 and 2 below follow the order of this attribute array, so reordering it
        // changes every read.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[] {android.R.attr.textAllCaps, android.R.attr.drawableTint, android.R.attr.drawableTintMode}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                view.setAllCaps(a.getBoolean(0, false));
            }
            // A new TintInfo is made only when either tint attribute is present; otherwise
            // drawableTint keeps its old value, and applyCompoundTint does nothing when that is
            // null.
            if (a.hasValue(1) || a.hasValue(2)) {
                drawableTint = new TintInfo();
                drawableTint.hasTintList = a.hasValue(1);
                drawableTint.tintList = a.getColorStateList(1);
                drawableTint.hasTintMode = a.hasValue(2);
                // -1 is not a listed tint mode value, so a missing attribute yields a null mode.
                drawableTint.tintMode = ThemeUtils.parseTintMode(a.getInt(2, -1), null);
            }
        } finally {
            // Recycling sits in finally so the TypedArray is returned even when a read throws.
            a.recycle();
        }
        applyCompoundTint();
    }

    /** Applies the held drawable tint to the four compound drawables. */
    public void applyCompoundTint() {
        if (drawableTint == null) {
            return;
        }
        for (Drawable d : view.getCompoundDrawablesRelative()) {
            if (d == null) {
                continue;
            }
            if (drawableTint.hasTintList) {
                d.setTintList(drawableTint.tintList);
            }
            if (drawableTint.hasTintMode) {
                d.setTintMode(drawableTint.tintMode);
            }
            // Setting the view's current state makes a state-dependent tint list pick the colour
            // for that state.
            if (d.isStateful()) {
                d.setState(view.getDrawableState());
            }
        }
    }
}
