// Stand-in for the ads SDK's listener of an ad's size changes.
package app.core;

/** Listener an ad manager can be given for changes of the ad's size. */
public interface AdSizeChangeListener {
}
