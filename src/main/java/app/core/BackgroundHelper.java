/*
 * Keeps a view's background tint (a color list and a blend mode) and reapplies it to the view's
 * background drawable. Values come from XML through loadFromAttributes or from the setters. Each
 * setter, and each background change the view reports, calls applyTint. The tint record is created
 * only on the first set.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Tints the background of a view with a tint list and mode set in XML or through the setters.
 */
public class BackgroundHelper {
    public final View view;
    public TintInfo tintInfo;

    public BackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The attribute array is read by position, so index 0 is backgroundTint and index 1 is
        // backgroundTintMode.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[] {android.R.attr.backgroundTint, android.R.attr.backgroundTintMode}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                setSupportBackgroundTintList(a.getColorStateList(0));
            }
            if (a.hasValue(1)) {
                setSupportBackgroundTintMode(ThemeUtils.parseTintMode(a.getInt(1, -1), null));
            }
        } finally {
            // Recycled in finally so the TypedArray goes back even if reading it throws.
            a.recycle();
        }
    }

    public void onSetBackgroundDrawable() {
        // A new background drawable starts without this tint, so the stored one is applied again.
        applyTint();
    }

    public void onSetBackgroundResource(int resId) {
        applyTint();
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        info().tintList = tint;
        // The flag records that a tint list was set, even to null, so applyTint then passes it on
        // and can clear an earlier tint.
        info().hasTintList = true;
        applyTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        // Null both when nothing was ever set and when null was set.
        return tintInfo != null ? tintInfo.tintList : null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        info().tintMode = tintMode;
        info().hasTintMode = true;
        applyTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintInfo != null ? tintInfo.tintMode : null;
    }

    /** Applies the held tint to the current background, if both exist. */
    public void applyTint() {
        Drawable background = view.getBackground();
        // Nothing is applied before a background exists or before any tint was set; a later
        // background change or setter call tries again.
        if (background == null || tintInfo == null) {
            return;
        }
        if (tintInfo.hasTintList) {
            background.setTintList(tintInfo.tintList);
        }
        if (tintInfo.hasTintMode) {
            background.setTintMode(tintInfo.tintMode);
        }
    }

    private TintInfo info() {
        // Created on first need, so a view whose tint is never set keeps tintInfo null.
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        return tintInfo;
    }
}
