// Stand-in for the ads SDK's provider of a request's ad configuration.
package app.core;

/** Factory that hands out the ad configuration it was given. */
public class AdConfigurationProvider implements Factory<AdConfiguration> {
    public final AdConfiguration configuration;

    public AdConfigurationProvider(AdConfiguration configuration) {
        this.configuration = configuration;
    }

    public AdConfiguration provideConfiguration() {
        return configuration;
    }

    @Override
    public AdConfiguration get() {
        return provideConfiguration();
    }
}
