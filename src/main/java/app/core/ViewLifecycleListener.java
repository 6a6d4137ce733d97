/*
 * Listener interface for a view's show, hide and attach notifications.
 */
package app.core;

import android.view.View;

public interface ViewLifecycleListener {
  void onHide();

  void onShow();

  void onAttach(View view);
}
