/*
 * Image button that adds tint support for both its background and its image. Each helper is built
 * in the constructor and loads its settings from the same attributes; afterwards the drawable and
 * state changes handled here are passed to the matching helper so tints are reapplied. The tint
 * getters and setters delegate, answering null when no helper or no tint info exists.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class TintImageButton extends ImageButton
        implements TintableBackground, TintableImage {
    public final BackgroundTintHelper backgroundHelper;
    public final ImageTintHelper imageHelper;

    public TintImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before the superclass sees it, so attribute lookups in the
        // superclass constructor already use the wrapped context.
        super(ThemedContexts.wrap(context), attrs, defStyleAttr);
        ThemeChecks.verify(this, this.getContext());

        // The superclass constructor can call overridden setters before these fields are assigned,
        // which is why those overrides check the helpers for null.
        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        this.imageHelper = new ImageTintHelper(this);
        this.imageHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        // The base call updates drawable states first, so tints are applied against the new state.
        super.drawableStateChanged();

        BackgroundTintHelper bgTint = this.backgroundHelper;
        if (bgTint != null) {
            bgTint.applyTint();
        }

        ImageTintHelper imgTint = this.imageHelper;
        if (imgTint != null) {
            imgTint.applyTint();
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Reports overlapping rendering only when both the image helper and the base view say so.
        return this.imageHelper.hasOverlappingRendering() && super.hasOverlappingRendering();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        BackgroundTintHelper bgTint = this.backgroundHelper;
        if (bgTint != null) {
            // The helper is notified only after the new background is in place.
            bgTint.onBackgroundDrawableSet();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        BackgroundTintHelper bgTint = this.backgroundHelper;
        if (bgTint != null) {
            // The helper receives the resource id after the base view has loaded it.
            bgTint.onBackgroundResourceSet(resId);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        ImageTintHelper imgTint = this.imageHelper;
        if (imgTint != null) {
            // Tint is reapplied after the base view swaps the image in.
            imgTint.applyTint();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        ImageTintHelper imgTint = this.imageHelper;
        if (imgTint != null) {
            imgTint.applyTint();
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Loading is handed entirely to the image helper; the base setImageResource is not called
        // here.
        this.imageHelper.setImageResource(resId);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ImageTintHelper imgTint = this.imageHelper;
        if (imgTint != null) {
            imgTint.applyTint();
        }
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        BackgroundTintHelper bgTint = this.backgroundHelper;
        if (bgTint != null) {
            bgTint.setTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper bgTint = this.backgroundHelper;
        // Null when no helper exists yet.
        return bgTint != null ? bgTint.getTintList() : null;
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper bgTint = this.backgroundHelper;
        if (bgTint != null) {
            bgTint.setTintMode(tintMode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper bgTint = this.backgroundHelper;
        return bgTint != null ? bgTint.getTintMode() : null;
    }

    @Override
    public void setSupportImageTintList(ColorStateList tint) {
        ImageTintHelper imgTint = this.imageHelper;
        if (imgTint != null) {
            imgTint.setTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportImageTintList() {
        ImageTintHelper imgTint = this.imageHelper;
        if (imgTint != null) {
            TintInfo info = imgTint.tintInfo;
            // Null when the helper holds no tint info.
            return info != null ? info.tintList : null;
        } else {
            return null;
        }
    }

    @Override
    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        ImageTintHelper imgTint = this.imageHelper;
        if (imgTint != null) {
            imgTint.setTintMode(tintMode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportImageTintMode() {
        ImageTintHelper imgTint = this.imageHelper;
        if (imgTint != null) {
            TintInfo info = imgTint.tintInfo;
            return info != null ? info.tintMode : null;
        } else {
            return null;
        }
    }
}
