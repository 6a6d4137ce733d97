// Stand-in for the ads SDK's ad load listener interface.
package app.core;

/** Told when an ad load is over. */
public interface Listener0 {
    void onReady();
}
