// Stand-in for the ads SDK's last step of a rewarded ad's load.
package app.core;

/** Once the ad's page has loaded, gives back the loaded ad. */
public class LoadCompletion implements ContentLoader {
    public final RewardedAdEnvironment environment;
    public final AdWebView webView;
    public final AdConfig config;
    public final AdOverlayHost ad;

    public LoadCompletion(RewardedAdEnvironment environment, AdWebView webView, AdConfig config, AdOverlayHost ad) {
        this.environment = environment;
        this.webView = webView;
        this.config = config;
        this.ad = ad;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return TaskUtils.immediateFuture(ad);
    }
}
