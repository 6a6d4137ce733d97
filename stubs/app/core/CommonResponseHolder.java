// Stand-in for the ads SDK's provider of the common configuration of an ad response.
package app.core;

/** Gives the common configuration it holds. */
public class CommonResponseHolder implements Provider2<CommonConfig> {
    public final CommonConfig commonConfig;

    public CommonResponseHolder(CommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    public CommonConfig getCommonConfig() {
        return commonConfig;
    }

    @Override
    public CommonConfig get() {
        return commonConfig;
    }
}
