// Stand-in for the ads SDK's provider of the common ad configuration.
package app.core;

/** Hands out the common ad configuration it was given. */
public final class CommonConfigProvider implements Factory<CommonConfig> {
    public final CommonConfig commonConfig;

    public CommonConfigProvider(CommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    @Override
    public CommonConfig get() {
        return commonConfig;
    }

    public CommonConfig provide() {
        return commonConfig;
    }
}
