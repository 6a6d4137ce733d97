// Stand-in for the ads SDK's listener of a banner's failure and playback pauses.
package app.core;

/** Told when a shown ad failed and when its playback pauses and resumes. */
public interface AdLifecycleListener3 {
    void onAdFailed();

    void onAdPlaybackPaused();

    void onAdPlaybackResumed();
}
