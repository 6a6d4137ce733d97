/*
 * Forwards one stop event: register calls the given callbacks' onActivityStopped with the activity
 * captured at construction, and keeps no reference to the callbacks.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopper implements ActivityCallbackRegistrar {
    public final Activity activity;

    @Override
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStopped(this.activity);
    }

    public ActivityStopper(Activity activity) {
        this.activity = activity;
    }
}
