// Stand-in for the ads SDK's step that loads a fetched config.
package app.core;

/** Pairs a fetched config with the provider's request settings. */
public final class ConfigTransform implements Transform2<RawConfig, LoadedConfig> {
    public final ConfigProvider5 provider;

    public ConfigTransform(ConfigProvider5 provider) {
        this.provider = provider;
    }

    @Override
    public LoadedConfig apply(RawConfig raw) {
        return new LoadedConfig(raw, provider.initializer);
    }
}
