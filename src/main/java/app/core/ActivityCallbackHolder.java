/*
 * Static slot for the process-wide ActivityCallbackRegistry; ActivityLifecycleListener replaces it
 * on registration.
 */
package app.core;

/**
 * Holds the process's ActivityCallbackRegistry; null until the app sets one.
 */
public final class ActivityCallbackHolder {
    public static ActivityCallbackRegistry registry;

    private ActivityCallbackHolder() {
    }
}
