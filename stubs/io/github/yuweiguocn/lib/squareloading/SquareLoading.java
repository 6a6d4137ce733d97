// Stand-in for the squareloading library's SquareLoading view, which no served jar holds.
package io.github.yuweiguocn.lib.squareloading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import app.core.LoadingAnimationListener;
import app.core.LoadingAnimationTask;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of squares that turn one after another, then start over.
 */
public class SquareLoading extends LinearLayout {
    public static final int finalStep = 3;
    public static final int slowStepThreshold = 1;

    /** One turn a square, in order. */
    public List<RotateAnimation> animations;

    public SquareLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        animations = new ArrayList<>();
        for (int i = 0; i <= finalStep; i++) {
            View square = new View(context);
            square.setBackgroundColor(i % 2 == 0 ? Color.rgb(63, 81, 181) : Color.rgb(255, 193, 7));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            addView(square, params);
            RotateAnimation turn = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            turn.setDuration(200);
            turn.setAnimationListener(new LoadingAnimationListener(this, i));
            animations.add(turn);
        }
    }

    /** The step after the given one. */
    public static int stepSquare(SquareLoading loading, boolean forward, int step) {
        return forward ? step + 1 : step - 1;
    }

    /** Starts the turns again from the first square. */
    public void startLoading(int step) {
        new LoadingAnimationTask(this, 0).run();
    }
}
