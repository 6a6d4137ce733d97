// Stand-in for the ads SDK's host that shows the ad inspector.
package app.core;

/** Holds the inspector manager and the last open request; the inspector's page is served by the ad service, so nothing is shown. */
public class InspectorHost {
    public InspectorManager inspector;
    public NativeAdCallback callback;
    public OpenListener openListener;

    public void open(NativeAdCallback callback, OpenListener openListener) {
        this.callback = callback;
        this.openListener = openListener;
    }
}
