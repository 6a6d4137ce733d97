/*
 * Every operation gets the card as its first argument, so the delegate holds no card of its own.
 * Radius, elevation, maximum elevation and background color are each set and read back as a pair.
 * The other methods report a minimum width and height, or act on the card's shadow background and
 * rounded corners.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Draws a card's rounded background and shadow; each call takes the card's delegate.
 */
public interface CardViewDelegate {
    void initialize(Tagged cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setRadius(Tagged cardView, float radius);

    float getRadius(Tagged cardView);

    void setElevation(Tagged cardView, float elevation);

    float getElevation(Tagged cardView);

    void setMaxElevation(Tagged cardView, float maxElevation);

    float getMaxElevation(Tagged cardView);

    float getMinWidth(Tagged cardView);

    float getMinHeight(Tagged cardView);

    void setShadowBackground(Tagged cardView);

    void onRoundedCorners(Tagged cardView);

    void setBackgroundColor(Tagged cardView, ColorStateList color);

    ColorStateList getBackgroundColor(Tagged cardView);
}
