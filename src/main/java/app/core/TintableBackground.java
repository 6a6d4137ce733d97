/*
 * Contract for views whose background tint color list and Porter-Duff tint mode can each be set
 * and read back.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableBackground {
    void setSupportBackgroundTintList(ColorStateList backgroundTint);

    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintMode(PorterDuff.Mode backgroundTintMode);

    PorterDuff.Mode getSupportBackgroundTintMode();
}
