/*
 * Lets a view animation force a redraw of the container's parent on every frame, through a
 * listener that reads the owner's current container view.
 */
package app.core;

import android.view.View;

/**
 * Owns the container view of a bar whose show and hide animations redraw the container's parent
 * on each frame.
 */
public class ContainerOwner {
    public View containerView;

    /**
     * Invalidates the parent of the owner's container view on each animation frame.
     */
    public static class UpdateListener implements ViewAnimatorUpdateListener {
        public final ContainerOwner owner;

        public UpdateListener(ContainerOwner owner) {
            this.owner = owner;
        }

        /**
         * containerView must be set and have a View as its parent by the first frame, or the cast
         * or the call fails.
         */
        @Override
        public void onAnimationUpdate(View view) {
            ((View) owner.containerView.getParent()).invalidate();
        }
    }
}
