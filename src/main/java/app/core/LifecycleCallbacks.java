/*
 * Deprecated callback contract for destroy, pause and resume events.
 */
package app.core;

@Deprecated
public interface LifecycleCallbacks {
    void onDestroy();

    void onPause();

    void onResume();
}
