/*
 * Single-method callback type that receives an Application activity-lifecycle callbacks object.
 */
package app.core;

import android.app.Application;

public interface ActivityCallbackRegistrar {
  void register(Application.ActivityLifecycleCallbacks callbacks);
}
