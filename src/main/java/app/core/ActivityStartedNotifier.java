/*
 * Registration step that does not keep the callbacks but immediately calls their onActivityStarted
 * with the activity captured at construction.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedNotifier implements ActivityCallbackRegistrar {
    public final Activity activity;

    @Override
    public final void register(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(this.activity);
    }

    public ActivityStartedNotifier(Activity activity) {
        this.activity = activity;
    }
}
