/*
 * Drives the SquareLoading step sequence from animation callbacks. When a non-final step's
 * animation starts, it advances to the next square and schedules a LoadingAnimationTask for it.
 * When the final step's animation ends, it schedules a LoadingRunnable after 300 ms.
 */
package app.core;

import android.view.animation.Animation;

import io.github.yuweiguocn.lib.squareloading.SquareLoading;

public class LoadingAnimationListener implements Animation.AnimationListener {
    public final SquareLoading loading;
    public final int mode;

    public LoadingAnimationListener(SquareLoading loading, int mode) {
        this.loading = loading;
        this.mode = mode;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        int i = this.mode;
        if (i != SquareLoading.finalStep) {
            int next = SquareLoading.stepSquare(this.loading, true, i);
            // Steps above slowStepThreshold wait 100 ms before the next task, and all others wait
            // 50 ms.
            this.loading.postDelayed(new LoadingAnimationTask(this.loading, next), next > SquareLoading.slowStepThreshold ? 100 : 50);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Only the final step acts on end, since earlier steps have already scheduled their
        // successor at start.
        if (this.mode == SquareLoading.finalStep) {
            this.loading.postDelayed(new LoadingRunnable(this.loading, SquareLoading.finalStep), 300);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
