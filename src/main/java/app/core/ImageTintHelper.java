/*
 * Holds a tint for one image view and puts it on the view's drawable whenever the image or the
 * tint changes. Tint values come from XML attributes or from the setters, are kept in one lazily
 * made TintInfo, and applyTint copies them onto whatever drawable the view shows at that moment.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Tints the image drawable of an image view and loads image resources through the tinting loader.
 */
public class ImageTintHelper {
    public final ImageView view;
    public TintInfo tintInfo;

    public ImageTintHelper(ImageView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Index 0 of the result is the tint and index 1 the tint mode, matching the order of this
        // attribute array.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                new int[] {android.R.attr.tint, android.R.attr.tintMode}, defStyleAttr, 0);
        try {
            // Each value is applied only when the attributes give it, so an unset one leaves any
            // earlier tint in place.
            if (a.hasValue(0)) {
                setTintList(a.getColorStateList(0));
            }
            if (a.hasValue(1)) {
                setTintMode(ThemeUtils.parseTintMode(a.getInt(1, -1), null));
            }
        } finally {
            a.recycle();
        }
    }

    /** A ripple background draws over the image, so the view then does not overlap. */
    public boolean hasOverlappingRendering() {
        return !(view.getBackground() instanceof RippleDrawable);
    }

    public void setImageResource(int resId) {
        // Resource id 0 clears the image; any other id is loaded through DrawableLoader before the
        // held tint is put on it.
        view.setImageDrawable(resId != 0 ? DrawableLoader.load(view.getContext(), resId) : null);
        applyTint();
    }

    public void setTintList(ColorStateList tint) {
        info().tintList = tint;
        // The flag records that a tint was set, so a null list is still applied to the drawable.
        info().hasTintList = true;
        applyTint();
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        info().tintMode = tintMode;
        info().hasTintMode = true;
        applyTint();
    }

    /** Applies the held tint to the current image, if both exist. */
    public void applyTint() {
        Drawable drawable = view.getDrawable();
        if (drawable == null || tintInfo == null) {
            return;
        }
        if (tintInfo.hasTintList) {
            drawable.setTintList(tintInfo.tintList);
        }
        if (tintInfo.hasTintMode) {
            drawable.setTintMode(tintInfo.tintMode);
        }
    }

    /**
     * Made on first use, so a view whose tint was never set keeps tintInfo null and applyTint
     * leaves its drawable alone.
     */
    private TintInfo info() {
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        return tintInfo;
    }
}
