/*
 * Runnable that prepares transition targets around one view. With a shared-element transition
 * object, it targets the view and appends the views collected from the fragment and inList to
 * outList. With a shared-element list, it passes that list and a one-view list to addTargets on
 * the given transition. It then reduces the shared-element list to just the view.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentTransitionRunnable2 implements Runnable {
    public final Object sharedElementObject;
    public final ArrayList sharedElements;
    public final Fragment fragment;
    public final ArrayList inList;
    public final ArrayList outList;
    public final Object transition;
    public final FragmentTransitionImpl2 transitionImpl;
    public final View view;

    public FragmentTransitionRunnable2(Object sharedElementObject, FragmentTransitionImpl2 transitionImpl, View view, Fragment fragment, ArrayList inList, ArrayList outList, ArrayList sharedElements, Object transition) {
        this.sharedElementObject = sharedElementObject;
        this.transitionImpl = transitionImpl;
        this.view = view;
        this.fragment = fragment;
        this.inList = inList;
        this.outList = outList;
        this.sharedElements = sharedElements;
        this.transition = transition;
    }

    @Override
    public void run() {
        // Each branch runs on its own null check, so either, both or neither part may run.
        if (this.sharedElementObject != null) {
            transitionImpl.setTargetView(this.sharedElementObject, this.view);
            // outList is appended to, not replaced, so views already in it stay.
            outList.addAll(FragmentTransitionHelper.getTransitionViews(this.transitionImpl, this.sharedElementObject, this.fragment, this.inList, this.view));
        }
        if (this.sharedElements != null) {
            if (this.transition != null) {
                ArrayList<View> arrayList = new ArrayList<>();
                arrayList.add(this.view);
                // Runs before the clear below, so addTargets still sees the earlier shared
                // elements.
                transitionImpl.addTargets(this.transition, this.sharedElements, arrayList);
            }
            // Afterwards the list holds only the view, whether or not a transition was given.
            this.sharedElements.clear();
            this.sharedElements.add(this.view);
        }
    }
}
