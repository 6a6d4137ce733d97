/*
 * Styles a CardView by keeping all of its state in a RoundRectDrawableWithShadow that serves as
 * the view's background. initialize must run first: it builds the drawable, stores it on the
 * delegate and installs it, and every other method reads it back through getShadowState. Changes
 * to radius, maximum elevation or compat padding are then pushed into the view by updatePadding,
 * which raises minimum sizes and copies the drawable's padding to the delegate.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Objects;

public class CardViewImpl implements CardViewDelegate {

    public final RectF bounds = new RectF();

    @Override
    public void setRadius(Tagged cardView, float radius) {
        RoundRectDrawableWithShadow shadowState = getShadowState(cardView);
        // Fails with NullPointerException when no background drawable has been set on the delegate
        // yet.
        Objects.requireNonNull(shadowState);
        if (radius < 0.0F) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        // Rounds a non-negative radius to the nearest whole pixel: 2.4 becomes 2.0, and 2.5
        // becomes 3.0.
        float rounded = (int) (radius + 0.5F);
        // Only a changed value marks the drawable dirty and invalidates it, but padding is
        // refreshed in either case.
        if (shadowState.cornerRadiusValue != rounded) {
            shadowState.cornerRadiusValue = rounded;
            shadowState.dirty = true;
            shadowState.invalidateSelf();
        }
        updatePadding(cardView);
    }

    /**
     * Minimum sizes only go up here: each is applied only when the computed value exceeds the one
     * the user set on the view.
     */
    public void updatePadding(Tagged cardView) {
        Rect rect = new Rect();
        getShadowState(cardView).getPadding(rect);
        // Rounds up so the card is never smaller than its shadow needs; for example, 10.2 becomes
        // 11.
        int minWidth = (int) Math.ceil(getMinWidth(cardView));
        int minHeight = (int) Math.ceil(getMinHeight(cardView));
        CardView.DelegateImpl delegate = (CardView.DelegateImpl) cardView;
        CardView view = delegate.cardView;
        if (minWidth > view.userSetMinWidth) {
            CardView.setMinWidthInternal(view, minWidth);
        }
        if (minHeight > view.userSetMinHeight) {
            CardView.setMinHeightInternal(view, minHeight);
        }
        delegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void setShadowBackground(Tagged cardView) {
        RoundRectDrawableWithShadow shadowState = getShadowState(cardView);
        CardView.DelegateImpl delegate = (CardView.DelegateImpl) cardView;
        shadowState.useCompatPadding = delegate.getUseCompatPadding();
        shadowState.invalidateSelf();
        updatePadding(delegate);
    }

    @Override
    public float getMinWidth(Tagged cardViewWrapper) {
        RoundRectDrawableWithShadow shadowState = getShadowState(cardViewWrapper);
        float f = shadowState.maxShadowSize;
        // Worked example with maxShadowSize 4, cornerRadiusValue 8 and insetShadow 1: 4/2 + 9 =
        // 11, max(4, 11) * 2 = 22, then (4 + 1) * 2 = 10, giving a minimum width of 32.
        float max = Math.max(f, f / 2.0F + (shadowState.cornerRadiusValue + shadowState.insetShadow)) * 2.0F;
        return (shadowState.maxShadowSize + shadowState.insetShadow) * 2.0F + max;
    }

    @Override
    public float getMaxElevation(Tagged cardViewWrapper) {
        return getShadowState(cardViewWrapper).maxShadowSize;
    }

    @Override
    public float getMinHeight(Tagged cardViewWrapper) {
        RoundRectDrawableWithShadow shadowState = getShadowState(cardViewWrapper);
        float f = shadowState.maxShadowSize;
        // Vertical shadow is scaled by 1.5. With the same values: 4*1.5/2 + 9 = 12, max(4, 12) * 2
        // = 24, then (6 + 1) * 2 = 14, giving a minimum height of 38.
        float max = Math.max(f, f * 1.5F / 2.0F + (shadowState.cornerRadiusValue + shadowState.insetShadow)) * 2.0F;
        return (shadowState.maxShadowSize * 1.5F + shadowState.insetShadow) * 2.0F + max;
    }

    /**
     * Assumes every Tagged passed in is a CardView.DelegateImpl; any other type throws
     * ClassCastException.
     */
    public final RoundRectDrawableWithShadow getShadowState(Tagged cardView) {
        return (RoundRectDrawableWithShadow) ((CardView.DelegateImpl) cardView).background;
    }

    @Override
    public void initialize(Tagged cardViewWrapper, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
        RoundRectDrawableWithShadow roundRectDrawableWithShadow = new RoundRectDrawableWithShadow(
                context.getResources(), colorStateList, radius, elevation, maxElevation);
        CardView.DelegateImpl delegate = (CardView.DelegateImpl) cardViewWrapper;
        // Compat padding is copied before the drawable is installed so that the first
        // updatePadding already uses it.
        roundRectDrawableWithShadow.useCompatPadding = delegate.getUseCompatPadding();
        roundRectDrawableWithShadow.invalidateSelf();
        // Stored on the delegate before updatePadding runs, because getShadowState reads it back
        // from this field.
        delegate.background = roundRectDrawableWithShadow;
        delegate.cardView.setBackgroundDrawable(roundRectDrawableWithShadow);
        updatePadding(delegate);
    }

    @Override
    public void setMaxElevation(Tagged cardViewWrapper, float maxElevation) {
        RoundRectDrawableWithShadow shadowState = getShadowState(cardViewWrapper);
        // Passes the drawable's current cornerRadius value back unchanged as the first argument,
        // alongside the new maximum.
        shadowState.setShadowSize(shadowState.cornerRadius, maxElevation);
        updatePadding(cardViewWrapper);
    }

    @Override
    public float getRadius(Tagged cardViewWrapper) {
        return getShadowState(cardViewWrapper).cornerRadiusValue;
    }

    @Override
    public void setBackgroundColor(Tagged cardView, ColorStateList colorStateList) {
        RoundRectDrawableWithShadow shadowState = getShadowState(cardView);
        shadowState.setCardColor(colorStateList);
        shadowState.invalidateSelf();
    }

    @Override
    public float getElevation(Tagged cardViewWrapper) {
        return getShadowState(cardViewWrapper).cornerRadius;
    }

    @Override
    public void setElevation(Tagged wrapper, float elevation) {
        RoundRectDrawableWithShadow shadowState = getShadowState(wrapper);
        // Unlike setMaxElevation, this does not refresh padding or minimum size.
        shadowState.setShadowSize(elevation, shadowState.maxShadowSize);
    }

    @Override
    public ColorStateList getBackgroundColor(Tagged cardView) {
        return getShadowState(cardView).cardColor;
    }

    @Override
    public void onRoundedCorners(Tagged cardView) {}

}
