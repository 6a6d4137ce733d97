/*
 * Passes drawing, bounds, alpha, color filter, drawable state and size queries on to a wrapped
 * drawable. The wrapper registers itself as that drawable's callback, so the drawable's invalidate
 * and schedule requests reach whoever hosts the wrapper. Tint and tint mode are written to the
 * shared state first and then applied to the wrapped drawable. While nothing is wrapped, the
 * forwarding methods do nothing or return a fallback.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one and tints it with the tint kept in its WrappedDrawableState,
 * so copies made from that state share the tint.
 */
public class WrappedDrawableApi14 extends Drawable implements Drawable.Callback {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public WrappedDrawableState state;
    public Drawable drawable;

    public WrappedDrawableApi14(WrappedDrawableState state, Resources resources) {
        this.state = state;
        // A state without a drawable state leaves nothing wrapped until setWrappedDrawable is
        // called.
        if (state != null && state.mDrawableState != null) {
            // Each wrapper gets its own drawable instance from the shared constant state.
            setWrappedDrawable(state.mDrawableState.newDrawable(resources));
        }
    }

    public final void setWrappedDrawable(Drawable dr) {
        if (drawable != null) {
            // The old drawable is detached so its invalidations no longer reach this wrapper.
            drawable.setCallback(null);
        }
        drawable = dr;
        if (dr != null) {
            dr.setCallback(this);
            // The new drawable takes over the wrapper's visibility, state, level and bounds, so it
            // draws in the same place and condition.
            dr.setVisible(isVisible(), true);
            dr.setState(getState());
            dr.setLevel(getLevel());
            dr.setBounds(getBounds());
            if (state != null) {
                // The shared state follows the new drawable, so copies made from the state later
                // wrap it too.
                state.mDrawableState = dr.getConstantState();
            }
            // The state's tint is applied to the new drawable and replaces whatever tint it had.
            applyTint();
        }
        invalidateSelf();
    }

    public final void applyTint() {
        if (drawable != null && state != null) {
            // A null tint list is passed on unchanged, which clears the wrapped drawable's tint.
            drawable.setTintList(state.mTint);
            drawable.setTintMode(state.mTintMode);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return drawable != null ? drawable.getOpacity() : -3;
    }

    @Override
    public int getIntrinsicWidth() {
        // With nothing wrapped, -1 reports no intrinsic width, as Drawable defines it; the same
        // holds for the height below.
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public boolean getPadding(Rect padding) {
        return drawable != null && drawable.getPadding(padding);
    }

    @Override
    public boolean isStateful() {
        // The wrapper also counts as stateful when only the tint list varies by state, so state
        // changes still reach it and the tint can follow them.
        return (drawable != null && drawable.isStateful()) || (state != null && state.mTint != null && state.mTint.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Returns whether the wrapped drawable changed, which tells the platform whether to
        // redraw.
        return drawable != null && drawable.setState(stateSet);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (state != null) {
            // Without a state the tint is not stored, and applyTint then does nothing.
            state.mTint = tint;
        }
        applyTint();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        if (state != null) {
            state.mTintMode = tintMode;
        }
        applyTint();
    }

    @Override
    public int getChangingConfigurations() {
        // The wrapper's configuration masks, the state's and the wrapped drawable's are ORed
        // together.
        return super.getChangingConfigurations() | (state != null ? state.getChangingConfigurations() : 0)
                | (drawable != null ? drawable.getChangingConfigurations() : 0);
    }

    /**
     * Returns the shared state, or null while the wrapped drawable has none to share.
     */
    @Override
    public ConstantState getConstantState() {
        if (state != null && state.mDrawableState != null) {
            // The mask is refreshed each time, just before the state is handed out.
            state.mChangingConfigurations = getChangingConfigurations();
            return state;
        }
        return null;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Invalidation from the wrapped drawable is passed up to the wrapper's own callback.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Scheduling requests from the wrapped drawable are likewise passed up through the
        // wrapper.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
