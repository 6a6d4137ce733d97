// Stand-in for the ads SDK's ad configuration module.
package app.core;

/** Module holding the ad configuration it was given. */
public class AdConfigModule {
    public final AdConfig adConfig;

    public AdConfigModule(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public AdConfig provideAdConfig() {
        return adConfig;
    }
}
