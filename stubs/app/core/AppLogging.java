// Stand-in for the ads SDK's app event logging holder.
package app.core;

import java.util.concurrent.Executor;

/**
 * Holds the listener app events are handed to, the listeners told of an MRAID resize closing, the ad
 * click listeners and the active view tracker.
 */
public class AppLogging {
    public AppEventListener listener;
    public ListenersNotifier listeners;
    public SessionSettings clickListeners;
    public ActiveViewTracker tracker;
    public final InteractionState interactionState = new InteractionState();
    public ConfigSettings configSettings;
    public NetworkSettings networkSettings;
    public ListenerSetAdapter listenerSet;
    public ClockSource2 clock;
    public Executor executor;
    public StorageConfig storageConfig;
    public OverlayController overlayController;
    public MetricsSource metricsSource;
    public CacheSource cacheSource;
    public SessionSource2 sessionSource;
    public DatabaseUtils databaseUtils;
    public SettingsSource settingsSource;
    public ContextSource contextSource;
    public ExecutorSource executorSource;

    public AppLogging(SessionSettings clickListeners, ConfigSettings configSettings, NetworkSettings networkSettings,
            ListenerSetAdapter listenerSet, ClockSource2 clock, Executor executor, StorageConfig storageConfig,
            ActiveViewTracker tracker, OverlayController overlayController, MetricsSource metricsSource,
            CacheSource cacheSource, SessionSource2 sessionSource, DatabaseUtils databaseUtils,
            SettingsSource settingsSource, ContextSource contextSource, ExecutorSource executorSource,
            ListenersNotifier listeners) {
        this.clickListeners = clickListeners;
        this.configSettings = configSettings;
        this.networkSettings = networkSettings;
        this.listenerSet = listenerSet;
        this.clock = clock;
        this.executor = executor;
        this.storageConfig = storageConfig;
        this.tracker = tracker;
        this.overlayController = overlayController;
        this.metricsSource = metricsSource;
        this.cacheSource = cacheSource;
        this.sessionSource = sessionSource;
        this.databaseUtils = databaseUtils;
        this.settingsSource = settingsSource;
        this.contextSource = contextSource;
        this.executorSource = executorSource;
        this.listeners = listeners;
    }
}
