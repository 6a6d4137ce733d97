/*
 * Has static checks only. canSafelyMutate walks down through containers and wrappers and answers
 * false only when some drawable reached by that walk answers false.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.ScaleDrawable;

/**
 * Checks on drawables before they are mutated and tinted.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * Whether mutate() is safe: a container is safe when all its children are, a wrapper when
     * the wrapped drawable is.
     */
    public static boolean canSafelyMutate(Drawable drawable) {
        // A container whose constant state is not a DrawableContainerState skips the child scan
        // and ends at the final true.
        if (drawable instanceof DrawableContainer) {
            Drawable.ConstantState state = drawable.getConstantState();
            if (state instanceof DrawableContainer.DrawableContainerState) {
                for (Drawable child : ((DrawableContainer.DrawableContainerState) state).getChildren()) {
                    // Null children are skipped; one child that fails makes the whole container
                    // fail.
                    if (child != null && !canSafelyMutate(child)) {
                        return false;
                    }
                }
            }
        } else if (drawable instanceof DrawableWrapper) {
            // A wrapper with no wrapped drawable recurses with null, and since null matches none
            // of these types, the result is true.
            return canSafelyMutate(((DrawableWrapper) drawable).getDrawable());
        } else if (drawable instanceof ScaleDrawable) {
            return canSafelyMutate(((ScaleDrawable) drawable).getDrawable());
        }
        // Any drawable type not handled above counts as mutable.
        return true;
    }

    /**
     * Readies a loaded drawable for use. Only old platforms needed a fix here; the ones this app
     * runs on draw it as it is.
     */
    public static void prepare(Drawable drawable) {
    }
}
