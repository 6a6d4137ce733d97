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

    /**
     * A future of the web view once it has loaded its ad within the timeout (seconds) given for the
     * tag; the page load is not followed here, so it completes with the view at once.
     */
    public static ListenableFuture<AdWebView> wrap(AdWebView webView, int timeout, int tag) {
        return TaskUtils.immediateFuture(webView);
    }

    /** Loads the HTML into the web view; the future completes with the web view once the page has loaded. */
    public static ListenableFuture<AdWebView> loadContent(AdWebView webView, String baseUrl, String html) {
        AdResult4<AdWebView> loaded = new AdResult4<>(webView);
        ((AdWebViewClient) webView.getWebViewClient()).pageLoadedCallback = new NativeHandler(loaded);
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        return loaded;
    }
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
