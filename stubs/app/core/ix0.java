// Stand-in for the ads SDK's mute-this-ad listener binder interface.
package app.core;

/** A listener told when the user mutes an ad. */
public interface ix0 {
    void onMuteThisAd();
}
