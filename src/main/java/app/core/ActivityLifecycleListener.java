/*
 * Bridges application lifecycle events to an ActivityCallbackRegistry: a resumed activity becomes
 * current, and pausing or destroying the current one clears it. registerActivityLifecycleCallbacks
 * is the entry point and runs once per application object.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The push client's activity lifecycle callbacks: they keep the current activity in the
 * registry of {@link ActivityCallbackHolder}, so the callbacks waiting there run once an
 * activity is resumed.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final ActivityCallbackRegistry registry;

    public ActivityLifecycleListener(ActivityCallbackRegistry registry) {
        this.registry = registry;
    }

    /** The application the callbacks are registered with. */
    public static Application application;

    /** Sets up a new registry and registers the callbacks, once for each application. */
    public static void registerActivityLifecycleCallbacks(Application app) {
        // Compared by identity, so a repeat call with the same application is ignored, while a
        // different application gets a new registry and another listener; the earlier listener
        // stays registered with the earlier application.
        if (application == app) {
            return;
        }
        application = app;
        // The new registry starts with no current activity, but waiting callbacks survive because
        // their map is static.
        ActivityCallbackHolder.registry = new ActivityCallbackRegistry();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(ActivityCallbackHolder.registry));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        registry.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the current one, so a late pause of an older
        // activity after a newer one resumed leaves the newer one in place.
        if (registry.currentActivity == activity) {
            registry.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (registry.currentActivity == activity) {
            registry.setCurrentActivity(null);
        }
    }
}
