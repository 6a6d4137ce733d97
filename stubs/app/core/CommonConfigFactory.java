// Stand-in for the ads SDK's factory of the common ad response configuration.
package app.core;

/** Factory that hands out the CommonConfig it was given. */
public class CommonConfigFactory implements Factory<CommonConfig> {
    public final CommonConfig config;

    public CommonConfigFactory(CommonConfig config) {
        this.config = config;
    }

    @Override
    public CommonConfig get() {
        return config;
    }

    public CommonConfig provide() {
        return config;
    }
}
