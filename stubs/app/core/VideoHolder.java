// Stand-in for the ads SDK's app-side video controller of an ad.
package app.core;

/** Holds the remote video controller of an ad, set and read under its lock. */
public class VideoHolder {
    public final Object lock = new Object();
    public AdDisplay display;
}
