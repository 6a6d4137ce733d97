// Stand-in for the ads SDK's ad event listener.
package app.core;

/** Told when the ad's video surface is ready. */
public class AdEventListenerImpl implements AdEventListener {
    public void onSurfaceReady() {
    }
}
