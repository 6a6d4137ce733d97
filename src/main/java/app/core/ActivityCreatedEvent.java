/*
 * Captures an activity and its saved-state bundle so that register can replay them into any
 * lifecycle callback as a single onActivityCreated call.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent implements ActivityCallbackRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedEvent(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void register(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityCreated(this.activity, this.savedState);
    }
}
