/*
 * A CheckBox whose background, button and compound drawables are tinted through three helpers
 * built in the constructor. Setters, getters and state changes are routed to the matching helper,
 * which reapplies tint after the platform updates the drawable. Overrides check their helper for
 * null because the fields stay unset until the superclass constructor has returned.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.drulapp.padashri.kannada.crossword.R;

/**
 * A {@link android.widget.CheckBox} that supports background and button tinting.
 */
public class TintCheckBox extends CheckBox implements TintableBackground, TintableView {

    public final ButtonHelper buttonHelper;
    public final BackgroundHelper backgroundHelper;
    public final TextHelper textHelper;

    public TintCheckBox(Context context, AttributeSet attrs) {
        // The context is wrapped before it reaches super. All three helpers load attributes with
        // R.attr.checkboxStyle as the default style, so they read the same theme values as the
        // view.
        super(ThemedContexts.wrap(context), attrs, R.attr.checkboxStyle);
        ThemeChecks.verify(this, getContext());

        buttonHelper = new ButtonHelper(this);
        buttonHelper.loadFromAttributes(attrs, R.attr.checkboxStyle);

        backgroundHelper = new BackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, R.attr.checkboxStyle);

        textHelper = new TextHelper(this);
        textHelper.loadFromAttributes(attrs, R.attr.checkboxStyle);
    }

    @Override
    public void drawableStateChanged() {
        // Super runs first, so the helpers tint against the new drawable state.
        super.drawableStateChanged();

        if (backgroundHelper != null) {
            backgroundHelper.applyTint();
        }
        if (textHelper != null) {
            textHelper.applyCompoundTint();
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        int superValue = super.getCompoundPaddingLeft();
        return superValue;
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        // Returns null if the platform constructor calls this override, because the helper does
        // not exist yet at that point.
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    public ColorStateList getSupportButtonTintList() {
        return buttonHelper != null ? buttonHelper.buttonTintList : null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return buttonHelper != null ? buttonHelper.buttonTintMode : null;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);

        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int backgroundResId) {
        super.setBackgroundResource(backgroundResId);

        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(backgroundResId);
        }
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);

        // Trace: with the flag false, a call sets it true and tints. The next call sees true,
        // clears it and skips tinting. The call after that tints again, so tinting runs on
        // alternating calls.
        if (buttonHelper != null) {
            // Skip every other reapply so a tint pass does not trigger itself again
            if (buttonHelper.skipNextApply) {
                buttonHelper.skipNextApply = false;
            } else {
                buttonHelper.skipNextApply = true;
                buttonHelper.applyButtonTint();
            }
        }
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (buttonHelper != null) {
            // The flag is raised with the list, and tint is applied at once rather than on the
            // next drawable change.
            buttonHelper.buttonTintList = tint;
            buttonHelper.hasButtonTint = true;
            buttonHelper.applyButtonTint();
        }
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (buttonHelper != null) {
            // Same as the tint list: the mode is stored, its flag is raised and tint is reapplied
            // immediately.
            buttonHelper.buttonTintMode = tintMode;
            buttonHelper.hasButtonTintMode = true;
            buttonHelper.applyButtonTint();
        }
    }

    @Override
    public void setButtonDrawable(int resid) {
        // Loads the drawable and delegates to the drawable overload, so resource-based buttons go
        // through the same alternating tint logic.
        setButtonDrawable(DrawableLoader.load(getContext(), resid));
    }
}
