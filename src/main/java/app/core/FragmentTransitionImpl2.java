/*
 * Base for transition back ends that work on transition objects typed as Object. Subclasses supply
 * target handling and can use updateRect to measure a view on screen.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

/** Runs the transitions between fragments over the platform's transition objects, passed as Object. */
public abstract class FragmentTransitionImpl2 {
    /** Stops the transition from targeting view. */
    public abstract void setTargetView(Object transition, View view);

    /** Makes the transition target newTargets in place of oldTargets. */
    public abstract void addTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    /** Sets rect to the view's bounds on the screen. */
    public void updateRect(View view, Rect rect) {
        // Example: a view at screen position (10, 20) that is 100 by 50 gives the rect left 10,
        // top 20, right 110, bottom 70.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
