// Stand-in for the ads SDK's host of an ad's video surface.
package app.core;

/** Holds the listener told of the ad's events. */
public class AdHost {
    public AdEventListener adListener;
}
