package app.core;

import android.view.animation.RotateAnimation;

import io.github.yuweiguocn.lib.squareloading.SquareLoading;

import java.util.List;

public class LoadingAnimationTask implements Runnable {
    public final SquareLoading loading;
    public final int index;

    public LoadingAnimationTask(SquareLoading squareLoading, int i) {
        this.loading = squareLoading;
        this.index = i;
    }

    @Override
    public void run() {
        SquareLoading squareLoading = this.loading;
        int i = this.index;
        List<RotateAnimation> animations = squareLoading.animations;
        // Does nothing when animations is not built yet or has no entry for this child index.
        if (animations != null && animations.size() > i) {
            squareLoading.getChildAt(i).startAnimation(squareLoading.animations.get(i));
        }
    }
}
