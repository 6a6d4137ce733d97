// Stand-in for the ads SDK's ad loaded listener interface.
package app.core;

/** Told when an ad has loaded. */
public interface AdLoadListener {
    void onAdLoaded();
}
