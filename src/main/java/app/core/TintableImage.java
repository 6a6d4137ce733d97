/*
 * Paired setters and getters for the tint colour list and Porter-Duff blend mode applied to a
 * view's image drawable.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A view whose image drawable can be tinted.
 */
public interface TintableImage {
    void setSupportImageTintList(ColorStateList tint);

    ColorStateList getSupportImageTintList();

    void setSupportImageTintMode(PorterDuff.Mode tintMode);

    PorterDuff.Mode getSupportImageTintMode();
}
