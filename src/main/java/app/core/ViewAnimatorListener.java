/*
 * Three callbacks for the lifecycle of a view's animation, each receiving the animated view.
 */
package app.core;

import android.view.View;

/**
 * Told when a view's property animation starts, ends or is cancelled; receives the view.
 */
public interface ViewAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
