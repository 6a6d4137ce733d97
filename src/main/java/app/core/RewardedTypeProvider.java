/*
 * Factory that returns the rewarded ad type string: "rewarded_interstitial" when the video player
 * config version is 3, otherwise "rewarded".
 */
package app.core;

public final class RewardedTypeProvider implements Factory {
    public final Provider<ConfigSource> provider;

    @Override
    public final Object get() {
        return ((ConfigProvider) this.provider).getConfig().videoPlayerConfig.version == 3 ?
                "rewarded_interstitial" : "rewarded";
    }

    public RewardedTypeProvider(Provider<ConfigSource> provider) {
        this.provider = provider;
    }
}
