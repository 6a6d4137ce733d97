// Stand-in for the ads SDK's listener that legacy mediation adapters report to.
package app.core;

/** Passes a legacy adapter's events on to the callback it holds, and keeps the native or template ad it gets. */
public class AdEventHandler {
    public final AdapterCallback callback;
    public RtbLoadCallback remoteListener;
    public NativeAdMapper nativeAdMapper;
    public CustomTemplateAd customTemplateAd;

    public AdEventHandler(AdapterCallback callback) {
        this.callback = callback;
    }
}
