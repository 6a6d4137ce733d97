// Stand-in for the ads SDK's bundle of native ad services.
package app.core;

import java.util.concurrent.Executor;

/** Holds the settings, configuration, flags, native ad data, logger, analytics, executors and value holder it is given. */
public class Services {
    public final SettingsStore settingsStore;
    public final ConfigSource config;
    public final FeatureFlags flags;
    public final NativeAdData2 nativeAdData;
    public final Logger3 logger;
    public final Analytics analytics;
    public final Executor ioExecutor;
    public final Executor uiExecutor;
    public final ValueHolder5 valueHolder;

    public Services(SettingsStore settingsStore, ConfigSource config, FeatureFlags flags, NativeAdData2 nativeAdData,
                    Logger3 logger, Analytics analytics, Executor ioExecutor, Executor uiExecutor, ValueHolder5 valueHolder) {
        this.settingsStore = settingsStore;
        this.config = config;
        this.flags = flags;
        this.nativeAdData = nativeAdData;
        this.logger = logger;
        this.analytics = analytics;
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.valueHolder = valueHolder;
    }
}
