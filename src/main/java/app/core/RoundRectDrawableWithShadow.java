/*
 * Drawable that paints a rounded card background with a soft shadow. setShadowSize rounds the
 * requested sizes to even integers and marks the drawable dirty. draw rebuilds the content bounds,
 * the corner path and both gradient shaders only when dirty. It then stamps one corner path and
 * one edge strip four times by rotating the canvas, and finally passes contentBounds and edgePaint
 * to the static shadowRenderer. getPadding reports the room the shadow needs, and state changes
 * recolor edgePaint from cardColor.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.drulapp.padashri.kannada.crossword.R;

public class RoundRectDrawableWithShadow extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));
    /**
     * Static renderer shared by every instance; it must be assigned before the first draw.
     */
    public static ShadowRenderer shadowRenderer;
    public ColorStateList cardColor;
    public Paint cornerPaint;
    /**
     * Holds the even-rounded shadow size from setShadowSize, not a radius; draw shifts the shadow
     * pieces down by half of it.
     */
    public float cornerRadius;
    public Path cornerPath;
    /**
     * Corner radius rounded to the nearest integer in the constructor.
     */
    public float cornerRadiusValue;
    public final RectF contentBounds;
    public Paint edgePaint;
    public float maxShadowSize;
    public Paint sidePaint;
    /**
     * Width of the shadow band: 1.5 times cornerRadius plus insetShadow, rounded.
     */
    public float shadowSize;

    public interface ShadowRenderer {
        void drawCorners(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since shadow pixels are partly transparent.
        return -3;
    }

    public boolean useCompatPadding = true;
    public boolean dirty = true;
    public boolean clampedShadow = false;
    public final int insetShadow;
    public final int shadowEndColor;
    public final int shadowStartColor;

    /**
     * Horizontal padding. With compat padding, radius 10 and max shadow 4, this gives 4 + 0.293*10
     * ≈ 6.93, which getPadding ceils to 7.
     */
    public static float toEdgeDistance(float maxShadowSize, float cornerRadius, boolean useCompatPadding) {
        if (!useCompatPadding) {
            return maxShadowSize;
        }
        double d = maxShadowSize;
        double d2 = cornerRadius;
        return (float) ((1.0d - COS_45_DEGREES) * d2 + d);
    }

    /**
     * Vertical padding, 1.5 times the max shadow. With radius 10 and max shadow 4, it gives 6 +
     * 2.93 ≈ 8.93, ceiled to 9.
     */
    public static float toSideDistance(float maxShadowSize, float cornerRadius, boolean useCompatPadding) {
        float f = maxShadowSize * 1.5f;
        if (!useCompatPadding) {
            return f;
        }
        double d = cornerRadius;
        double d2 = f;
        return (float) ((1.0d - COS_45_DEGREES) * d + d2);
    }

    public RoundRectDrawableWithShadow(Resources resources, ColorStateList colorStateList, float radius, float shadowSize, float maxShadowSize) {
        shadowStartColor = resources.getColor(R.color.cardview_shadow_start_color);
        shadowEndColor = resources.getColor(R.color.cardview_shadow_end_color);
        insetShadow = resources.getDimensionPixelSize(R.dimen.cardview_compat_inset_shadow);
        // Flag 5 is ANTI_ALIAS_FLAG | DITHER_FLAG.
        edgePaint = new Paint(5);
        // setCardColor writes to edgePaint, so edgePaint must be created first.
        setCardColor(colorStateList);
        cornerPaint = new Paint(5);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerRadiusValue = (int) (radius + 0.5f);
        contentBounds = new RectF();
        sidePaint = new Paint(cornerPaint);
        sidePaint.setAntiAlias(false);
        // Runs last because it reads insetShadow and fills the size fields that draw depends on.
        setShadowSize(shadowSize, maxShadowSize);
    }

    public final void setCardColor(ColorStateList colorStateList) {
        // A null list becomes a single transparent color.
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(0);
        }
        cardColor = colorStateList;
        edgePaint.setColor(cardColor.getColorForState(getState(), cardColor.getDefaultColor()));
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            Rect bounds = getBounds();
            // Content is inset by the max shadow on the left and right and by 1.5 times it on the
            // top and bottom.
            float f = maxShadowSize * 1.5f;
            contentBounds.set(bounds.left + maxShadowSize, bounds.top + f, bounds.right - maxShadowSize, bounds.bottom - f);
            // rectF is the corner circle of radius r; rectF2 grows it outward by the shadow band.
            RectF rectF = new RectF(-cornerRadiusValue, -cornerRadiusValue, cornerRadiusValue, cornerRadiusValue);
            RectF rectF2 = new RectF(rectF);
            rectF2.inset(-shadowSize, -shadowSize);
            if (cornerPath == null) {
                cornerPath = new Path();
            } else {
                cornerPath.reset();
            }
            // The path traces a quarter ring for the top-left corner, between radius r and r plus
            // shadowSize.
            cornerPath.setFillType(Path.FillType.EVEN_ODD);
            cornerPath.moveTo(-cornerRadiusValue, 0.0f);
            cornerPath.rLineTo(-shadowSize, 0.0f);
            cornerPath.arcTo(rectF2, 180.0f, 90.0f, false);
            cornerPath.arcTo(rectF, 270.0f, -90.0f, false);
            cornerPath.close();
            // The radial gradient keeps the start color out to radius r, then fades to the end
            // color at r plus shadowSize.
            cornerPaint.setShader(new RadialGradient(0.0f, 0.0f, cornerRadiusValue + shadowSize, new int[]{shadowStartColor, shadowStartColor, shadowEndColor}, new float[]{0.0f, cornerRadiusValue / (cornerRadiusValue + shadowSize), 1.0f}, Shader.TileMode.CLAMP));
            // The strip gradient keeps the start color up to y = -r and fades to the end color at
            // -r minus shadowSize, matching the corner ring.
            sidePaint.setShader(new LinearGradient(0.0f, (-cornerRadiusValue) + shadowSize, 0.0f, (-cornerRadiusValue) - shadowSize, new int[]{shadowStartColor, shadowStartColor, shadowEndColor}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
            sidePaint.setAntiAlias(false);
            dirty = false;
        }
        // Shifts every shadow piece down by half the rounded shadow size; this is undone before
        // shadowRenderer runs.
        canvas.translate(0.0f, cornerRadius / 2.0f);
        float f2 = -cornerRadiusValue;
        float f3 = f2 - shadowSize;
        float f4 = cornerRadiusValue;
        // f5 is the distance from a content corner to the corner centre. With r 8, insetShadow 1
        // and shadow size 2, f5 is 10 and f6 is 20, so content 100 wide gets an 80-long strip.
        float f5 = f4 + insetShadow + (cornerRadius / 2.0f);
        float f6 = f5 * 2.0f;
        // Edge strips are drawn only when the content is wider (z) or taller (z2) than the two
        // corners together.
        boolean z = contentBounds.width() - f6 > 0.0f;
        boolean z2 = contentBounds.height() - f6 > 0.0f;
        // Each block translates to a corner centre and rotates the top-left path to face outward:
        // 0 for top-left, 180 for bottom-right, 270 for bottom-left and 90 for top-right. It draws
        // the path and the adjacent strip, then restores the canvas.
        int save = canvas.save();
        canvas.translate(contentBounds.left + f5, contentBounds.top + f5);
        canvas.drawPath(cornerPath, cornerPaint);
        if (z) {
            canvas.drawRect(0.0f, f3, contentBounds.width() - f6, -cornerRadiusValue, sidePaint);
        }
        canvas.restoreToCount(save);
        int save2 = canvas.save();
        canvas.translate(contentBounds.right - f5, contentBounds.bottom - f5);
        canvas.rotate(180.0f);
        canvas.drawPath(cornerPath, cornerPaint);
        if (z) {
            // The bottom strip also reaches shadowSize past -r, giving a band twice as deep as the
            // others.
            canvas.drawRect(0.0f, f3, contentBounds.width() - f6, (-cornerRadiusValue) + shadowSize, sidePaint);
        }
        canvas.restoreToCount(save2);
        int save3 = canvas.save();
        canvas.translate(contentBounds.left + f5, contentBounds.bottom - f5);
        canvas.rotate(270.0f);
        canvas.drawPath(cornerPath, cornerPaint);
        if (z2) {
            canvas.drawRect(0.0f, f3, contentBounds.height() - f6, -cornerRadiusValue, sidePaint);
        }
        canvas.restoreToCount(save3);
        int save4 = canvas.save();
        canvas.translate(contentBounds.right - f5, contentBounds.top + f5);
        canvas.rotate(90.0f);
        canvas.drawPath(cornerPath, cornerPaint);
        if (z2) {
            canvas.drawRect(0.0f, f3, contentBounds.height() - f6, f2, sidePaint);
        }
        canvas.restoreToCount(save4);
        canvas.translate(0.0f, (-cornerRadius) / 2.0f);
        shadowRenderer.drawCorners(canvas, contentBounds, cornerRadiusValue, edgePaint);
    }

    public final void setShadowSize(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0.0f) {
            throw new IllegalArgumentException("Invalid shadow size " + shadowSize + ". Must be >= 0");
        }
        if (maxShadowSize < 0.0f) {
            throw new IllegalArgumentException("Invalid max shadow size " + maxShadowSize + ". Must be >= 0");
        }
        // Round both sizes to the nearest even integer
        int i = (int) (shadowSize + 0.5f);
        float even = i % 2 == 1 ? i - 1 : i;
        int i1 = (int) (maxShadowSize + 0.5f);
        float even2 = i1 % 2 == 1 ? i1 - 1 : i1;
        // A shadow larger than the max is clamped to the max.
        if (even > even2) {
            if (!clampedShadow) {
                clampedShadow = true;
            }
            even = even2;
        }
        // Unchanged sizes skip the rebuild and invalidation.
        if (this.cornerRadius == even && this.maxShadowSize == even2) {
            return;
        }
        this.cornerRadius = even;
        this.maxShadowSize = even2;
        // For example, input 3.4 rounds to 3, which becomes 2; with insetShadow 1 the band is
        // (int)(3 + 1 + 0.5) = 4.
        this.shadowSize = (int) ((even * 1.5f) + this.insetShadow + 0.5f);
        this.dirty = true;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        edgePaint.setAlpha(alpha);
        cornerPaint.setAlpha(alpha);
        sidePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only edgePaint takes the filter; the shadow paints keep their colors.
        edgePaint.setColorFilter(colorFilter);
    }

    @Override
    public boolean getPadding(Rect padding) {
        int ceil = (int) Math.ceil(toSideDistance(maxShadowSize, cornerRadiusValue, useCompatPadding));
        int ceil2 = (int) Math.ceil(toEdgeDistance(maxShadowSize, cornerRadiusValue, useCompatPadding));
        // Left and right get the edge distance, top and bottom the larger side distance.
        padding.set(ceil2, ceil, ceil2, ceil);
        return true;
    }

    @Override
    public boolean isStateful() {
        return (cardColor != null && cardColor.isStateful()) || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // contentBounds depends on the bounds, so it is rebuilt on the next draw.
        dirty = true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        int colorForState = cardColor.getColorForState(stateSet, cardColor.getDefaultColor());
        // Returns false when the color is unchanged, so no redraw happens.
        if (edgePaint.getColor() == colorForState) {
            return false;
        }
        edgePaint.setColor(colorForState);
        dirty = true;
        invalidateSelf();
        return true;
    }

}
