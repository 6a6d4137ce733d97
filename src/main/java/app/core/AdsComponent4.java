/*
 * Wires the object graph for loading banner ads. The constructor turns its module and
 * configuration arguments, plus shared providers read from the ComponentRoot, into a chain of
 * Provider objects, each built from the providers it depends on. Many bindings are wrapped in
 * CachingProvider. Set- and map-shaped bindings gather listeners, signal sources, setting
 * handlers, renderers and transactions. Data moves from context, clock, config and device
 * providers through 34 signal providers into an aggregator, then into the request parcel builder,
 * the server requester and finally the banner AdLoader. The four overriding methods either return
 * cached objects or create child request components that are handed the root and this component.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements AdProviderFactory for banners; one instance acts as a scope, because its cached
 * providers give the same object on every get within this component, and child components built
 * from it share those providers through selfRef.
 */
public final class AdsComponent4 extends AdProviderFactory {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * the constructor wraps it in componentInstance and when the factory methods pass it to child
     * components.
     */
    public final AdsComponent4 selfRef = this;
    /**
     * Root component whose shared providers (clock, data stores, ping sender, executors, version
     * info, network monitor and more) are read throughout the constructor; it is also handed to
     * every child request component.
     */
    public final ComponentRoot appComponent;
    /**
     * Keeps the executorModule argument; the same module is the only input of each
     * Executor*Factory listener set built in the constructor, and it also feeds the ad event
     * emitter and the adapter manager.
     */
    public final ExecutorModule signalHolder;
    /**
     * Keeps the serviceConfig argument, from which the request config, extras bundle, request
     * context, ad unit id, ad unit config and render config bindings are derived.
     */
    public final ServiceConfig adConfig;
    /**
     * Keeps the contextModule argument; the same module also backs the context snapshot, context
     * overlay and the contextModuleProvider binding used by the recursive renderer.
     */
    public final ContextModule adRequestSource;
    public final Provider<Context> context;
    public final Provider<ModuleClock> moduleClock;
    public final Provider<ViewportInfo> viewportInfo;
    public final Provider<ListenerBinding<AdEventListener>> viewportListener;
    public final Provider<String> packageName;
    public final Provider<String> sdkVersion;
    public final Provider<ClientInfo> clientInfo;
    public final Provider<Placeholder5> placeholder;
    public final Provider<ClientSession> clientSession;
    public final Provider<ListenerBinding<AdEventListener>> sessionEventListener;
    public final Provider<RequestCounter> requestCounter;
    public final Provider<RequestStatsRecorder> requestStatsRecorder;
    public final Provider<SdkInfo> sdkInfo;
    public final Provider<SignalCache> signalCache;
    public final Provider<ListenerBinding<AdEventListener>> statsEventListener;
    public final Provider<ConsentMonitor> consentMonitor;
    public final Provider<Set<ListenerBinding<AdEventListener>>> consentEventListeners;
    public final Provider<Set<ListenerBinding<AdEventListener>>> executorEventListeners;
    public final Provider<AdRequestConfig> adRequestConfig;
    public final Provider<PingReporter> pingReporter;
    public final Provider<ListenerBinding<AdEventListener>> pingEventListener;
    public final Provider<SignalTimer> signalsTimer;
    public final Provider<SignalTimer> rendererTimer;
    /**
     * Keyed by LoadStage with exactly two entries, one timer for SIGNALS and one for RENDERER; the
     * stage tracker reads its timers from this map.
     */
    public final Provider<Map<LoadStage, SignalTimer>> stageTimers;
    public final Provider<StageTracker> stageTracker;
    public final Provider<Set<ListenerBinding<TaskListener>>> stageTaskListeners;
    /**
     * Declared with the raw Provider type, so a caller has to cast what get returns; it holds a
     * one-element set built from the StatsHandlerFactory singleton.
     */
    public final Provider statsHandlers;
    public final Provider<StatsReporter> statsReporter;
    public final Provider signalHandlers;
    public final Provider<SignalHandlerRegistry> signalHandlerRegistry;
    public final Provider<ListenerBinding<TaskListener>> statsTaskListener;
    public final Provider<Set<ListenerBinding<TaskListener>>> consentTaskListeners;
    public final Provider<QueryInfoCache> queryInfoCache;
    public final Provider<QueryInfoTracker> queryInfoTracker;
    public final Provider<ListenerBinding<TaskListener>> queryTaskListener;
    public final Provider<Set<ListenerBinding<TaskListener>>> taskListeners;
    public final Provider taskListenerDispatcher;
    public final Provider<TaskMonitor> taskMonitor;
    public final Provider<Context> requestContext;
    public final Provider<ApplicationInfo> applicationInfo;
    public final Provider<PackageInfo> packageInfo;
    public final Provider<PendingResult<String>> pendingAppInfo;
    public final Provider<Stopwatch> stopwatch;
    public final Provider<ViewGroup> viewGroup;
    public final Provider<ViewSignalSource> viewSignalSource;
    public final Provider<Set<String>> adFormatNames;
    public final Provider<LayoutSignalSource> layoutSignalSource;
    public final Provider<CacheEntryLookup> cacheEntryLookup;
    public final Provider<CachedAdSource> cachedAdSource;
    public final Provider<String> adUnitId;
    public final Provider<ViewportSignalSource> viewportSignalSource;
    public final Provider<CollectedSignalSource> collectedSignalSource;
    public final Provider<StoredSignalSource> storedSignalSource;
    public final Provider<ContextSignalSource> contextSignalSource;
    public final Provider<NetworkSignalSource> networkSignalSource;
    public final Provider<RequestContextSignalSource> requestContextSignalSource;
    public final Provider formatSignalSource;
    public final Provider<Bundle> extras;
    public final Provider<ExtrasSignalSource> extrasSignalSource;
    public final Provider<DisplaySignalSource> displaySignalSource;
    public final Provider<PackageSignalSource> packageSignalSource;
    public final Provider<PlaceholderSignalSource> placeholderSignalSource;
    public final Provider<VersionSignalSource> versionSignalSource;
    public final Provider<AudioSignalSource> audioSignalSource;
    public final Provider<PendingResult<String>> userAgent;
    public final Provider<UserAgentSignalSource> userAgentSignalSource;
    public final Provider<SdkSignalSource> sdkSignalSource;
    public final Provider<DeviceStateSignalSource> deviceStateSignalSource;
    public final Provider<ThreadSignalSource> threadSignalSource;
    public final Provider<SettingsSignalSource> settingsSignalSource;
    public final Provider<TimeSignalSource> timeSignalSource;
    public final Provider<PreferenceSignalSource> preferenceSignalSource;
    public final Provider<ClockSignalSource> clockSignalSource;
    public final Provider<ConnectivityState> connectivityState;
    public final Provider<IdentifierSignalSource> identifierSignalSource;
    public final Provider<StorageSignalSource> storageSignalSource;
    public final Provider<RenderModule> renderModuleInstance;
    public final Provider<RenderSignalSource> renderSignalSource;
    public final Provider<String> buildType;
    public final Provider<BuildSignalSource> buildSignalSource;
    public final Provider<LocationSignalSource> locationSignalSource;
    public final Provider<PingSignalSource> pingSignalSource;
    public final Provider<ScheduledSignalSource> scheduledSignalSource;
    public final Provider<RequestConfigSignalSource> requestConfigSignalSource;
    public final Provider<AppContextSignalSource> appContextSignalSource;
    /**
     * The set holds the 34 signal source providers added in the constructor; the signal aggregator
     * is the only binding here that takes this set.
     */
    public final Provider<Set<SignalSource<? extends Signal<Bundle>>>> signalSources;
    public final Provider<SignalAggregator<Bundle>> signalAggregator;
    public final Provider<RequestParcelBuilder> requestParcelBuilder;
    public final Provider<DeviceConnection> deviceConnection;
    public final Provider<ConnectionTask> connectionTask;
    public final Provider<AdRequestLoader> adRequestLoader;
    public final Provider<AdRequestRunner> adRequestRunner;
    public final Provider<ListenerBinding<AdEventListener>> requestRunnerEventListener;
    public final Provider<Set<ListenerBinding<AdEventListener>>> adEventListeners;
    public final Provider<AdEventEmitter> adEventEmitter;
    public final Provider<ListenerBinding<ImpressionListener>> cachedImpressionListener;
    public final Provider<ListenerBinding<ImpressionListener>> sessionImpressionListener;
    public final Provider<ImpressionPinger> impressionPinger;
    public final Provider<ListenerBinding<ImpressionListener>> pipelineImpressionListener;
    public final Provider<ListenerBinding<ImpressionListener>> statsImpressionListener;
    public final Provider<Set<ListenerBinding<ImpressionListener>>> consentImpressionListeners;
    public final Provider<Set<ListenerBinding<ImpressionListener>>> executorImpressionListeners;
    public final Provider<ListenerBinding<ImpressionListener>> pingImpressionListener;
    public final Provider impressionTracker;
    public final Provider<ListenerBinding<ImpressionListener>> trackerImpressionListener;
    public final Provider<Set<ListenerBinding<ImpressionListener>>> impressionListeners;
    public final Provider<ImpressionEmitter> impressionEmitter;
    public final Provider<ListenerBinding<TapListener>> statsTapListener;
    public final Provider<Set<ListenerBinding<TapListener>>> tapListeners;
    public final Provider<TapEmitter> tapEmitter;
    public final Provider<ResponseHandler2> responseHandler;
    public final Provider npaSettingHandler;
    public final Provider<Map<String, AppSettingHandler>> appSettingHandlers;
    public final Provider<CookieSettingHandler> cookieSettingHandler;
    public final Provider<RenderInBrowserHandler> renderInBrowserHandler;
    public final Provider<ContentUrlOptOutHandler> contentUrlOptOutHandler;
    public final Provider<ContentVerticalOptOutHandler> contentVerticalOptOutHandler;
    public final Provider<ConsentConfigHandler> consentConfigHandler;
    public final Provider<InspectorGestureHandler> inspectorGestureHandler;
    public final Provider<TestModeHandler> testModeHandler;
    public final Provider<PolicyViolationsHandler> policyViolationsHandler;
    public final Provider<Map<String, SettingHandler>> settingHandlers;
    public final Provider<SettingsDispatcher> settingsDispatcher;
    public final Provider<AdapterRegistry> adapterRegistry;
    public final Provider<RendererStats> rendererStats;
    public final Provider<AdapterManager> adapterManager;
    public final Provider<AdUnitConfig> adUnitConfig;
    public final Provider<MediationRunner> mediationRunner;
    /**
     * Exposes this component itself as a binding, so renderer and loader factories can obtain it
     * through get like any other dependency.
     */
    public final Provider<AdProviderFactory> componentInstance;
    public final Provider<BannerViewBuilder> bannerViewBuilder;
    public final Provider<ConnectivityChecker> connectivityChecker;
    public final Provider<Renderer<BannerAd>> rtbBannerRenderer;
    public final Provider<WebViewBuilder> webViewBuilder;
    public final Provider<PermissionChecker> permissionChecker;
    public final Provider<AdWebViewLoader> adWebViewLoader;
    public final Provider<AsyncTransform<ServerResponse, AdConfiguration>> responseTransform;
    public final Provider<FirstPartyBannerLoader> firstPartyBannerLoader;
    public final Provider<DelayedBannerRenderer> delayedBannerRenderer;
    public final Provider<Renderer<BannerAd>> firstPartyBannerRenderer;
    public final Provider<Boolean> recursiveSwitchEnabled;
    public final Provider<RenderConfig> renderConfig;
    public final Provider<TrackingModule> tracking;
    public final Provider<ExecutorModule> executorModuleProvider;
    public final Provider<ContextModule> contextModuleProvider;
    public final Provider<RecursiveBannerRenderer> recursiveBannerRenderer;
    public final Provider<ThirdPartyBannerAdapter> thirdPartyBannerAdapter;
    public final Provider<ThirdPartyRenderer<BannerAd, MediationAdapter, AdapterListener>> thirdPartyBannerRenderer;
    public final Provider<Renderer<BannerAd>> rendererSwitcher;
    public final Provider<CustomRenderConfig> customRenderConfig;
    public final Provider<CustomBannerRenderer> customBannerRenderer;
    /**
     * Renderer bindings keyed by string name; seven names are registered, and the renderer
     * registry is built over this map.
     */
    public final Provider<Map<String, Renderer<BannerAd>>> bannerRenderers;
    public final Provider<RendererRegistry<BannerAd>> bannerRendererRegistry;
    public final Provider<AdLoadPipeline<BannerAd>> bannerLoadPipeline;
    public final Provider<ListenerBinding<AppEventListener>> cachedAppEventListener;
    public final Provider<ListenerBinding<AppEventListener>> sessionAppEventListener;
    public final Provider<Set<ListenerBinding<AppEventListener>>> appEventListeners;
    public final Provider<AppEventEmitter> appEventEmitter;
    public final Provider<AdResponseInfo> adResponseInfoInstance;
    public final Provider<HttpRequester> httpRequester;
    public final Provider<ServerRequestBuilder> serverRequestBuilder;
    public final Provider<ServerRequester> serverRequester;
    public final Provider<RequestEncoder> requestEncoder;
    public final Provider<RequestSender> requestSender;
    public final Provider<DefaultTransaction> defaultTransaction;
    /**
     * Maps names to providers of transactions rather than to instances, so the transaction runner
     * decides when each transaction is created.
     */
    public final Provider<Map<String, Provider<Transaction>>> transactions;
    public final Provider<TransactionRunner> transactionRunner;
    public final Provider<AdLoader<BannerAd>> bannerAdLoader;
    public final Provider<Set<ListenerBinding<LoadedListener>>> consentLoadedListeners;
    public final Provider<Set<ListenerBinding<LoadedListener>>> executorLoadedListeners;
    public final Provider<ListenerBinding<OpenedListener>> cachedOpenedListener;
    public final Provider<Set<ListenerBinding<OpenedListener>>> consentOpenedListeners;
    public final Provider<Set<ListenerBinding<OpenedListener>>> executorOpenedListeners;
    public final Provider<ListenerBinding<ClickedListener>> cachedClickedListener;
    public final Provider<ListenerBinding<ClickedListener>> sessionClickedListener;
    public final Provider<Set<ListenerBinding<ClickedListener>>> consentClickedListeners;
    public final Provider<Set<ListenerBinding<ClickedListener>>> executorClickedListeners;
    public final Provider<ListenerBinding<ClosedListener>> cachedClosedListener;
    public final Provider<ListenerBinding<ClosedListener>> sessionClosedListener;
    public final Provider<Set<ListenerBinding<ClosedListener>>> consentClosedListeners;
    public final Provider<Set<ListenerBinding<ClosedListener>>> executorClosedListeners;
    public final Provider<Set<ListenerBinding<LeftApplicationListener>>> leftApplicationListeners;
    public final Provider<Set<ListenerBinding<VideoEventListener>>> videoEventListeners;
    public final Provider<Set<ListenerBinding<RewardListener>>> rewardListeners;
    public final Provider<ListenerBinding<ImpressionStateListener>> cachedImpressionStateListener;
    public final Provider<ListenerBinding<ImpressionStateListener>> sessionImpressionStateListener;
    public final Provider<ListenerBinding<ImpressionStateListener>> statsImpressionStateListener;
    public final Provider<ListenerBinding<ImpressionStateListener>> requestRunnerImpressionStateListener;
    public final Provider<Set<ListenerBinding<MetadataListener>>> metadataListeners;
    public final Provider<Set<ListenerBinding<AppEventCallback>>> consentAppEventCallbacks;
    public final Provider<Set<ListenerBinding<AppEventCallback>>> executorAppEventCallbacks;
    public final Provider<Set<ListenerBinding<AppEventCallback>>> appEventCallbacks;
    public final Provider<AppEventDispatcher> appEventDispatcher;
    public final Provider<Set<ListenerBinding<ShowListener>>> showListeners;
    public final Provider<Set<ListenerBinding<OverlayHost.Listener>>> overlayListeners;
    public final Provider<Set<ListenerBinding<DisposeListener>>> disposeListeners;
    public final Provider<ContextSnapshot> contextSnapshot;
    public final Provider<Set<ListenerBinding<ImpressionStateListener>>> consentImpressionStateListeners;
    public final Provider<Set<ListenerBinding<ImpressionStateListener>>> executorImpressionStateListeners;
    public final Provider<Set<ListenerBinding<ImpressionStateListener>>> viewabilityListeners;
    public final Provider<AdMetricsTracker> adMetricsTracker;
    public final Provider<Set<ListenerBinding<PaidListener>>> paidListeners;
    public final Provider<ListenerBinding<PaidListener>> pingPaidListener;
    public final Provider<ContextOverlay> contextOverlay;
    public final Provider<Set<ListenerBinding<FailureListener>>> executorFailureListeners;
    public final Provider<Set<ListenerBinding<FailureListener>>> failureListeners;
    public final Provider<FailureDispatcher> failureDispatcher;
    public final Provider<Set<ListenerBinding<PublisherListener>>> publisherListeners;
    public final Provider<Set<ListenerBinding<OrientationListener>>> orientationListeners;

    /**
     * Every field is a provider built from earlier providers, so the statements have to run in
     * dependency order: a factory receives the provider objects that exist when it is constructed.
     * The three arguments that may be absent (placeholder5, renderModule, adResponseInfo) are
     * wrapped with InstanceProvider.ofNullable; executorsModule is used only for the context,
     * clock and stopwatch bindings.
     */
    public AdsComponent4(ComponentRoot componentRoot, ViewGroupHolder viewGroupHolder, ContextModule contextModule,
            ServiceModule serviceModule, SignalModule signalModule, PipelineModule pipelineModule,
            ConsentModule consentModule, ExecutorModule executorModule, ServiceConfig serviceConfig,
            ExecutorsModule executorsModule, TrackingModule trackingModule, PermissionModule permissionModule,
            AdResponseInfo adResponseInfo, Placeholder5 placeholder5, RenderModule renderModule) {
        // The four plain fields keep arguments that child components and the factory methods need
        // again; everything after them builds Provider chains.
        appComponent = componentRoot;
        signalHolder = executorModule;
        this.adConfig = serviceConfig;
        this.adRequestSource = contextModule;
        // The context binding wraps the root application context through executorsModule; most
        // later bindings take this context, while ClientInfoFactory reads the root appContext
        // directly.
        Provider<Context> appContext = componentRoot.appContext;
        context = new ExecutorsContextFactory(executorsModule, appContext);
        Provider<Clock> clock = componentRoot.clock;
        // moduleClock is shared by the viewport info, request counter, signal cache, cache entry
        // lookup and version signal source, so they all read time from the same clock binding.
        moduleClock = new ModuleClockFactory(executorsModule, clock);
        // Built from context and moduleClock and kept in a local only long enough for the caching
        // check that follows.
        Provider viewportInfoFactory = new ViewportInfoFactory(context, moduleClock);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Providers that do not cache yet are wrapped so each binding is created once.
        viewportInfo = !(viewportInfoFactory instanceof CachingProvider) ? new CachingProvider<>(viewportInfoFactory) : viewportInfoFactory;
        // Not wrapped; it becomes one of the five single listeners in the ad event listener set.
        viewportListener = new ViewportListenerFactory(signalModule, viewportInfo);
        // Not wrapped; shared by ClientInfoFactory and RequestParcelBuilderFactory, both of which
        // read the package name through it.
        this.packageName = new PackageNameFactory(context);
        Provider sdkVersionFactory = SdkVersionFactory.INSTANCE;
        // Even a singleton INSTANCE factory passes through the wrap check, so sdkVersion is cached
        // here; it feeds client info, SDK info, the build signal source and the request parcel
        // builder.
        sdkVersion = !(sdkVersionFactory instanceof CachingProvider) ? new CachingProvider<>(sdkVersionFactory) : sdkVersionFactory;
        Provider<Context> clientAppContext = componentRoot.appContext;
        Provider<zzcgz> versionInfo = componentRoot.versionInfo;
        // The format factory singleton is passed straight into ClientInfoFactory without its own
        // caching wrapper.
        FormatFactory formatFactory = FormatFactoryHolder.INSTANCE;
        ClientInfoFactory clientInfoFactory = new ClientInfoFactory(clientAppContext, this.packageName, versionInfo, formatFactory, sdkVersion);
        // The same wrap-once rule written with the branches swapped: a provider that is already
        // caching is kept, any other is wrapped.
        clientInfo = (Object) clientInfoFactory instanceof CachingProvider ? clientInfoFactory : new CachingProvider<>(clientInfoFactory);
        // placeholder5 may be absent, hence the nullable variant; the resulting binding feeds both
        // the client session and the placeholder signal source.
        placeholder = InstanceProvider.ofNullable(placeholder5);
        Provider clientSessionFactory = new ClientSessionFactory(clientInfo, placeholder);
        // The client session combines client info with the placeholder; it is the input of each
        // session listener (ad event, impression, app event, clicked, closed and impression
        // state), each of which also takes the executor factory.
        clientSession = !(clientSessionFactory instanceof CachingProvider) ? new CachingProvider<>(clientSessionFactory) : clientSessionFactory;
        // This singleton is passed to most listener, signal and renderer factories below; where a
        // factory parameter is a Provider it is cast with (Provider), elsewhere it goes in uncast.
        ExecutorFactory executorFactory = ExecutorFactoryHolder.INSTANCE;
        Provider sessionEventListenerFactory = new SessionEventListenerFactory(clientSession, (Provider) executorFactory);
        this.sessionEventListener = !(sessionEventListenerFactory instanceof CachingProvider) ? new CachingProvider<>(sessionEventListenerFactory) : sessionEventListenerFactory;
        Provider<RequestStats> requestStats = componentRoot.requestStats;
        // The request counter pairs the root request stats with the module clock; it feeds both
        // the stats recorder and the stats reporter.
        Provider requestCounterFactory = new RequestCounterFactory(requestStats, moduleClock);
        requestCounter = !(requestCounterFactory instanceof CachingProvider) ? new CachingProvider<>(requestCounterFactory) : requestCounterFactory;
        // Reads the same root requestStats field a second time, so the recorder and the counter it
        // wraps share one stats source.
        Provider<RequestStats> statsSource = componentRoot.requestStats;
        Provider requestStatsRecorderFactory = new RequestStatsRecorderFactory(requestCounter, statsSource);
        // The cached recorder is shared by the stats event, impression, tap and impression-state
        // listeners, so all four record into one object.
        requestStatsRecorder = !(requestStatsRecorderFactory instanceof CachingProvider) ? new CachingProvider<>(requestStatsRecorderFactory) : requestStatsRecorderFactory;
        Provider sdkInfoFactory = new SdkInfoFactory(sdkVersion);
        this.sdkInfo = !(sdkInfoFactory instanceof CachingProvider) ? new CachingProvider<>(sdkInfoFactory) : sdkInfoFactory;
        Provider<SignalStore> signalStore = componentRoot.signalStore;
        // The signal cache combines SDK info, the root signal store and the module clock; the same
        // stats listeners that take the recorder also take this cache.
        Provider signalCacheFactory = new SignalCacheFactory(this.sdkInfo, signalStore, moduleClock);
        this.signalCache = !(signalCacheFactory instanceof CachingProvider) ? new CachingProvider<>(signalCacheFactory) : signalCacheFactory;
        Provider statsEventListenerFactory = new StatsEventListenerFactory(requestStatsRecorder, (Provider) executorFactory, this.signalCache);
        statsEventListener = !(statsEventListenerFactory instanceof CachingProvider) ? new CachingProvider<>(statsEventListenerFactory) : statsEventListenerFactory;
        Provider<ConsentState> consentState = componentRoot.consentState;
        Provider<TaskExecutor> taskExecutor = componentRoot.taskExecutor;
        // The consent monitor is built from the root consent state and task executor; each
        // Consent*Factory below takes the consentModule together with this one monitor and the
        // executor factory.
        Provider consentMonitorFactory = new ConsentMonitorFactory(consentState, taskExecutor);
        consentMonitor = !(consentMonitorFactory instanceof CachingProvider) ? new CachingProvider<>(consentMonitorFactory) : consentMonitorFactory;
        consentEventListeners = new ConsentEventListenersFactory(consentModule, consentMonitor, (Provider) executorFactory);
        // Executor-side listener sets take only executorModule; the same pattern repeats for every
        // listener kind further down.
        this.executorEventListeners = new ExecutorEventListenersFactory(executorModule);
        // Not wrapped, yet it is the most widely shared input: ping reporting, signal sources, the
        // impression pinger, response handling, first-party rendering, the default transaction and
        // the banner ad loader all read the request config through this binding.
        this.adRequestConfig = new AdRequestConfigFactory(serviceConfig);
        Provider<PingSender> pingSender = componentRoot.pingSender;
        Provider pingReporterFactory = new PingReporterFactory(pingSender, this.adRequestConfig);
        // The cached ping reporter feeds the ping event, ping impression and ping paid listeners,
        // so all three report through the same object.
        pingReporter = !(pingReporterFactory instanceof CachingProvider) ? new CachingProvider<>(pingReporterFactory) : pingReporterFactory;
        this.pingEventListener = new PingEventListenerFactory(pingReporter, (Provider) executorFactory);
        Provider signalsTimerFactory = SignalsTimerFactory.INSTANCE;
        // Each stage timer factory is a singleton, and each timer is cached, so the stage map
        // always returns the same two timer instances.
        signalsTimer = !(signalsTimerFactory instanceof CachingProvider) ? new CachingProvider<>(signalsTimerFactory) : signalsTimerFactory;
        Provider rendererTimerFactory = RendererTimerFactory.INSTANCE;
        rendererTimer = !(rendererTimerFactory instanceof CachingProvider) ? new CachingProvider<>(rendererTimerFactory) : rendererTimerFactory;
        int mapSizeHint = MapProvider.DEFAULT_SIZE;
        Provider<AdRequestConfig> requestConfig = this.adRequestConfig;
        // capacityFor(2) sizes the LinkedHashMap for the two puts that follow, and the linked map
        // keeps them in insertion order, SIGNALS before RENDERER.
        LinkedHashMap timerMap = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        timerMap.put(LoadStage.SIGNALS, signalsTimer);
        timerMap.put(LoadStage.RENDERER, rendererTimer);
        stageTimers = new MapProvider<>(timerMap);
        // Not wrapped; combines client info with the stage timer map.
        stageTracker = new StageTrackerFactory(clientInfo, stageTimers);
        Provider stageTaskListenersFactory = new StageTaskListenersFactory((Provider) executorFactory, stageTracker);
        // The cached result is itself a whole set of task listeners, so it is later added to the
        // collection list of the task listener set rather than to its single-entry list.
        stageTaskListeners = !(stageTaskListenersFactory instanceof CachingProvider) ? new CachingProvider<>(stageTaskListenersFactory) : stageTaskListenersFactory;
        int setSizeHint = SetProvider.DEFAULT_SIZE;
        // A SetProvider takes a list of providers of single elements and a list of providers of
        // whole sets, as the element and set types of the entries added elsewhere show; here the
        // first list holds one entry and the second is empty.
        ArrayList statsHandlerList = new ArrayList<>(1);
        List statsHandlerCollections = Collections.emptyList();
        statsHandlerList.add(StatsHandlerFactory.INSTANCE);
        this.statsHandlers = new SetProvider<>(statsHandlerList, statsHandlerCollections);
        Provider<DataStore> dataStore = componentRoot.dataStore;
        // The stats reporter combines the request counter, the one-element stats handler set and
        // the root data store.
        Provider statsReporterFactory = new StatsReporterFactory(requestCounter, this.statsHandlers, dataStore);
        this.statsReporter = !(statsReporterFactory instanceof CachingProvider) ? new CachingProvider<>(statsReporterFactory) : statsReporterFactory;
        ArrayList signalHandlerList = new ArrayList<>(1);
        List signalHandlerCollections = Collections.emptyList();
        signalHandlerList.add(SignalHandlerFactory.INSTANCE);
        this.signalHandlers = new SetProvider<>(signalHandlerList, signalHandlerCollections);
        // The registry is built over the one-element signal handler set and the SDK info binding.
        Provider signalHandlerRegistryFactory = new SignalHandlerRegistryFactory(this.signalHandlers, this.sdkInfo);
        signalHandlerRegistry = !(signalHandlerRegistryFactory instanceof CachingProvider) ? new CachingProvider<>(signalHandlerRegistryFactory) : signalHandlerRegistryFactory;
        // The stats task listener ties the stats reporter to the signal handler registry and
        // becomes one of the two single task listeners.
        Provider statsTaskListenerFactory = new StatsTaskListenerFactory(this.statsReporter, (Provider) executorFactory, signalHandlerRegistry);
        statsTaskListener = !(statsTaskListenerFactory instanceof CachingProvider) ? new CachingProvider<>(statsTaskListenerFactory) : statsTaskListenerFactory;
        consentTaskListeners = new ConsentTaskListenersFactory(consentModule, consentMonitor, (Provider) executorFactory);
        Provider queryInfoCacheFactory = QueryInfoCacheFactory.INSTANCE;
        // The query info cache singleton is cached and shared by the query info tracker, the ad
        // request loader and the default transaction, so all three see one cache.
        queryInfoCache = !(queryInfoCacheFactory instanceof CachingProvider) ? new CachingProvider<>(queryInfoCacheFactory) : queryInfoCacheFactory;
        queryInfoTracker = new QueryInfoTrackerFactory(queryInfoCache);
        Provider queryTaskListenerFactory = new QueryTaskListenerFactory(queryInfoTracker, (Provider) executorFactory);
        queryTaskListener = !(queryTaskListenerFactory instanceof CachingProvider) ? new CachingProvider<>(queryTaskListenerFactory) : queryTaskListenerFactory;
        // Worked example: the single list receives statsTaskListener and queryTaskListener (2
        // entries) and the collection list receives stageTaskListeners and consentTaskListeners (2
        // entries), matching both initial capacities; the interleaved add order only decides which
        // list each provider joins.
        ArrayList taskListenerList = new ArrayList<>(2);
        ArrayList taskListenerCollections = new ArrayList<>(2);
        taskListenerCollections.add(stageTaskListeners);
        taskListenerList.add(statsTaskListener);
        taskListenerCollections.add(consentTaskListeners);
        taskListenerList.add(queryTaskListener);
        this.taskListeners = new SetProvider<>(taskListenerList, taskListenerCollections);
        // Raw-typed dispatcher over the task listener set, passed on to the task monitor.
        this.taskListenerDispatcher = new TaskListenerDispatcherFactory(this.taskListeners);
        Provider<ScheduledExecutorService> scheduledExecutor = appComponent.scheduledExecutor;
        // The task monitor joins the executor factory, the root scheduled executor and the
        // dispatcher; it is cached and later shared by the pending app info, the request parcel
        // builder, three banner renderers, the load pipeline and the banner ad loader.
        Provider taskMonitorFactory = new TaskMonitorFactory(executorFactory, scheduledExecutor, this.taskListenerDispatcher);
        taskMonitor = !(taskMonitorFactory instanceof CachingProvider) ? new CachingProvider<>(taskMonitorFactory) : taskMonitorFactory;
        // The request context is derived from serviceConfig and context and cached; it is distinct
        // from context and is the basis for application info, package info, cookie settings, the
        // web view loader and most renderer bindings.
        Provider requestContextFactory = new RequestContextFactory(serviceConfig, context);
        requestContext = !(requestContextFactory instanceof CachingProvider) ? new CachingProvider<>(requestContextFactory) : requestContextFactory;
        // Not wrapped; package info reads it together with the request context.
        applicationInfo = new ApplicationInfoFactory(requestContext);
        Provider packageInfoFactory = new PackageInfoFactory(requestContext, applicationInfo);
        packageInfo = !(packageInfoFactory instanceof CachingProvider) ? new CachingProvider<>(packageInfoFactory) : packageInfoFactory;
        // The pending app info value is produced through the task monitor from the request context
        // and cached as a PendingResult.
        Provider pendingAppInfoFactory = new PendingAppInfoFactory(taskMonitor, requestContext);
        pendingAppInfo = !(pendingAppInfoFactory instanceof CachingProvider) ? new CachingProvider<>(pendingAppInfoFactory) : pendingAppInfoFactory;
        Provider<Clock> stopwatchClock = appComponent.clock;
        // Not wrapped; the stopwatch feeds the request parcel builder, the ad request loader and
        // runner, the impression pinger and both content opt-out handlers.
        stopwatch = new StopwatchFactory(executorsModule, stopwatchClock);
        // The view group comes from the holder argument and is read by the view and layout signal
        // sources and the recursive banner renderer.
        viewGroup = new ViewGroupFactory(viewGroupHolder);
        Provider<RequestQueue> primaryQueue = appComponent.primaryQueue;
        Provider<AdRequestConfig> signalRequestConfig;
        // The inline assignment makes signalRequestConfig point at the same adRequestConfig
        // binding, held earlier in requestConfig; every later use of signalRequestConfig therefore
        // reads the request config.
        viewSignalSource = new ViewSignalSourceFactory(primaryQueue, context, signalRequestConfig = requestConfig, viewGroup);
        // A one-element set of format names from the AdFormatNameFactory singleton; that singleton
        // is also passed directly to the identifier, location and scheduled signal sources and to
        // the response handler.
        List formatNameList = new ArrayList<>(1);
        List formatNameCollections = Collections.emptyList();
        AdFormatNameFactory formatNameFactory = AdFormatNameFactoryHolder.INSTANCE;
        formatNameList.add(formatNameFactory);
        adFormatNames = new SetProvider<>(formatNameList, formatNameCollections);
        layoutSignalSource = new LayoutSignalSourceFactory(executorFactory, viewGroup, requestContext, adFormatNames);
        Provider<DataStore> lookupStore = appComponent.dataStore;
        // The cache entry lookup combines the root data store, the module clock and the request
        // config, and is cached.
        Provider cacheEntryLookupFactory = new CacheEntryLookupFactory(lookupStore, moduleClock, signalRequestConfig);
        this.cacheEntryLookup = !(cacheEntryLookupFactory instanceof CachingProvider) ? new CachingProvider<>(cacheEntryLookupFactory) : cacheEntryLookupFactory;
        Provider<DataStore> adStore = appComponent.dataStore;
        CachedAdSourceFactory cachedAdSourceFactory = new CachedAdSourceFactory(adStore, this.cacheEntryLookup);
        // Same swapped-branch caching rule as client info; the cached ad source feeds the ad unit
        // id, the viewport signal source and each cached listener, which all pair it with
        // serviceModule.
        this.cachedAdSource = (Object) cachedAdSourceFactory instanceof CachingProvider ? cachedAdSourceFactory : new CachingProvider<>(cachedAdSourceFactory);
        // The ad unit id is derived from serviceConfig and the cached ad source, and is passed on
        // to the viewport signal source and the mediation runner.
        adUnitId = new AdUnitIdFactory(serviceConfig, this.cachedAdSource);
        Provider<String> sessionId = appComponent.sessionId;
        this.viewportSignalSource = new ViewportSignalSourceFactory(adUnitId, sessionId, this.cachedAdSource, viewportInfo, signalRequestConfig);
        Provider<SignalCollector<SignalBundle>> signalSource = appComponent.signalSource;
        Provider<Clock> collectorClock = appComponent.clock;
        // The root signalSource is both wrapped here as an input and added directly to the signal
        // source list further down.
        collectedSignalSource = new CollectedSignalSourceFactory(signalSource, signalRequestConfig, context, collectorClock);
        Provider<DataStore> signalDataStore = appComponent.dataStore;
        storedSignalSource = new StoredSignalSourceFactory(signalDataStore, signalRequestConfig);
        contextSignalSource = new ContextSignalSourceFactory(executorFactory, context, adFormatNames);
        Provider<NetworkMonitor> networkMonitor = appComponent.networkMonitor;
        Provider<SettingsStore> settingsStore = appComponent.settingsStore;
        Provider<DeviceInfo> deviceInfo = appComponent.deviceInfo;
        this.networkSignalSource = new NetworkSignalSourceFactory(executorFactory, networkMonitor, settingsStore, deviceInfo);
        requestContextSignalSource = new RequestContextSignalSourceFactory(requestContext, executorFactory);
        formatSignalSource = new FormatSignalSourceFactory(adFormatNames);
        extras = new ExtrasBundleFactory(serviceConfig);
        extrasSignalSource = new ExtrasSignalSourceFactory(executorFactory, extras);
        this.displaySignalSource = new DisplaySignalSourceFactory(context, executorFactory);
        this.packageSignalSource = new PackageSignalSourceFactory(applicationInfo, packageInfo);
        this.placeholderSignalSource = new PlaceholderSignalSourceFactory(placeholder);
        // The local aliases declared from here on hold the same providers as the fields they copy;
        // the signal source list below reads most of them.
        Provider<CollectedSignalSource> collected = collectedSignalSource;
        Provider<zzcgz> signalVersionInfo = appComponent.versionInfo;
        Provider<PlaceholderSignalSource> placeholderSignals = this.placeholderSignalSource;
        Provider<PackageSignalSource> packageSignals = this.packageSignalSource;
        this.versionSignalSource = new VersionSignalSourceFactory(executorFactory, this.adRequestConfig, signalVersionInfo, moduleClock);
        this.audioSignalSource = new AudioSignalSourceFactory(executorFactory, context);
        Provider<WebViewFactory> webViewFactory = appComponent.webViewFactory;
        Provider<AudioSignalSource> audioSignals = this.audioSignalSource;
        Provider userAgentFactory = new UserAgentFactory(webViewFactory, context, executorFactory);
        // The user agent is a cached PendingResult built from the root web view factory, context
        // and the executor factory, and it feeds the user agent signal source.
        this.userAgent = !(userAgentFactory instanceof CachingProvider) ? new CachingProvider<>(userAgentFactory) : userAgentFactory;
        this.userAgentSignalSource = new UserAgentSignalSourceFactory(this.userAgent, (Provider) executorFactory);
        Provider<zzcgz> sdkVersionInfo = appComponent.versionInfo;
        Provider<UserAgentSignalSource> userAgentSignals = this.userAgentSignalSource;
        this.sdkSignalSource = new SdkSignalSourceFactory(executorFactory, context, sdkVersionInfo);
        this.deviceStateSignalSource = new DeviceStateSignalSourceFactory(executorFactory, context);
        this.threadSignalSource = new ThreadSignalSourceFactory(executorFactory);
        Provider<DeviceStateSignalSource> deviceStateSignals = this.deviceStateSignalSource;
        Provider<AppSettings> appSettings = appComponent.appSettings;
        Provider<ThreadSignalSource> threadSignals = this.threadSignalSource;
        Provider<SdkSignalSource> sdkSignals = this.sdkSignalSource;
        this.settingsSignalSource = new SettingsSignalSourceFactory(appSettings, executorFactory, context);
        this.timeSignalSource = new TimeSignalSourceFactory(executorFactory);
        Provider<PreferenceReader> preferenceReader = appComponent.preferenceReader;
        Provider<TimeSignalSource> timeSignals = this.timeSignalSource;
        this.preferenceSignalSource = new PreferenceSignalSourceFactory(executorFactory, preferenceReader);
        Provider<Clock> signalClock = appComponent.clock;
        Provider<PreferenceSignalSource> preferenceSignals = this.preferenceSignalSource;
        this.clockSignalSource = new ClockSignalSourceFactory((Provider) executorFactory, signalClock);
        Provider<NetworkMonitor> connectivityMonitor = appComponent.networkMonitor;
        Provider<ClockSignalSource> clockSignals = this.clockSignalSource;
        Provider connectivityStateFactory = new ConnectivityStateFactory(connectivityMonitor);
        // The cached connectivity state comes from the root network monitor and is shared by the
        // identifier signal source and the connectivity checker.
        this.connectivityState = !(connectivityStateFactory instanceof CachingProvider) ? new CachingProvider<>(connectivityStateFactory) : connectivityStateFactory;
        Provider<ScheduledExecutorService> identifierScheduler = appComponent.scheduledExecutor;
        Provider<IdentifierSource> identifierSource = appComponent.identifierSource;
        Provider<SettingsSignalSource> settingsSignals = this.settingsSignalSource;
        Provider<NetworkMonitor> identifierNetworkMonitor = appComponent.networkMonitor;
        Provider<VersionSignalSource> versionSignals = this.versionSignalSource;
        Provider<DisplaySignalSource> displaySignals = this.displaySignalSource;
        // The identifier signal source draws on the executor factory, the root scheduler and
        // identifier source, the format name singleton, the request context, the request config,
        // the connectivity state and the root network monitor.
        this.identifierSignalSource = new IdentifierSignalSourceFactory(executorFactory, identifierScheduler, formatNameFactory, identifierSource, requestContext, this.adRequestConfig, this.connectivityState, identifierNetworkMonitor);
        this.storageSignalSource = new StorageSignalSourceFactory(executorFactory, context);
        // renderModule may be absent, hence the nullable variant; only the render signal source
        // reads it.
        renderModuleInstance = InstanceProvider.ofNullable(renderModule);
        this.renderSignalSource = new RenderSignalSourceFactory(renderModuleInstance);
        Provider buildTypeFactory = BuildTypeFactory.INSTANCE;
        buildType = !(buildTypeFactory instanceof CachingProvider) ? new CachingProvider<>(buildTypeFactory) : buildTypeFactory;
        Provider<RenderSignalSource> renderSignals = this.renderSignalSource;
        // The build signal source combines the cached SDK version with the cached build type.
        this.buildSignalSource = new BuildSignalSourceFactory(sdkVersion, buildType);
        Provider<LocationSource> locationSource = appComponent.locationSource;
        Provider<BuildSignalSource> buildSignals = this.buildSignalSource;
        this.locationSignalSource = new LocationSignalSourceFactory(executorFactory, locationSource, this.adRequestConfig, formatNameFactory);
        Provider<PingSender> signalPingSender = appComponent.pingSender;
        this.pingSignalSource = new PingSignalSourceFactory(executorFactory, signalPingSender);
        Provider<ScheduledExecutorService> signalScheduler = appComponent.scheduledExecutor;
        Provider<LocationSignalSource> locationSignals = this.locationSignalSource;
        Provider<StorageSignalSource> storageSignals = this.storageSignalSource;
        Provider<TaskExecutor> signalTaskExecutor = appComponent.taskExecutor;
        Provider<IdentifierSignalSource> identifierSignals = this.identifierSignalSource;
        Provider<PingSignalSource> pingSignals = this.pingSignalSource;
        // The scheduled signal source uses the root scheduled executor and task executor together
        // with the request context and request config.
        scheduledSignalSource = new ScheduledSignalSourceFactory(executorFactory, signalScheduler, formatNameFactory, requestContext, this.adRequestConfig, signalTaskExecutor);
        requestConfigSignalSource = new RequestConfigSignalSourceFactory(executorFactory, this.adRequestConfig);
        appContextSignalSource = new AppContextSignalSourceFactory(context);
        // Worked example: capacity 34 matches the 34 adds that follow, 32 locally built sources
        // plus the root signalSource and extraSignalSource; the collection list stays empty, so
        // the set only has single entries.
        List signalSourceList = new ArrayList<>(34);
        List signalSourceCollections = Collections.emptyList();
        signalSourceList.add(viewSignalSource);
        signalSourceList.add(layoutSignalSource);
        signalSourceList.add(this.viewportSignalSource);
        signalSourceList.add(collected);
        signalSourceList.add(storedSignalSource);
        signalSourceList.add(contextSignalSource);
        signalSourceList.add(this.networkSignalSource);
        signalSourceList.add(requestContextSignalSource);
        signalSourceList.add(formatSignalSource);
        signalSourceList.add(extrasSignalSource);
        signalSourceList.add(displaySignals);
        signalSourceList.add(packageSignals);
        signalSourceList.add(placeholderSignals);
        signalSourceList.add(versionSignals);
        signalSourceList.add(audioSignals);
        signalSourceList.add(userAgentSignals);
        signalSourceList.add(sdkSignals);
        signalSourceList.add(appComponent.signalSource);
        signalSourceList.add(deviceStateSignals);
        signalSourceList.add(appComponent.extraSignalSource);
        signalSourceList.add(threadSignals);
        signalSourceList.add(settingsSignals);
        signalSourceList.add(timeSignals);
        signalSourceList.add(preferenceSignals);
        signalSourceList.add(clockSignals);
        signalSourceList.add(identifierSignals);
        signalSourceList.add(storageSignals);
        signalSourceList.add(renderSignals);
        signalSourceList.add(buildSignals);
        signalSourceList.add(locationSignals);
        signalSourceList.add(pingSignals);
        signalSourceList.add(scheduledSignalSource);
        signalSourceList.add(requestConfigSignalSource);
        signalSourceList.add(appContextSignalSource);
        signalSources = new SetProvider<>(signalSourceList, signalSourceCollections);
        // The aggregator takes the executor factory and the full signal source set; the request
        // parcel builder is its only consumer in this constructor.
        signalAggregator = new SignalAggregatorFactory<>((Provider) executorFactory, signalSources);
        Provider<zzcgz> requestVersionInfo = appComponent.versionInfo;
        ApiLevelFactory apiLevelFactory = ApiLevelFactoryHolder.INSTANCE;
        // The request parcel builder joins ten inputs: the task monitor, root version info,
        // application and package info, package name, the API level singleton, pending app info,
        // stopwatch, SDK version and the signal aggregator.
        requestParcelBuilder = new RequestParcelBuilderFactory(taskMonitor, requestVersionInfo, applicationInfo, this.packageName, apiLevelFactory, packageInfo, pendingAppInfo, stopwatch, sdkVersion, signalAggregator);
        deviceConnection = new DeviceConnectionFactory(context);
        Provider<RequestQueue> secondaryQueue = appComponent.secondaryQueue;
        // The connection task pairs the device connection with the root secondary queue; the ad
        // request loader then combines it with the parcel builder and query info cache.
        connectionTask = new ConnectionTaskFactory(deviceConnection, secondaryQueue);
        adRequestLoader = new AdRequestLoaderFactory(context, requestParcelBuilder, queryInfoCache, connectionTask, stopwatch);
        Provider adRequestRunnerFactory = new AdRequestRunnerFactory(adRequestLoader, stopwatch);
        // The cached ad request runner is shared by the request runner event listener and the
        // request runner impression-state listener, so both observe one runner.
        adRequestRunner = !(adRequestRunnerFactory instanceof CachingProvider) ? new CachingProvider<>(adRequestRunnerFactory) : adRequestRunnerFactory;
        Provider requestRunnerEventListenerFactory = new RequestRunnerEventListenerFactory(adRequestRunner, (Provider) executorFactory);
        requestRunnerEventListener = !(requestRunnerEventListenerFactory instanceof CachingProvider) ? new CachingProvider<>(requestRunnerEventListenerFactory) : requestRunnerEventListenerFactory;
        // Worked example: the single list receives viewport, session, stats, ping and request
        // runner listeners (5 entries) and the collection list receives the consent and executor
        // listener sets (2 entries), matching both capacities.
        List adEventListenerList = new ArrayList<>(5);
        List adEventListenerCollections = new ArrayList<>(2);
        adEventListenerList.add(viewportListener);
        adEventListenerList.add(this.sessionEventListener);
        adEventListenerList.add(statsEventListener);
        adEventListenerCollections.add(consentEventListeners);
        adEventListenerCollections.add(this.executorEventListeners);
        adEventListenerList.add(this.pingEventListener);
        adEventListenerList.add(requestRunnerEventListener);
        adEventListeners = new SetProvider<>(adEventListenerList, adEventListenerCollections);
        Provider adEventEmitterFactory = new AdEventEmitterFactory(executorModule, adEventListeners);
        // The cached emitter is built from executorModule and the ad event listener set;
        // getAdEventEmitter returns it, and the delayed banner renderer and the load pipeline
        // share it.
        adEventEmitter = !(adEventEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(adEventEmitterFactory) : adEventEmitterFactory;
        cachedImpressionListener = new CachedImpressionListenerFactory(serviceModule, this.cachedAdSource);
        Provider sessionImpressionListenerFactory = new SessionImpressionListenerFactory(clientSession, (Provider) executorFactory);
        sessionImpressionListener = !(sessionImpressionListenerFactory instanceof CachingProvider) ? new CachingProvider<>(sessionImpressionListenerFactory) : sessionImpressionListenerFactory;
        Provider<zzcgz> impressionVersionInfo = appComponent.versionInfo;
        Provider<SettingsStore> impressionSettings = appComponent.settingsStore;
        Provider impressionPingerFactory = new ImpressionPingerFactory(context, this.adRequestConfig, impressionVersionInfo, stopwatch, impressionSettings);
        impressionPinger = !(impressionPingerFactory instanceof CachingProvider) ? new CachingProvider<>(impressionPingerFactory) : impressionPingerFactory;
        // The only use of the pipelineModule argument, paired with the cached impression pinger.
        Provider pipelineImpressionListenerFactory = new PipelineImpressionListenerFactory(pipelineModule, impressionPinger);
        pipelineImpressionListener = !(pipelineImpressionListenerFactory instanceof CachingProvider) ? new CachingProvider<>(pipelineImpressionListenerFactory) : pipelineImpressionListenerFactory;
        Provider statsImpressionListenerFactory = new StatsImpressionListenerFactory(requestStatsRecorder, (Provider) executorFactory, this.signalCache);
        statsImpressionListener = !(statsImpressionListenerFactory instanceof CachingProvider) ? new CachingProvider<>(statsImpressionListenerFactory) : statsImpressionListenerFactory;
        consentImpressionListeners = new ConsentImpressionListenersFactory(consentModule, consentMonitor, (Provider) executorFactory);
        executorImpressionListeners = new ExecutorImpressionListenersFactory(executorModule);
        pingImpressionListener = new PingImpressionListenerFactory(pingReporter, (Provider) executorFactory);
        Provider<AppSettings> trackerSettings = appComponent.appSettings;
        // Raw-typed and not wrapped; the tracker impression listener built from it is cached.
        impressionTracker = new ImpressionTrackerFactory(context, trackerSettings);
        Provider trackerImpressionListenerFactory = new TrackerImpressionListenerFactory(impressionTracker, (Provider) executorFactory);
        trackerImpressionListener = !(trackerImpressionListenerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerImpressionListenerFactory) : trackerImpressionListenerFactory;
        // Worked example: the single list receives cached, session, pipeline, stats, ping and
        // tracker listeners (6 entries) and the collection list receives the consent and executor
        // impression sets (2 entries), matching both capacities.
        List impressionListenerList = new ArrayList<>(6);
        List impressionListenerCollections = new ArrayList<>(2);
        impressionListenerList.add(cachedImpressionListener);
        impressionListenerList.add(sessionImpressionListener);
        impressionListenerList.add(pipelineImpressionListener);
        impressionListenerList.add(statsImpressionListener);
        impressionListenerCollections.add(consentImpressionListeners);
        impressionListenerCollections.add(executorImpressionListeners);
        impressionListenerList.add(pingImpressionListener);
        impressionListenerList.add(trackerImpressionListener);
        impressionListeners = new SetProvider<>(impressionListenerList, impressionListenerCollections);
        // Not wrapped; the impression emitter is passed to both the response handler and the
        // transaction runner.
        impressionEmitter = new ImpressionEmitterFactory(impressionListeners);
        Provider statsTapListenerFactory = new StatsTapListenerFactory(requestStatsRecorder, (Provider) executorFactory, this.signalCache);
        statsTapListener = !(statsTapListenerFactory instanceof CachingProvider) ? new CachingProvider<>(statsTapListenerFactory) : statsTapListenerFactory;
        // The tap set has one single entry, the stats tap listener, and no collection entries.
        List tapListenerList = new ArrayList<>(1);
        List tapListenerCollections = Collections.emptyList();
        tapListenerList.add(statsTapListener);
        tapListeners = new SetProvider<>(tapListenerList, tapListenerCollections);
        tapEmitter = new TapEmitterFactory(tapListeners);
        Provider<TaskExecutor> responseTaskExecutor = appComponent.taskExecutor;
        Provider<zzcgz> responseVersionInfo = appComponent.versionInfo;
        // The response handler takes the root task executor and version info, context, request
        // config, executor factory, the format name singleton, and both the impression and tap
        // emitters.
        responseHandler = new ResponseHandlerFactory(responseTaskExecutor, context, responseVersionInfo, this.adRequestConfig, (Provider) executorFactory, formatNameFactory, impressionEmitter, tapEmitter);
        Provider<MeasurementClient> measurementClient = appComponent.measurementClient;
        npaSettingHandler = new NpaSettingHandlerFactory(measurementClient);
        // A one-entry map, sized by capacityFor(1), keyed by the setting name string; the
        // raw-typed NPA handler is the only value.
        LinkedHashMap appSettingMap = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
        appSettingMap.put("setAppMeasurementNPA", npaSettingHandler);
        appSettingHandlers = new MapProvider<>(appSettingMap);
        cookieSettingHandler = new CookieSettingHandlerFactory(requestContext);
        Provider<PreferenceReader> browserPreferences = appComponent.preferenceReader;
        renderInBrowserHandler = new RenderInBrowserHandlerFactory(browserPreferences);
        Provider contentUrlOptOutHandlerFactory = new ContentUrlOptOutHandlerFactory(stopwatch);
        contentUrlOptOutHandler = !(contentUrlOptOutHandlerFactory instanceof CachingProvider) ? new CachingProvider<>(contentUrlOptOutHandlerFactory) : contentUrlOptOutHandlerFactory;
        contentVerticalOptOutHandler = new ContentVerticalOptOutHandlerFactory(stopwatch);
        consentConfigHandler = new ConsentConfigHandlerFactory(context);
        Provider<PingSender> gesturePingSender = appComponent.pingSender;
        inspectorGestureHandler = new InspectorGestureHandlerFactory(gesturePingSender);
        Provider<PingSender> testModePingSender = appComponent.pingSender;
        testModeHandler = new TestModeHandlerFactory(testModePingSender);
        Provider<PingSender> policyPingSender = appComponent.pingSender;
        policyViolationsHandler = new PolicyViolationsHandlerFactory(policyPingSender);
        // capacityFor(8) matches the eight string-keyed setting handlers put below; three of them
        // send pings through the same root ping sender.
        LinkedHashMap settingMap = new LinkedHashMap<>(CollectionSizes.capacityFor(8));
        settingMap.put("setCookie", cookieSettingHandler);
        settingMap.put("setRenderInBrowser", renderInBrowserHandler);
        settingMap.put("contentUrlOptedOutSetting", contentUrlOptOutHandler);
        settingMap.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        settingMap.put("setAppMeasurementConsentConfig", consentConfigHandler);
        settingMap.put("setInspectorGesture", inspectorGestureHandler);
        settingMap.put("setTestMode", testModeHandler);
        settingMap.put("setPolicyViolations", policyViolationsHandler);
        settingHandlers = new MapProvider<>(settingMap);
        // The settings dispatcher is built over both handler maps and is one of the inputs of the
        // banner ad loader.
        settingsDispatcher = new SettingsDispatcherFactory(appSettingHandlers, settingHandlers);
        Provider<SdkRegistry> sdkRegistry = appComponent.sdkRegistry;
        Provider mediationConfig = ComponentRoot.mediationConfigOf(appComponent);
        Provider adapterCache = ComponentRoot.adapterCacheOf(appComponent);
        Provider adapterLoader = ComponentRoot.adapterLoaderOf(appComponent);
        // The adapter registry combines the root SDK registry with three values read through
        // ComponentRoot static accessors.
        adapterRegistry = new AdapterRegistryFactory(sdkRegistry, mediationConfig, adapterCache, adapterLoader);
        // Caching from here on is requested through CachingProvider.of instead of the inline
        // instanceof check; rendererStats is shared by the adapter manager, the load pipeline and
        // the banner ad loader.
        this.rendererStats = CachingProvider.of(RendererStatsFactory.INSTANCE);
        Provider clientInfoSource = ComponentRoot.clientInfoOf(appComponent);
        adapterManager = CachingProvider.of(new AdapterManagerFactory(executorModule, clientInfoSource, adapterRegistry, this.rendererStats));
        adUnitConfig = new AdUnitConfigFactory(serviceConfig);
        Provider mainExecutor = ComponentRoot.mainExecutorOf(appComponent);
        Provider eventLogger = ComponentRoot.eventLoggerOf(appComponent);
        Provider mediationClientInfo = ComponentRoot.clientInfoOf(appComponent);
        Provider uiExecutor = ComponentRoot.uiExecutorOf(appComponent);
        // The cached mediation runner joins the adapter manager, ad unit id, request context and
        // ad unit config with root executors, event logger and client info.
        mediationRunner = CachingProvider.of(new MediationRunnerFactory(adapterManager, mainExecutor, adUnitId, eventLogger, requestContext, adUnitConfig, mediationClientInfo, uiExecutor));
        // Uses selfRef, already set by its field initializer; the banner view builder, first-party
        // loader, delayed renderer, third-party adapter and custom renderer all receive this
        // component through it.
        componentInstance = InstanceProvider.of(selfRef);
        bannerViewBuilder = new BannerViewBuilderFactory(requestContext, componentInstance);
        connectivityChecker = new ConnectivityCheckerFactory(this.connectivityState);
        Provider rtbExecutor = ComponentRoot.backgroundExecutorOf(appComponent);
        // The RTB banner renderer combines the task monitor, a root background executor, the
        // banner view builder and the connectivity checker.
        this.rtbBannerRenderer = new RtbBannerRendererFactory(taskMonitor, rtbExecutor, bannerViewBuilder, connectivityChecker);
        Provider webViewExecutor = ComponentRoot.lightExecutorOf(appComponent);
        Provider webViewCache = ComponentRoot.webViewCacheOf(appComponent);
        webViewBuilder = CachingProvider.of(new WebViewBuilderFactory(context, webViewExecutor, webViewCache));
        permissionChecker = new PermissionCheckerFactory(permissionModule);
        WebViewSettingsFactory webViewSettingsFactory = WebViewSettingsFactoryHolder.INSTANCE;
        Provider loaderUiExecutor = ComponentRoot.uiExecutorOf(appComponent);
        Provider loaderMainExecutor = ComponentRoot.mainExecutorOf(appComponent);
        Provider webViewPool = ComponentRoot.webViewPoolOf(appComponent);
        // The cached web view loader joins the web view settings singleton, request context, root
        // UI and main executors, the cached web view builder, the root web view pool, client info
        // and the permission checker.
        adWebViewLoader = CachingProvider.of(new AdWebViewLoaderFactory(webViewSettingsFactory, requestContext, loaderUiExecutor, webViewBuilder, loaderMainExecutor, webViewPool, clientInfo, permissionChecker));
        Provider transformExecutor = ComponentRoot.mainExecutorOf(appComponent);
        responseTransform = CachingProvider.of(new ResponseTransformFactory(requestContext, transformExecutor, this.adRequestConfig));
        Provider firstPartyRenderTracker = ComponentRoot.renderTrackerOf(appComponent);
        Provider<Renderer<BannerAd>> rtbRenderer = this.rtbBannerRenderer;
        // The first-party chain runs loader to delayed renderer to renderer: the loader feeds the
        // delayed renderer, and the first-party renderer takes both the delayed renderer and the
        // loader.
        firstPartyBannerLoader = new FirstPartyBannerLoaderFactory(componentInstance, requestContext, firstPartyRenderTracker, adWebViewLoader, this.adRequestConfig, responseTransform);
        Provider delayExecutor = ComponentRoot.lightExecutorOf(appComponent);
        delayedBannerRenderer = new DelayedBannerRendererFactory(componentInstance, firstPartyBannerLoader, adEventEmitter, delayExecutor, executorFactory);
        firstPartyBannerRenderer = new FirstPartyBannerRendererFactory(this.adRequestConfig, delayedBannerRenderer, firstPartyBannerLoader);
        // A Boolean binding read from the request config; the renderer switcher takes it together
        // with the recursive and third-party renderers it chooses between.
        recursiveSwitchEnabled = new RecursiveSwitchFlagFactory(this.adRequestConfig);
        renderConfig = new RenderConfigFactory(serviceConfig);
        // These three bindings expose the trackingModule, executorModule and contextModule
        // arguments as providers, in the form the recursive renderer factory takes them.
        tracking = new TrackingProviderFactory(trackingModule);
        executorModuleProvider = new ExecutorModuleFactory(executorModule);
        Provider<RendererStats> pipelineRendererStats = this.rendererStats;
        contextModuleProvider = new ContextModuleFactory(contextModule);
        Provider rendererSwitch = ComponentRoot.rendererSwitchOf(appComponent);
        recursiveBannerRenderer = new RecursiveBannerRendererFactory(rendererSwitch, renderConfig, tracking, executorModuleProvider, contextModuleProvider, permissionChecker, viewGroup);
        Provider thirdPartyRenderTracker = ComponentRoot.renderTrackerOf(appComponent);
        thirdPartyBannerAdapter = new ThirdPartyBannerAdapterFactory(requestContext, componentInstance, thirdPartyRenderTracker);
        Provider thirdPartyExecutor = ComponentRoot.backgroundExecutorOf(appComponent);
        Provider adapterFactory = ComponentRoot.adapterFactoryOf(appComponent);
        // The third-party renderer combines the task monitor, a root background executor, the root
        // adapter factory and the third-party banner adapter.
        thirdPartyBannerRenderer = new ThirdPartyRendererFactory<>(taskMonitor, thirdPartyExecutor, adapterFactory, thirdPartyBannerAdapter);
        rendererSwitcher = new RendererSwitcherFactory(recursiveSwitchEnabled, recursiveBannerRenderer, thirdPartyBannerRenderer);
        customRenderConfig = new CustomRenderConfigFactory(trackingModule);
        Provider customExecutor = ComponentRoot.backgroundExecutorOf(appComponent);
        customBannerRenderer = new CustomBannerRendererFactory(requestContext, componentInstance, taskMonitor, customExecutor, customRenderConfig);
        // Worked example: builder(7) matches the seven names put below; the recursive, third-party
        // and delayed renderers each appear under their own name and also as inputs of other
        // renderers in the map.
        MapProviderBuilder rendererMapBuilder = MapProvider.builder(7);
        rendererMapBuilder.put("RtbRendererBanner", rtbRenderer);
        rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyBannerRenderer);
        rendererMapBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyBannerRenderer);
        rendererMapBuilder.put("FirstPartyDelayBannerRenderer", delayedBannerRenderer);
        rendererMapBuilder.put("CustomRenderer", customBannerRenderer);
        rendererMapBuilder.put("RecursiveRendererBanner", recursiveBannerRenderer);
        bannerRenderers = rendererMapBuilder.build();
        // The renderer registry wraps the name-to-renderer map and is cached; the load pipeline
        // reads renderers through it.
        bannerRendererRegistry = CachingProvider.of(new RendererRegistryFactory<>(bannerRenderers));
        Provider requestTimer = ComponentRoot.requestTimerOf(appComponent);
        Provider pipelineExecutor = ComponentRoot.lightExecutorOf(appComponent);
        // The banner load pipeline joins nine inputs: task monitor, adapter manager, ad event
        // emitter, mediation runner, root request timer, renderer registry, executor factory, a
        // root light executor and renderer stats.
        bannerLoadPipeline = new AdLoadPipelineFactory<>(taskMonitor, adapterManager, adEventEmitter, mediationRunner, requestTimer, bannerRendererRegistry, (Provider) executorFactory, pipelineExecutor, pipelineRendererStats);
        cachedAppEventListener = new CachedAppEventListenerFactory(serviceModule, this.cachedAdSource);
        ExecutorFactory listenerExecutorFactory;
        // The inline assignment stores the same executor factory singleton in
        // listenerExecutorFactory, which the rest of the constructor uses in its place.
        sessionAppEventListener = CachingProvider.of(new SessionAppEventListenerFactory(clientSession, (Provider) (listenerExecutorFactory = executorFactory)));
        // builder(2, 0) sizes the set for two single providers and no set providers, matching the
        // two addProvider calls.
        SetProviderBuilder appEventListenerBuilder = SetProvider.builder(2, 0);
        appEventListenerBuilder.addProvider(cachedAppEventListener);
        appEventListenerBuilder.addProvider(sessionAppEventListener);
        appEventListeners = appEventListenerBuilder.build();
        appEventEmitter = CachingProvider.of(new AppEventEmitterFactory(appEventListeners));
        // This binding holds the adResponseInfo argument, which may be null. The banner ad loader
        // receives it as its response-info input.
        adResponseInfoInstance = InstanceProvider.ofNullable(adResponseInfo);
        Provider requesterHttpClient = ComponentRoot.httpClientOf(appComponent);
        // The HTTP requester and the server request builder each read the root HTTP client through
        // separate accessor calls.
        httpRequester = new HttpRequesterFactory(requesterHttpClient);
        Provider builderHttpClient = ComponentRoot.httpClientOf(appComponent);
        Provider builderRenderTracker = ComponentRoot.renderTrackerOf(appComponent);
        CookieFlagFactory cookieFlagFactory = CookieFlagFactoryHolder.INSTANCE;
        Provider cookieStore = ComponentRoot.cookieStoreOf(appComponent);
        Provider userAgentSource = ComponentRoot.userAgentOf(appComponent);
        Provider gmsVersion = ComponentRoot.gmsVersionOf(appComponent);
        UserAgentFlagFactory userAgentFlagFactory = UserAgentFlagFactoryHolder.INSTANCE;
        serverRequestBuilder = new ServerRequestBuilderFactory(builderHttpClient, builderRenderTracker, cookieFlagFactory, cookieStore, userAgentSource, gmsVersion, userAgentFlagFactory);
        // The server requester combines the executor factory, the HTTP requester and the server
        // request builder; it is one input of the banner ad loader.
        serverRequester = new ServerRequesterFactory(listenerExecutorFactory, httpRequester, serverRequestBuilder);
        requestEncoder = new RequestEncoderFactory(requestContext);
        TimeoutFactory timeoutFactory = TimeoutFactoryHolder.INSTANCE;
        // The request sender joins the timeout singleton, the executor factory, the request
        // encoder and the same server request builder.
        this.requestSender = new RequestSenderFactory(timeoutFactory, listenerExecutorFactory, requestEncoder, serverRequestBuilder);
        Provider transactionExecutor = ComponentRoot.lightExecutorOf(appComponent);
        defaultTransaction = new DefaultTransactionFactory(this.adRequestConfig, this.requestSender, listenerExecutorFactory, transactionExecutor, queryInfoCache);
        // builder(1) sizes the map for the single default transaction; add takes no key argument.
        ProviderMapProviderBuilder transactionMapBuilder = ProviderMapProvider.builder(1);
        transactionMapBuilder.add(defaultTransaction);
        transactions = transactionMapBuilder.build();
        // The transaction runner reads transactions through the provider map and shares the
        // impression emitter with the response handler.
        transactionRunner = new TransactionRunnerFactory(transactions, listenerExecutorFactory, impressionEmitter);
        // Everything converges here: the cached banner loader takes twelve inputs, among them the
        // response handler, settings dispatcher, load pipeline, app event emitter, response info,
        // server requester, parcel builder and transaction runner; getBannerAdLoader returns it.
        bannerAdLoader = CachingProvider.of(new AdLoaderFactory<>(responseHandler, this.adRequestConfig, taskMonitor, settingsDispatcher, bannerLoadPipeline, appEventEmitter, adResponseInfoInstance, serverRequester, requestParcelBuilder, (Provider) listenerExecutorFactory, transactionRunner, this.rendererStats));
        // The listener bindings from here down are not read again in this constructor except where
        // a set builder gathers them; they stay reachable through their public fields.
        consentLoadedListeners = new ConsentLoadedListenersFactory(consentModule, consentMonitor, (Provider) listenerExecutorFactory);
        executorLoadedListeners = new ExecutorLoadedListenersFactory(executorModule);
        cachedOpenedListener = new CachedOpenedListenerFactory(serviceModule, this.cachedAdSource);
        this.consentOpenedListeners = new ConsentOpenedListenersFactory(consentModule, consentMonitor, (Provider) listenerExecutorFactory);
        this.executorOpenedListeners = new ExecutorOpenedListenersFactory(executorModule);
        cachedClickedListener = new CachedClickedListenerFactory(serviceModule, this.cachedAdSource);
        sessionClickedListener = CachingProvider.of(new SessionClickedListenerFactory(clientSession, (Provider) listenerExecutorFactory));
        consentClickedListeners = new ConsentClickedListenersFactory(consentModule, consentMonitor, (Provider) listenerExecutorFactory);
        this.executorClickedListeners = new ExecutorClickedListenersFactory(executorModule);
        cachedClosedListener = new CachedClosedListenerFactory(serviceModule, this.cachedAdSource);
        sessionClosedListener = CachingProvider.of(new SessionClosedListenerFactory(clientSession, (Provider) listenerExecutorFactory));
        consentClosedListeners = new ConsentClosedListenersFactory(consentModule, consentMonitor, (Provider) listenerExecutorFactory);
        executorClosedListeners = new ExecutorClosedListenersFactory(executorModule);
        leftApplicationListeners = new ExecutorLeftApplicationListenersFactory(executorModule);
        videoEventListeners = new ExecutorVideoEventListenersFactory(executorModule);
        rewardListeners = new ExecutorRewardListenersFactory(executorModule);
        // Each impression-state listener that follows is cached and pairs its source (cached ad
        // source, client session, stats recorder or ad request runner) with the shared executor
        // factory or stats cache.
        cachedImpressionStateListener = CachingProvider.of(new CachedImpressionStateListenerFactory(serviceModule, this.cachedAdSource));
        sessionImpressionStateListener = CachingProvider.of(new SessionImpressionStateListenerFactory(clientSession, (Provider) listenerExecutorFactory));
        statsImpressionStateListener = CachingProvider.of(new StatsImpressionStateListenerFactory(requestStatsRecorder, (Provider) listenerExecutorFactory, this.signalCache));
        requestRunnerImpressionStateListener = CachingProvider.of(new RequestRunnerImpressionStateListenerFactory(adRequestRunner, (Provider) listenerExecutorFactory));
        metadataListeners = new ExecutorMetadataListenersFactory(executorModule);
        consentAppEventCallbacks = new ConsentAppEventCallbacksFactory(consentModule, consentMonitor, (Provider) listenerExecutorFactory);
        executorAppEventCallbacks = new ExecutorAppEventCallbacksFactory(executorModule);
        // builder(0, 2) sizes the set for no single providers and two set providers, the consent
        // and executor callback sets added next.
        SetProviderBuilder appEventCallbackBuilder = SetProvider.builder(0, 2);
        appEventCallbackBuilder.addCollectionProvider(consentAppEventCallbacks);
        appEventCallbackBuilder.addCollectionProvider(executorAppEventCallbacks);
        appEventCallbacks = appEventCallbackBuilder.build();
        // The cached dispatcher is built over the combined app event callback set.
        appEventDispatcher = CachingProvider.of(new AppEventDispatcherFactory(appEventCallbacks));
        showListeners = new ExecutorShowListenersFactory(executorModule);
        overlayListeners = new ExecutorOverlayListenersFactory(executorModule);
        disposeListeners = new ExecutorDisposeListenersFactory(executorModule);
        contextSnapshot = new ContextSnapshotFactory(contextModule);
        consentImpressionStateListeners = new ConsentImpressionStateListenersFactory(consentModule, consentMonitor, (Provider) listenerExecutorFactory);
        executorImpressionStateListeners = new ExecutorImpressionStateListenersFactory(executorModule);
        viewabilityListeners = new ExecutorViewabilityListenersFactory(executorModule);
        adMetricsTracker = new AdMetricsTrackerFactory(executorModule);
        paidListeners = new ExecutorPaidListenersFactory(executorModule);
        pingPaidListener = new PingPaidListenerFactory(pingReporter, (Provider) listenerExecutorFactory);
        contextOverlay = new ContextOverlayFactory(contextModule);
        executorFailureListeners = new ExecutorFailureListenersFactory(executorModule);
        // builder(0, 1) sizes the failure set for one set provider, the executor failure
        // listeners, and the cached failure dispatcher reads that set.
        SetProviderBuilder failureListenerBuilder = SetProvider.builder(0, 1);
        failureListenerBuilder.addCollectionProvider(executorFailureListeners);
        failureListeners = failureListenerBuilder.build();
        failureDispatcher = CachingProvider.of(new FailureDispatcherFactory(failureListeners));
        publisherListeners = new ExecutorPublisherListenersFactory(executorModule);
        orientationListeners = new ExecutorOrientationListenersFactory(executorModule);
    }

    @Override
    public final BannerRequestComponent newBannerRequestComponent(RequestModule requestModule, BannerModule bannerModule) {
        // Creates a new child component on each call; the child receives the root and this
        // component, so it sees the same cached providers rather than fresh ones.
        return new BannerRequestComponent(appComponent, selfRef, requestModule, bannerModule);
    }

    @Override
    public final AdEventEmitter getAdEventEmitter() {
        // The emitter binding is cached, so every call returns the same emitter for this
        // component.
        return adEventEmitter.get();
    }

    @Override
    public final ScopedRequestComponent newScopedRequestComponent(RequestModule requestModule, ScopedModule scopedModule) {
        // Same pattern as the banner request component: a new child on each call, sharing the root
        // and this component.
        return new ScopedRequestComponentImpl(appComponent, selfRef, requestModule, scopedModule);
    }

    @Override
    public final AdLoader<BannerAd> getBannerAdLoader() {
        // The loader binding is created through CachingProvider.of, so repeated calls return one
        // loader per component.
        return bannerAdLoader.get();
    }
}
