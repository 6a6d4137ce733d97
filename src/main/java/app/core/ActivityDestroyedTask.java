/*
 * Forwards the activity-destroyed event for the stored activity to the lifecycle callbacks object
 * passed to register.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityDestroyedTask implements ActivityCallbackRegistrar {

    public final Activity activity;

    @Override
    public final void register(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(activity);
    }

    public ActivityDestroyedTask(Activity activity) {
        this.activity = activity;
    }
}
