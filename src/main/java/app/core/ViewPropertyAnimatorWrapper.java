/*
 * Fluent wrapper over a view's property animator that holds the view only through a weak
 * reference. Each method looks the view up again. If the view has been collected, the call does
 * nothing and still returns this, so call chains keep working. mode starts at -1 and is not read
 * in this class.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorWrapper
{
    public int mode;
    public WeakReference<View> viewRef;
    
    public ViewPropertyAnimatorWrapper(final View view) {
        this.mode = -1;
        // The weak reference lets the view be garbage-collected while this wrapper is still held.
        this.viewRef = new WeakReference<View>(view);
    }
    
    /**
     * A null listener removes any listener already set on the animator.
     */
    public ViewPropertyAnimatorWrapper setListener(final ViewAnimatorListener viewAnimatorListener) {
        final View view = this.viewRef.get();
        if (view != null) {
            this.applyListener(view, viewAnimatorListener);
        }
        return this;
    }
    
    public ViewPropertyAnimatorWrapper alpha(final float n) {
        final View view = this.viewRef.get();
        if (view != null) {
            // view.animate() returns the view's own animator, so settings from separate calls
            // apply to one animation.
            view.animate().alpha(n);
        }
        return this;
    }
    
    public ViewPropertyAnimatorWrapper setUpdateListener(final ViewAnimatorUpdateListener viewAnimatorUpdateListener) {
        final View view = this.viewRef.get();
        if (view != null) {
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener;
            // The cast assumes a ContainerOwner.UpdateListener; any other type throws
            // ClassCastException on the first animation frame.
            if (viewAnimatorUpdateListener != null) {
                animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                        // Redraw the parent of the container view that the update listener belongs to.
                        ((View) ((ContainerOwner.UpdateListener) viewAnimatorUpdateListener).owner.containerView
                                .getParent()).invalidate();
                    }
                };
            }
            else {
                // A null update listener removes any update listener already set on the animator.
                animatorUpdateListener = null;
            }
            view.animate().setUpdateListener(animatorUpdateListener);
        }
        return this;
    }
    
    public ViewPropertyAnimatorWrapper setDuration(final long duration) {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }
    
    public ViewPropertyAnimatorWrapper translationY(final float translationY) {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
        return this;
    }
    
    /**
     * Forwards start, end and cancel to the given listener, passing the view instead of the
     * Animator. setListener calls this only after it has found the view.
     */
    public final void applyListener(final View view, final ViewAnimatorListener viewAnimatorListener) {
        if (viewAnimatorListener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(final Animator animator) {
                    viewAnimatorListener.onAnimationCancel(view);
                }
                
                @Override
                public void onAnimationEnd(final Animator animator) {
                    viewAnimatorListener.onAnimationEnd(view);
                }
                
                @Override
                public void onAnimationStart(final Animator animator) {
                    viewAnimatorListener.onAnimationStart(view);
                }
            });
        }
        else {
            view.animate().setListener(null);
        }
    }
    
    /**
     * Stops the running animation; like the setters, this does nothing once the view is gone.
     */
    public void cancel() {
        final View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }
}
