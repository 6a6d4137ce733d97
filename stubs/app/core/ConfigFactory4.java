// Stand-in for the ads SDK's builder of the offline ping configuration.
package app.core;

/** Builds the offline configuration from the one it was started with. */
public class ConfigFactory4 {
    public final OfflineConfig config;

    public ConfigFactory4(OfflineConfig config) {
        this.config = config;
    }

    public static ConfigFactory4 create(OfflineConfig config) {
        return new ConfigFactory4(config);
    }

    public OfflineConfig build() {
        return config;
    }
}
