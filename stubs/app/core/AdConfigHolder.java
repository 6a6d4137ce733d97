// Stand-in for the ads SDK's provider of an ad's configuration.
package app.core;

/** Gives the ad configuration it holds. */
public class AdConfigHolder implements Provider2<AdConfig> {
    public final AdConfig adConfig;

    public AdConfigHolder(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    @Override
    public AdConfig get() {
        return adConfig;
    }
}
