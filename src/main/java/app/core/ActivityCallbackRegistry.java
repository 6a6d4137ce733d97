/*
 * Callbacks live in one static map shared by all registries, while each registry keeps its own
 * current activity. A callback is called either from register, if an activity is already current,
 * or from setCurrentActivity.
 */
package app.core;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the current activity and runs callbacks, registered under keys, once an activity is
 * available: at once when one is current, else when the next one is set. A callback stays
 * registered until it removes itself from {@link #callbacks}.
 */
public class ActivityCallbackRegistry {
    public static final Map<String, Callback> callbacks = new ConcurrentHashMap<>();

    public Activity currentActivity;

    public void register(String key, Callback callback) {
        // A second register under the same key replaces the earlier callback.
        callbacks.put(key, callback);
        Activity activity = currentActivity;
        if (activity != null) {
            callback.onActivityReady(activity);
        }
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
        if (activity != null) {
            // A null activity clears the current one without calling anyone; every non-null set
            // calls all callbacks again.
            for (Callback callback : callbacks.values()) {
                callback.onActivityReady(activity);
            }
        }
    }

    /**
     * Called with the activity that became available.
     */
    public interface Callback {
        void onActivityReady(Activity activity);
    }
}
