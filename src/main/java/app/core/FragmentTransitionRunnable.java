package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Runs the transition step for the two fragments, then hands the shared view and rect to the
 * callback when there is a shared view.
 */
public final class FragmentTransitionRunnable implements Runnable {

  /**
   * All fields are fixed at construction so the runnable can be posted and run later unchanged.
   */
  public final Fragment fragment;
  public final Fragment otherFragment;
  public final boolean isPop;
  public final BundleParams transition;
  public final View sharedView;
  public final FragmentTransitionImpl2 callback;
  public final Rect sharedRect;

  public FragmentTransitionRunnable(
      Fragment fragment,
      Fragment otherFragment,
      boolean isPop,
      BundleParams transition,
      View sharedView,
      FragmentTransitionImpl2 callback,
      Rect sharedRect) {
    this.fragment = fragment;
    this.otherFragment = otherFragment;
    this.isPop = isPop;
    this.transition = transition;
    this.sharedView = sharedView;
    this.callback = callback;
    this.sharedRect = sharedRect;
  }

  @Override
  public void run() {
    // The transition step runs first, so the rect update happens after the fragments are handled.
    TransitionUtils.handleTransition(fragment, otherFragment, isPop, transition, false);
    // With no shared view there is nothing to move, so the callback is not called and may be
    // unused.
    if (sharedView != null) {
      callback.updateRect(sharedView, sharedRect);
    }
  }
}
