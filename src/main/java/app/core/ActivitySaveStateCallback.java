/*
 * Replays onActivitySaveInstanceState with the captured activity and bundle on whatever lifecycle
 * callbacks object register receives.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivitySaveStateCallback implements ActivityCallbackRegistrar {
    public final Activity activity;
    public final Bundle outState;

    @Override
    public final void register(Application.ActivityLifecycleCallbacks callbacks) {
        // The same bundle object goes to every callbacks object passed in, so whatever each one
        // writes lands in one shared state.
        callbacks.onActivitySaveInstanceState(activity, outState);
    }

    public ActivitySaveStateCallback(Activity activity, Bundle outState) {
        this.activity = activity;
        this.outState = outState;
    }
}
