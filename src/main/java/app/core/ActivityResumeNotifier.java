package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeNotifier implements ActivityCallbacks {
    public final Activity activity;

    @Override
    public final void notifyResumed(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityResumed(this.activity);
    }

    public ActivityResumeNotifier(Activity activity) {
        this.activity = activity;
    }
}
