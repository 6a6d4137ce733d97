/*
 * Shared state for wrapped drawables: tint, tint mode, changing configurations and the wrapped
 * drawable's ConstantState. newDrawable picks the API 21 or API 14 wrapper by SDK level.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public ColorStateList mTint = null;
    public PorterDuff.Mode mTintMode = WrappedDrawableApi14.DEFAULT_TINT_MODE;
    public int mChangingConfigurations;
    public Drawable.ConstantState mDrawableState;

    public WrappedDrawableState(WrappedDrawableState orig) {
        // A null source keeps the defaults: no tint, the default mode, zero configurations and no
        // wrapped state; a non-null source shares its references.
        if (orig != null) {
            this.mChangingConfigurations = orig.mChangingConfigurations;
            this.mDrawableState = orig.mDrawableState;
            this.mTint = orig.mTint;
            this.mTintMode = orig.mTintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Combines own and wrapped bits; for example, 0x1 with a wrapped 0x4 gives 0x5.
        return this.mChangingConfigurations | (this.mDrawableState != null ? this.mDrawableState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        // Passes null resources to the one-argument overload.
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new WrappedDrawableApi21(this, resources);
        }
        return new WrappedDrawableApi14(this, resources);
    }
}
