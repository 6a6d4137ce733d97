/*
 * Holds an activity and its bundle, and register delivers them to the onActivitySaveInstanceState
 * of whatever callbacks object is passed in.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Dispatches onActivitySaveInstanceState to activity lifecycle callbacks.
 */
public final class SaveStateAction implements ActivityCallbackRegistrar {
  public final Activity activity;
  public final Bundle savedState;

  @Override
  public void register(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivitySaveInstanceState(activity, savedState);
  }

  public SaveStateAction(Activity activity, Bundle savedState) {
    this.activity = activity;
    this.savedState = savedState;
  }
}
