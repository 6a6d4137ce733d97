/*
 * Setters for the tint colour list and Porter-Duff mode of a compound button's drawable, with no
 * matching getters.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A compound button whose button drawable can be tinted.
 */
public interface TintableView {
    void setSupportButtonTintList(ColorStateList tint);

    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
