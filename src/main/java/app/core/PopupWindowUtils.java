/*
 * Static forwarding helpers. wrap returns the very drawable it is given, so tint calls made on its
 * result land on the original. The other methods call the matching Drawable and PopupWindow
 * setters directly, with no version checks or copies.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

/**
 * Tinting of drawables and popup window settings through the platform calls.
 */
public final class PopupWindowUtils {
    private PopupWindowUtils() {
    }

    /** Gives the drawable to tint; the platform tints drawables itself, so it is the same one. */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    public static void setWindowLayoutType(PopupWindow popup, int layoutType) {
        popup.setWindowLayoutType(layoutType);
    }

    public static void setOverlapAnchor(PopupWindow popup, boolean overlapAnchor) {
        popup.setOverlapAnchor(overlapAnchor);
    }
}
