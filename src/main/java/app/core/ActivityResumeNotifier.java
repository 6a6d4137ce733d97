/*
 * Reports its stored activity as resumed to any lifecycle callbacks handed to register, at the
 * moment of the call, without keeping the callbacks.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeNotifier implements ActivityCallbackRegistrar {
    public final Activity activity;

    @Override
    public final void register(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(this.activity);
    }

    public ActivityResumeNotifier(Activity activity) {
        this.activity = activity;
    }
}
