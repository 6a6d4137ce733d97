/*
 * Adapts a stored activity into a registrar action: passing a lifecycle callbacks object to
 * register delivers an onActivityStarted notification for that activity.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedCallback implements ActivityCallbackRegistrar {
    public final Activity activity;

    public ActivityStartedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityStarted(this.activity);
    }
}
