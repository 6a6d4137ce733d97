/*
 * One callback per animation frame, given the view being animated.
 */
package app.core;

import android.view.View;

/**
 * Told on each frame of a view's property animation.
 */
public interface ViewAnimatorUpdateListener {
    void onAnimationUpdate(View view);
}
