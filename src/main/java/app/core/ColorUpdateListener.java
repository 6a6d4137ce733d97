/*
 * Each frame's animated value is cast to Integer, so the animator must produce Integer colors, as
 * an ARGB animation does.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets each animated color as the view's background.
 */
public class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ColorUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
