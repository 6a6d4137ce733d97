/*
 * Exposes BackgroundHelper's tint handling under shorter method names. Each method here only
 * forwards to its BackgroundHelper counterpart, so the tint state and the reapply-on-change
 * behavior are the same.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * {@link BackgroundHelper} under the method names an image button calls.
 */
public class BackgroundTintHelper extends BackgroundHelper {
    public BackgroundTintHelper(View view) {
        super(view);
    }

    public void onBackgroundDrawableSet() {
        onSetBackgroundDrawable();
    }

    public void onBackgroundResourceSet(int resId) {
        // The resource id is passed on, but the base method uses it only as a cue to reapply the
        // tint.
        onSetBackgroundResource(resId);
    }

    public void setTintList(ColorStateList tint) {
        setSupportBackgroundTintList(tint);
    }

    public ColorStateList getTintList() {
        return getSupportBackgroundTintList();
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        setSupportBackgroundTintMode(tintMode);
    }

    public PorterDuff.Mode getTintMode() {
        return getSupportBackgroundTintMode();
    }
}
