// Stand-in for the ads SDK's ad request loader built from an ad's configuration, ad unit id, adapter and common configuration.
package app.core;

/** Holds what one ad unit's ad request is loaded with. */
public class AdRequestLoader3 {
    public final AdConfig adConfig;
    public final String adUnitId;
    public final AdAdapter adapter;
    public final CommonConfig commonConfig;

    public AdRequestLoader3(AdConfig adConfig, String adUnitId, AdAdapter adapter, CommonConfig commonConfig) {
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.commonConfig = commonConfig;
    }
}
