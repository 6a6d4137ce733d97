/*
 * Collects the leaf views a fragment transition should animate, and sets visibility on lists of
 * views. getTransitionViews walks the fragment's view tree through captureViews and drops the
 * shared-element views. It then registers what is left, plus a placeholder, as targets on the
 * transition through FragmentTransitionImpl2. setViewVisibility applies one visibility to a whole
 * list.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** Finds the views a fragment transition moves. */
public final class FragmentTransitionHelper {
    private FragmentTransitionHelper() {
    }

    /**
     * The visible views of the fragment's layout other than the shared ones, with the placeholder
     * view after them when there are any; the transition is made to target them.
     */
    public static ArrayList<View> getTransitionViews(FragmentTransitionImpl2 impl, Object transition, Fragment fragment, ArrayList<View> sharedViews, View placeholder) {
        ArrayList<View> views = new ArrayList<View>();
        View root = fragment.getView();
        // A fragment without a view gives an empty list, and then no targets are added.
        if (root != null) {
            captureViews(views, root);
        }
        if (sharedViews != null) {
            views.removeAll(sharedViews);
        }
        // The placeholder is added only when real views remain. A fragment with nothing to move
        // therefore returns an empty list and leaves the transition untouched.
        if (!views.isEmpty()) {
            views.add(placeholder);
            // The old target list is empty, so this call only adds the views as targets.
            impl.addTargets(transition, new ArrayList<View>(), views);
        }
        return views;
    }

    /** Adds the visible leaf views under view, and view itself when it is a visible leaf. */
    public static void captureViews(ArrayList<View> views, View view) {
        // A view that is invisible or gone hides its whole subtree, so none of its children are
        // captured.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Groups are walked but never added themselves, so only leaves end up in the list, in
        // layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                captureViews(views, group.getChildAt(i));
            }
        } else {
            views.add(view);
        }
    }

    /** Sets the visibility of each view of the list. */
    public static void setViewVisibility(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        // Goes from the end of the list to the start, and a null list is ignored.
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
