// Stand-in for the ads SDK's ad lifecycle event listener interface.
package app.core;

/** Told when an ad starts, stops, pauses, resumes and is destroyed, and of a reward with its two texts. */
public interface EventType2 {
    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onEvent(RewardItem reward, String first, String second);
}
