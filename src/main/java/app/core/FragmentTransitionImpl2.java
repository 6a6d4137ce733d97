package app.core;

import android.view.View;

import java.util.ArrayList;

/** Runs the transitions between fragments over the platform's transition objects, passed as Object. */
public abstract class FragmentTransitionImpl2 {
    /** Stops the transition from targeting view. */
    public abstract void setTargetView(Object transition, View view);

    /** Makes the transition target newTargets in place of oldTargets. */
    public abstract void addTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);
}
