/*
 * Abstract adapter that fragment transition code drives without knowing the transition class:
 * every transition is passed as Object, and each subclass casts it to its own framework's type. It
 * also supplies two helpers that all subclasses share. One computes a view's on-screen bounds for
 * use as an epicenter; the other searches a view list by identity.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * The transition operations fragment changes need, over transitions held as plain Objects so one
 * implementation can serve each transition framework.
 */
public abstract class TransitionImpl {

    public abstract boolean isTransition(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object wrapInSet(Object transition);

    public abstract void setEpicenterView(Object transition, View view);

    public abstract void setEpicenterRect(Object transition, Rect epicenter);

    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void addTargetsRecursive(Object transition, ArrayList<View> views, ArrayList<View> additionalViews);

    public abstract void setTargets(Object transition, ArrayList<View> views, ArrayList<View> additionalViews);

    public abstract void replaceTargets(Object transition, View sharedElement, ArrayList<View> views);

    public abstract void addTarget2(Object transition, View view);

    public abstract void removeTarget2(Object transition, View view);

    public abstract Object mergeTransitions(Object before, Object overlap, Object ending);

    public abstract void beginDelayed(ViewGroup sceneRoot, Object transition);

    public abstract void addTransitionListener(Object transition, Object enterTransition, ArrayList<View> enteringViews,
            Object exitTransition, ArrayList<View> exitingViews, Object sharedElementTransition, ArrayList<View> sharedElementsIn);

    public abstract void hideAndShowOnEnd(Object transition, View sharedElement, ArrayList<View> sharedElementsOut);

    /**
     * Sets epicenter to the view's bounds on screen, following the view's and its parents'
     * positions, scrolls and transforms. A detached view leaves it unchanged.
     */
    public void getBoundsOnScreen(View view, Rect epicenter) {
        if (!view.isAttachedToWindow()) {
            return;
        }
        // Starts from the view's own size in local coordinates and applies its matrix (scale,
        // rotation, translation) before shifting by its position in the parent.
        RectF rect = new RectF(0, 0, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rect);
        rect.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        // Each ancestor View undoes its scroll, applies its own transform and adds its offset,
        // climbing until the parent is no longer a View.
        while (parent instanceof View) {
            View parentView = (View) parent;
            rect.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(rect);
            rect.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        // The rect is now relative to the root view, so the root's screen location is added last.
        // Example: a 100x50 view at left 10, top 20 in an unscrolled, untransformed root that sits
        // on screen at 0,75 gives 10,95 to 110,145.
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        // Each edge is rounded separately, so after fractional transforms the result can be one
        // pixel wider or taller than the scaled size.
        epicenter.set(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * True when view occurs in views before index maxIndex, compared by identity.
     */
    public static boolean containedBeforeIndex(List<View> views, View view, int maxIndex) {
        // maxIndex must not exceed the list size, or get throws IndexOutOfBoundsException; entries
        // at maxIndex and later are ignored.
        for (int i = 0; i < maxIndex; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for both a null and an empty list, so callers can treat a missing list as
     * empty.
     */
    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
