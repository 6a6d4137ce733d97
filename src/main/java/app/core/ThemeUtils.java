/*
 * Reads theme attributes as colours and maps XML tint mode numbers to PorterDuff modes; TextHelper
 * uses the mapping for drawableTint.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;

/**
 * Reads colours from the theme of a context.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The theme's colour for attr, or 0 when the theme does not set it. */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        try {
            // 0 is transparent black, so callers cannot tell an unset attribute from a theme
            // colour of 0.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** The theme's colour for attr as shown disabled: its alpha scaled by the theme's disabledAlpha. */
    public static int resolveColorValue(Context context, int attr) {
        int color = resolveColor(context, attr);
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.disabledAlpha});
        float alpha;
        try {
            // Falls back to 0.5 when the theme has no disabledAlpha.
            alpha = a.getFloat(0, 0.5f);
        } finally {
            a.recycle();
        }
        // Keeps the RGB bits and puts the scaled alpha back in: opaque 0xFF3366CC with alpha 0.5
        // gives Math.round(127.5) = 128, so the result is 0x803366CC.
        return (color & 0x00FFFFFF) | (Math.round(Color.alpha(color) * alpha) << 24);
    }

    /** The tint mode of an XML tintMode value, or defaultMode for an unknown one. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // Values not listed here, such as -1 for an absent attribute, return defaultMode.
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultMode;
        }
    }
}
