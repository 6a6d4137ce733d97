// Stand-in for the ads SDK's context of one adapter's ad: the response, the ad's configuration and the adapter's name.
package app.core;

/** The response, ad configuration and adapter name an ad session is built for. */
public class AdRequestContext {
    public final AdResponseInfo response;
    public final AdConfig config;
    public final String adapterName;

    public AdRequestContext(AdResponseInfo response, AdConfig config, String adapterName) {
        this.response = response;
        this.config = config;
        this.adapterName = adapterName;
    }
}
