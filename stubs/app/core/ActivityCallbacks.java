// Stand-in for the ads SDK's weak activity lifecycle callbacks.
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Activity lifecycle callbacks that hand each event on to callbacks held weakly, and unregister
 * themselves from the application once those are gone.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;

    public ActivityCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.application = application;
        this.callbacksRef = new WeakReference<>(callbacks);
    }

    public void dispatch(ActivityCallbackRegistrar event) {
        Application.ActivityLifecycleCallbacks callbacks = callbacksRef.get();
        if (callbacks != null) {
            event.register(callbacks);
        } else {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedState) {
        dispatch(new ActivityCreatedEvent(activity, savedState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatch(new ActivityStartedCallback(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatch(new ActivityResumeNotifier(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatch(callbacks -> callbacks.onActivityPaused(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatch(new ActivityStopper(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatch(new SaveStateAction(activity, outState));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatch(new ActivityDestroyedTask(activity));
    }
}
