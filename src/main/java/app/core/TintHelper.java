/*
 * Supplies ResourceManager's tint rules: three id lists, all of them empty, a tint list for the
 * switch thumb only, and a colour filter setter that defaults to SRC_IN.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.drulapp.padashri.kannada.crossword.R;

/**
 * Which AppCompat drawables {@link ResourceManager} tints, and with what colours.
 */
public final class TintHelper {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private TintHelper() {
    }

    /** The tint rules ResourceManager asks about the drawable ids it loads. */
    public static class TintDelegateImpl implements ResourceManager.TintDelegate {
        /** Ids tinted with colorControlNormal, colorControlActivated, or multiplied; none ship here. */
        public final int[] normalIds = {};
        public final int[] activatedIds = {};
        public final int[] multiplyIds = {};

        /**
         * A linear scan; an empty array, as all three here are, always gives false.
         */
        public boolean containsId(int[] ids, int id) {
            for (int i : ids) {
                if (i == id) {
                    return true;
                }
            }
            return false;
        }

        /** The switch thumb gets a state list: grey when disabled, activated when checked. */
        public ColorStateList getTintList(Context context, int resId) {
            if (resId == R.drawable.abc_switch_thumb_material) {
                int normal = ThemeUtils.resolveColor(context, R.attr.colorControlNormal);
                // Order matters: a ColorStateList takes the first matching state set, so disabled
                // wins over checked, and the empty set last matches every other state.
                int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, {}};
                // The disabled colour is colorControlNormal with its alpha scaled by the theme's
                // disabledAlpha.
                int[] colors = {ThemeUtils.resolveColorValue(context, R.attr.colorControlNormal),
                        ThemeUtils.resolveColor(context, R.attr.colorControlActivated), normal};
                return new ColorStateList(states, colors);
            }
            return null;
        }

        /** Sets a colour filter of the colour and mode on the drawable, if there is one. */
        public void setTint(Drawable drawable, int color, PorterDuff.Mode mode) {
            if (drawable == null) {
                return;
            }
            // Mutating first keeps the filter off state shared with other drawables loaded from
            // the same resource; a drawable that cannot be mutated is filtered directly.
            if (DrawableUtils.canSafelyMutate(drawable)) {
                drawable = drawable.mutate();
            }
            // A null mode falls back to SRC_IN.
            drawable.setColorFilter(ResourceManager.getPorterDuffColorFilter(color, mode == null ? DEFAULT_TINT_MODE : mode));
        }
    }
}
