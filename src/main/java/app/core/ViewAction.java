/*
 * Defers a viewability check: when run, it passes the stored view and tracker to
 * AdWebViewClient.trackViewability with the position reduced by one, so a stored 3 arrives as 2.
 */
package app.core;

import android.view.View;

public final class ViewAction implements Runnable {
  public final AdWebViewClient callback;
  public final View            view;
  public final ViewabilityTracker state;
  public final int             position;

  public ViewAction(
          AdWebViewClient callback,
          View            view,
          ViewabilityTracker state,
          int             position) {
    this.callback = callback;
    this.view     = view;
    this.state    = state;
    this.position = position;
  }

  @Override
  public final void run() {
    callback.trackViewability(view, state, position - 1);
  }
}
