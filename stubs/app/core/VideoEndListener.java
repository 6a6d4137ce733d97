// Stand-in for the ads SDK's listener told when an ad's video ends.
package app.core;

/** Told when the ad's video has played to its end. */
public interface VideoEndListener {
    void onVideoEnd();
}
