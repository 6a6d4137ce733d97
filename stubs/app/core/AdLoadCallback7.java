// Stand-in for the ads SDK's step that turns a loaded first-party web view into the interstitial ad.
package app.core;

/** Gives the loaded interstitial ad once its web view has loaded. */
public final class AdLoadCallback7 implements Transform2<Object, AdResult2> {
    public final SignalCollectorFactory factory;
    public final AdWebView webView;
    public final AdConfig config;
    public final AdOverlayHost ad;

    public AdLoadCallback7(SignalCollectorFactory factory, AdWebView webView, AdConfig config, AdOverlayHost ad) {
        this.factory = factory;
        this.webView = webView;
        this.config = config;
        this.ad = ad;
    }

    @Override
    public AdResult2 apply(Object input) {
        // This stub gives a fixed ad of nulls and uses neither the input nor the held fields.
        return new AdResult2(null, null);
    }
}
