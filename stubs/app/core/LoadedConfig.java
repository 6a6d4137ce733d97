// Stand-in for the ads SDK's loaded ad config.
package app.core;

/** A fetched config together with the request settings it was loaded for. */
public final class LoadedConfig {
    public final RawConfig raw;
    public final ConfigSource settings;

    public LoadedConfig(RawConfig raw, ConfigSource settings) {
        this.raw = raw;
        this.settings = settings;
    }
}
