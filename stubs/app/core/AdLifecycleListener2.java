// Stand-in for the ads SDK's ad pause and resume listener interface.
package app.core;

/** Told when the ad is paused and resumed. */
public interface AdLifecycleListener2 {
    void onPause();

    void onResume();
}
