/*
 * Builds the full provider graph for one ads component inside the constructor and then exposes a
 * few entry points to it. The graph covers configuration and context, request-stage listeners,
 * thirty-two signal sources merged by an aggregator, listener sets for request, load, response,
 * impression, click and other events, a settings dispatcher, named renderers, state upload, and
 * finally the ad loader and coordinator. Shared objects are scoped through DoubleCheck, so
 * repeated get() calls on those providers return one cached instance per component. App-wide
 * values come from the parent's provider fields, while graph-specific values come from the module
 * arguments. The overridden methods at the end return the loader, coordinator, config and
 * executor, and createSession builds a child component on top of this one.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Wires the signal, rendering and listener bindings of one ads graph.
 */
public final class AdsComponent extends AdsComponentBase {
    /**
     * Reference to this component, held in a field so it can be handed on. It goes into
     * componentProvider through InstanceProvider.of, which gives the mediation, RTB, rewarded and
     * first-party loaders access to this same component. It is also passed to every
     * ApplicationComponent that createSession builds, so each session is tied to the graph that
     * created it.
     */
    public final AdsComponent self = this;
    /**
     * Parent component that supplies the app-wide providers read throughout the constructor:
     * application context, reporting service, clock, time source, executors, version info, session
     * tracker, debug settings and others. Its static helpers requestQueue, stateStore, eventQueue,
     * storage, preferences and timer are also called with this reference. It is kept so that
     * createSession can pass the same parent to each child session.
     */
    public final AdsRootComponent parent;
    /**
     * Kept because getAdsConfig reads it directly on every call. During construction it also feeds
     * ConfigProvider, ApplicationContextFactory, ExtrasBundleFactory, RecorderIdFactory,
     * SessionConfigFactory and RecursionConfigFactory.
     */
    public final ServiceConfig serviceConfig;
    /**
     * Kept because getSignalsExecutor reads its signalsExecutor field. In the constructor it
     * supplies every render* listener collection, and it is also passed to the ad-load handler,
     * the render scheduler and the recursive-renderer module provider.
     */
    public final RenderModule renderModule;
    public final Provider2<Context> contextProvider;
    public final Provider2<ErrorReporting> errorReportingProvider;
    public final Provider2<SyncedConfigStore> syncedConfigStoreProvider;
    /**
     * Request-listener binding backed by the scoped synced-config store. It is one of the five
     * individual members of requestListenerSet.
     */
    public final Provider2<Binding<AdRequestListener>> syncedConfigBinding;
    public final Provider2<String> packageNameProvider;
    public final Provider2<ConfigSource> configSourceProvider;
    public final Provider2<ConfigSnapshot> configSnapshotProvider;
    public final Provider2<String> requestIdProvider;
    public final Provider2<AdSettings> adSettingsProvider;
    public final Provider2<SdkStateModule> sdkStateModuleProvider;
    public final Provider2<SdkStateMonitor> sdkStateMonitorProvider;
    public final Provider2<Binding<AdRequestListener>> sdkStateBinding;
    public final Provider2<SessionEventLog> sessionEventLogProvider;
    public final Provider2<SessionEventReporter> sessionEventReporterProvider;
    public final Provider2<RequestIdHolder> requestIdHolderProvider;
    public final Provider2<LatencyTracker> latencyTrackerProvider;
    public final Provider2<Binding<AdRequestListener>> sessionReporterBinding;
    public final Provider2<TrackingUrlSender> trackingUrlSenderProvider;
    /**
     * Collection provider for request listeners built from listenerModule, the tracking URL sender
     * and the shared executor. The same three inputs produce a tracking collection for each other
     * listener kind: stage, load callback, context, event type, impression, click, ad load and ad
     * event.
     */
    public final Provider2<Set<Binding<AdRequestListener>>> requestListenerTrackingSet;
    public final Provider2<Set<Binding<AdRequestListener>>> renderRequestListenerSet;
    public final Provider2<DebugSignalSource> debugSignalSourceProvider;
    public final Provider2<Binding<AdRequestListener>> debugSignalBinding;
    public final Provider2<StageTimer> signalsStageTimer;
    public final Provider2<StageTimer> rendererStageTimer;
    /**
     * Map from RequestStage to its timer, holding two entries, SIGNALS and RENDERER. Each timer is
     * scoped separately, so one timer instance serves each stage.
     */
    public final Provider2<Map<RequestStage, StageTimer>> stageTimers;
    public final Provider2<StageTimerRegistry> stageTimerRegistryProvider;
    public final Provider2<Set<Binding<StageListener>>> stageTimerListenerSet;
    /**
     * Raw-typed set holding only the default request filter. It is read by the request filter
     * chain.
     */
    public final Provider2 requestFilterSet;
    public final Provider2<RequestFilterChain> requestFilterChainProvider;
    public final Provider2 latencyRuleSet;
    public final Provider2<LatencyRules> latencyRulesProvider;
    public final Provider2<Binding<StageListener>> requestFilterBinding;
    public final Provider2<Set<Binding<StageListener>>> stageListenerTrackingSet;
    public final Provider2<QueryCache> queryCacheProvider;
    public final Provider2<QueryCacheReader> queryCacheReaderProvider;
    public final Provider2<Binding<StageListener>> queryCacheBinding;
    public final Provider2<Set<Binding<StageListener>>> stageListenerSet;
    public final Provider2 stageListenerHubProvider;
    public final Provider2<StageDispatcher> stageDispatcherProvider;
    public final Provider2<Context> applicationContextProvider;
    public final Provider2<ApplicationInfo> applicationInfoProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    public final Provider2<PendingValue<String>> pendingIdProvider;
    public final Provider2<ErrorLogger> errorLoggerProvider;
    public final Provider2<EventTimer> eventTimerProvider;
    public final Provider2<EventRecorder> eventRecorderProvider;
    public final Provider2<String> recorderIdProvider;
    public final Provider2<RecorderSignal> recorderSignalProvider;
    public final Provider2<CachedSignalReader> cachedSignalReaderProvider;
    public final Provider2<ClockSignal> clockSignalProvider;
    public final Provider2<String> configNameProvider;
    public final Provider2<Set<String>> configNameSet;
    public final Provider2<ConfigNamesSignal> configNamesSignalProvider;
    public final Provider2<DeviceSignal> deviceSignalProvider;
    public final Provider2<AppContextSignal> appContextSignalProvider;
    public final Provider2 configNamesCheckProvider;
    public final Provider2<Bundle> extrasBundleProvider;
    public final Provider2<ExtrasSignal> extrasSignalProvider;
    public final Provider2<ContextSignal> contextSignalProvider;
    public final Provider2<PackageSignal> packageSignalProvider;
    public final Provider2<SdkStateSignal> sdkStateSignalProvider;
    public final Provider2<VersionSignal> versionSignalProvider;
    public final Provider2<ContextInfoSignal> contextInfoSignalProvider;
    public final Provider2<PendingValue<String>> pendingIdentifierProvider;
    public final Provider2<IdentifierSignal> identifierSignalProvider;
    public final Provider2<VersionInfoSignal> versionInfoSignalProvider;
    public final Provider2<ContextStateSignal> contextStateSignalProvider;
    public final Provider2<BasicSignal> basicSignalProvider;
    public final Provider2<ConnectivitySignal> connectivitySignalProvider;
    public final Provider2<StaticSignal> staticSignalProvider;
    public final Provider2<BrowserSignal> browserSignalProvider;
    public final Provider2<ReportingSignal> reportingSignalProvider;
    public final Provider2<DeviceSnapshot> deviceSnapshotProvider;
    public final Provider2<CompositeDeviceSignal> compositeDeviceSignalProvider;
    public final Provider2<ContextFlagsSignal> contextFlagsSignalProvider;
    public final Provider2<IdProviderModule> idProviderModuleProvider;
    public final Provider2<IdProviderSignal> idProviderSignalProvider;
    public final Provider2<String> requestTagProvider;
    public final Provider2<RequestIdSignal> requestIdSignalProvider;
    public final Provider2<CookieSignal> cookieSignalProvider;
    public final Provider2<DebugSettingsSignal> debugSettingsSignalProvider;
    public final Provider2<ScheduledSignal> scheduledSignalProvider;
    public final Provider2<ConfigSignal> configSignalProvider;
    public final Provider2<ContextBoundSignal> contextBoundSignalProvider;
    /**
     * Set of every bundle-producing signal source that the aggregator merges. Its thirty-two
     * members are listed in the constructor.
     */
    public final Provider2<Set<BundleSignalSource<? extends BundleSignal<Bundle>>>> signalSourceSet;
    public final Provider2<SignalAggregator<Bundle>> signalAggregatorProvider;
    public final Provider2<RequestContext> requestContextProvider;
    public final Provider2<ContextHelper> contextHelperProvider;
    public final Provider2<HelperTaskRunner> helperTaskRunnerProvider;
    public final Provider2<RequestAssembler> requestAssemblerProvider;
    public final Provider2<RequestCoordinator> requestCoordinatorProvider;
    public final Provider2<Binding<AdRequestListener>> requestCoordinatorBinding;
    public final Provider2<Set<Binding<AdRequestListener>>> requestListenerSet;
    public final Provider2<AdLoadHandler> adLoadHandlerProvider;
    public final Provider2<Binding<LoadCallback>> bridgeLoadCallbackBinding;
    public final Provider2<Binding<LoadCallback>> sdkStateLoadCallbackBinding;
    public final Provider2<LoaderState> loaderStateProvider;
    public final Provider2<Binding<LoadCallback>> loaderStateBinding;
    public final Provider2<Binding<LoadCallback>> sessionReporterLoadCallbackBinding;
    public final Provider2<Set<Binding<LoadCallback>>> loadCallbackTrackingSet;
    public final Provider2<Set<Binding<LoadCallback>>> renderLoadCallbackSet;
    public final Provider2<Binding<LoadCallback>> debugLoadCallbackBinding;
    public final Provider2 connectivityWatcherProvider;
    public final Provider2<Binding<LoadCallback>> connectivityLoadCallbackBinding;
    public final Provider2<Set<Binding<LoadCallback>>> loadCallbackSet;
    public final Provider2<EventDispatcher2> loadCallbackDispatcherProvider;
    public final Provider2<Binding<BooleanListener>> sessionReporterBooleanBinding;
    public final Provider2<Set<Binding<BooleanListener>>> booleanListenerSet;
    public final Provider2<ListenerBroadcaster> listenerBroadcasterProvider;
    public final Provider2<AdRequestRouter> adRequestRouterProvider;
    public final Provider2 measurementNpaSetting;
    /**
     * Single-entry map from a setting name to its handler, kept apart from settingUpdaters. Both
     * maps go to the settings dispatcher.
     */
    public final Provider2<Map<String, SettingHandler>> appMeasurementSettings;
    public final Provider2<CookieSetting> cookieSettingProvider;
    public final Provider2<RenderInBrowserSetting> renderInBrowserSettingProvider;
    public final Provider2<ContentUrlOptOutSetting> contentUrlOptOutSettingProvider;
    public final Provider2<ContentVerticalOptOutSetting> contentVerticalOptOutSettingProvider;
    public final Provider2<MeasurementConsentSetting> measurementConsentSettingProvider;
    public final Provider2<InspectorGestureSetting> inspectorGestureSettingProvider;
    public final Provider2<TestModeSetting> testModeSettingProvider;
    public final Provider2<PolicyViolationsSetting> policyViolationsSettingProvider;
    /**
     * Eight setting names, each mapped to the provider of its updater. The names are used as keys
     * in the settings dispatcher.
     */
    public final Provider2<Map<String, SettingUpdater>> settingUpdaters;
    public final Provider2<SettingsDispatcher> settingsDispatcherProvider;
    public final Provider2<RenderGate> renderGateProvider;
    public final Provider2<ResponseReader> responseReaderProvider;
    public final Provider2<RenderScheduler> renderSchedulerProvider;
    public final Provider2<SessionConfig> sessionConfigProvider;
    public final Provider2<AdLoadTracker> adLoadTrackerProvider;
    /**
     * Provider that always returns this component itself. It lets adapter loaders and the
     * first-party renderer reach the component without building a new one.
     */
    public final Provider2<AdsComponentBase> componentProvider;
    public final Provider2<MediationAdapterLoader> mediationAdapterLoaderProvider;
    public final Provider2<AdapterRenderer<LoadedAd, AdConfiguration, MediationAdapter>> mediationRendererProvider;
    public final Provider2<RtbAdapterLoader> rtbAdapterLoaderProvider;
    public final Provider2<AdapterRenderer<LoadedAd, AdConfiguration, RtbAdapter>> rtbRendererProvider;
    public final Provider2<AdRenderer<LoadedAd>> thirdPartyRendererProvider;
    public final Provider2<RewardedAdapterLoader> rewardedAdapterLoaderProvider;
    public final Provider2<RewardedAdapterCheck> rewardedAdapterCheckProvider;
    public final Provider2<AdRenderer<LoadedAd>> rtbRewardedRendererProvider;
    public final Provider2<RenderingContext> renderingContextProvider;
    public final Provider2<ViewSettings> viewSettingsProvider;
    public final Provider2<FirstPartyRendererService> rendererServiceProvider;
    public final Provider2<FirstPartyRenderer> firstPartyRendererProvider;
    public final Provider2<RecursionConfig> recursionConfigProvider;
    public final Provider2<RenderModule> renderModuleProvider;
    public final Provider2<RecursiveRenderer> recursiveRendererProvider;
    /**
     * Renderer providers keyed by name. The renderer registry is built from this map.
     */
    public final Provider2<Map<String, AdRenderer<LoadedAd>>> renderersByName;
    public final Provider2<RendererRegistry<LoadedAd>> rendererRegistryProvider;
    public final Provider2<AdLoader<LoadedAd>> adLoaderProvider;
    public final Provider2<Binding<ResponseListener>> bridgeResponseBinding;
    public final Provider2<Binding<ResponseListener>> sdkStateResponseBinding;
    public final Provider2<Set<Binding<ResponseListener>>> responseListenerSet;
    public final Provider2<ResponseNotifier> responseNotifierProvider;
    public final Provider2<NetworkModule> networkModuleProvider;
    public final Provider2<StateReporter> stateReporterProvider;
    public final Provider2<StatusReporter> statusReporterProvider;
    public final Provider2<StateUploader> stateUploaderProvider;
    public final Provider2<AppStateReader> appStateReaderProvider;
    public final Provider2<StateSnapshotter> stateSnapshotterProvider;
    public final Provider2<StateCollector> stateCollectorProvider;
    /**
     * Map of state sources with a single collector entry. It is read by the state aggregator.
     */
    public final Provider2<Map<String, Provider2<StateSource>>> stateSourcesByName;
    public final Provider2<StateAggregator> stateAggregatorProvider;
    public final Provider2<AdCoordinator<LoadedAd>> adCoordinatorProvider;
    public final Provider2<Set<Binding<ContextListener>>> contextListenerTrackingSet;
    public final Provider2<Set<Binding<ContextListener>>> renderContextListenerSet;
    public final Provider2<Binding<EventType>> bridgeEventTypeBinding;
    public final Provider2<Set<Binding<EventType>>> eventTypeTrackingSet;
    public final Provider2<Set<Binding<EventType>>> renderEventTypeSet;
    public final Provider2<SdkInitializer> sdkInitializerProvider;
    public final Provider2<Binding<EventType>> sdkInitializerBinding;
    public final Provider2<Binding<ImpressionListener>> bridgeImpressionBinding;
    public final Provider2<Binding<ImpressionListener>> sdkStateImpressionBinding;
    public final Provider2<Set<Binding<ImpressionListener>>> impressionTrackingSet;
    public final Provider2<Set<Binding<ImpressionListener>>> renderImpressionSet;
    public final Provider2<Set<Binding<AdSizeListener>>> renderAdSizeSet;
    public final Provider2<Binding<ClickListener>> bridgeClickBinding;
    public final Provider2<Binding<ClickListener>> sdkStateClickBinding;
    public final Provider2<Set<Binding<ClickListener>>> clickTrackingSet;
    public final Provider2<Set<Binding<ClickListener>>> renderClickSet;
    public final Provider2<Set<Binding<SignalListener>>> renderSignalListenerSet;
    public final Provider2<Set<Binding<ViewabilityListener>>> renderViewabilitySet;
    public final Provider2<Binding<AdLoadListener>> bridgeAdLoadBinding;
    public final Provider2<Binding<AdLoadListener>> sdkStateAdLoadBinding;
    public final Provider2<Binding<AdLoadListener>> sessionReporterAdLoadBinding;
    public final Provider2<Set<Binding<AdLoadListener>>> adLoadTrackingSet;
    public final Provider2<Set<Binding<AdLoadListener>>> renderAdLoadSet;
    public final Provider2<Set<Binding<AdLoadListener>>> extraRenderAdLoadSet;
    public final Provider2<Binding<AdLoadListener>> requestCoordinatorAdLoadBinding;
    public final Provider2<Set<Binding<AdEventListener>>> adEventTrackingSet;
    public final Provider2<Set<Binding<AdEventListener>>> renderAdEventSet;
    public final Provider2<Set<Binding<AdEventListener>>> adEventListenerSet;
    public final Provider2<AdEventNotifier> adEventNotifierProvider;
    public final Provider2<Set<Binding<GeoListener>>> renderGeoSet;
    public final Provider2<Set<Binding<PrivacyEvents.Listener>>> renderPrivacySet;
    public final Provider2<Set<Binding<NetworkListener>>> renderNetworkSet;
    public final Provider2<Set<Binding<PingListener>>> renderPingSet;
    public final Provider2<Set<Binding<PingListener>>> pingListenerSet;
    public final Provider2<PingNotifier> pingNotifierProvider;
    public final Provider2<Set<Binding<CacheListener>>> renderCacheSet;
    public final Provider2<Set<Binding<RetryListener>>> renderRetrySet;

    /**
     * Wires every field in dependency order. Each factory receives only providers assigned earlier
     * in the constructor, and Java's definite-assignment rules stop a final field from being read
     * before it is set. sdkStateModule, idProviderModule and networkModule are wrapped with
     * InstanceProvider.ofNullable, so a null argument becomes a provider of null instead of
     * failing here. The other modules are stored inside factories, or read directly as
     * renderModule is. The constructor does not call get() on any provider, so no object is
     * created until a provider is queried.
     */
    public AdsComponent(AdsRootComponent parent, BridgeModule bridgeModule, SignalModule signalModule, LoaderModule loaderModule, ListenerModule listenerModule, RenderModule renderModule, ServiceConfig serviceConfig, ConfigModule configModule, NetworkModule networkModule, SdkStateModule sdkStateModule, IdProviderModule idProviderModule) {
        this.parent = parent;
        this.serviceConfig = serviceConfig;
        this.renderModule = renderModule;
        Provider2<Context> applicationContext = parent.applicationContext;
        // Context comes through configModule rather than straight from the parent, so everything
        // in this graph that depends on contextProvider sees the module's choice of context. The
        // provider is not scoped here.
        contextProvider = new ContextFactory(configModule, applicationContext);
        Provider2<ReportingService> reportingService = parent.reportingService;
        // errorReportingProvider is shared by the synced-config store, session event log, latency
        // tracker, event timer and version signal. Because it is built once here, a different
        // reporting service in configModule reaches all of them.
        errorReportingProvider = new ErrorReportingFactory(configModule, reportingService);
        // The synced-config store needs both the context and error reporting. It is scoped on the
        // next lines, so the request-listener binding and the recorder signal share one store.
        Provider2 syncedConfigStoreFactory = new SyncedConfigStoreFactory(contextProvider, errorReportingProvider);
        Object sentinel = DoubleCheck.SENTINEL;
        // Scoped bindings are wrapped in a DoubleCheck unless they already are one.
        syncedConfigStoreProvider = !(syncedConfigStoreFactory instanceof DoubleCheck) ? new DoubleCheck<>(syncedConfigStoreFactory) : syncedConfigStoreFactory;
        syncedConfigBinding = new SyncedConfigBindingFactory(signalModule, syncedConfigStoreProvider);
        packageNameProvider = new PackageNameFactory(contextProvider);
        // configSourceProvider is built from serviceConfig and is not scoped. It is passed to over
        // twenty factories, including signals, debug sources, renderers and the coordinator.
        this.configSourceProvider = new ConfigProvider(serviceConfig);
        configSnapshotProvider = new ConfigSnapshotFactory(this.configSourceProvider);
        Provider2 requestIdFactory = RequestIdFactory.INSTANCE;
        // The request-id factory is a singleton, and wrapping it in DoubleCheck fixes one id
        // string per component. As a result, AdSettings, RequestIdHolder, RequestIdSignal and
        // RequestContext all see the same value.
        requestIdProvider = !(requestIdFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestIdFactory) : requestIdFactory;
        Provider2<Context> appContext = parent.applicationContext;
        Provider2<zzcgz> versionInfo = parent.versionInfo;
        // AdSettings combines app context, package name, parent version info, config snapshot and
        // the scoped request id. Because it is scoped, the SDK state monitor, the stage timer
        // registry and the renderer service all share one settings object.
        Provider2 adSettingsFactory = new AdSettingsFactory(appContext, packageNameProvider, versionInfo, configSnapshotProvider, requestIdProvider);
        adSettingsProvider = !(adSettingsFactory instanceof DoubleCheck) ? new DoubleCheck<>(adSettingsFactory) : adSettingsFactory;
        // May yield null when no SdkStateModule was passed in. Both the state monitor and
        // SdkStateSignalFactory read this same provider.
        sdkStateModuleProvider = InstanceProvider.ofNullable(sdkStateModule);
        Provider2 sdkStateMonitorFactory = new SdkStateMonitorFactory(adSettingsProvider, sdkStateModuleProvider);
        // The SDK state monitor is scoped, so every sdkState* binding below observes one monitor.
        // That covers the request, load callback, response, impression, click and ad-load
        // bindings.
        this.sdkStateMonitorProvider = !(sdkStateMonitorFactory instanceof DoubleCheck) ? new DoubleCheck<>(sdkStateMonitorFactory) : sdkStateMonitorFactory;
        // The default background executor is shared by almost every binding and signal. It is cast
        // to raw Provider2 where a factory expects a provider type, and passed uncast elsewhere.
        BackgroundExecutorProvider executor = BackgroundExecutors.DEFAULT;
        Provider2 sdkStateBindingFactory = new SdkStateBindingFactory(this.sdkStateMonitorProvider, (Provider2) executor);
        sdkStateBinding = !(sdkStateBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(sdkStateBindingFactory) : sdkStateBindingFactory;
        Provider2<SessionTracker> sessionTracker = parent.sessionTracker;
        Provider2 sessionEventLogFactory = new SessionEventLogFactory(sessionTracker, errorReportingProvider);
        // The session event log wraps the parent session tracker with error reporting and is
        // scoped. The event reporter on the next lines and the request filter chain both use this
        // single log.
        this.sessionEventLogProvider = !(sessionEventLogFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionEventLogFactory) : sessionEventLogFactory;
        Provider2<SessionTracker> trackerSource = parent.sessionTracker;
        Provider2 sessionEventReporterFactory = new SessionEventReporterFactory(this.sessionEventLogProvider, trackerSource);
        // The scoped event reporter feeds four bindings: request, load callback, boolean and ad
        // load. Each of them pairs it with the shared executor and the latency tracker.
        this.sessionEventReporterProvider = !(sessionEventReporterFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionEventReporterFactory) : sessionEventReporterFactory;
        Provider2 requestIdHolderFactory = new RequestIdHolderFactory(requestIdProvider);
        this.requestIdHolderProvider = !(requestIdHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestIdHolderFactory) : requestIdHolderFactory;
        Provider2<TimeSource> timeSource = parent.timeSource;
        Provider2 latencyTrackerFactory = new LatencyTrackerFactory(this.requestIdHolderProvider, timeSource, errorReportingProvider);
        // The latency tracker reads the request id through RequestIdHolder and times events with
        // the parent TimeSource. Because it is scoped, every session-reporter binding records into
        // the same tracker.
        latencyTrackerProvider = !(latencyTrackerFactory instanceof DoubleCheck) ? new DoubleCheck<>(latencyTrackerFactory) : latencyTrackerFactory;
        Provider2 sessionReporterBindingFactory = new SessionReporterBindingFactory(this.sessionEventReporterProvider, (Provider2) executor, latencyTrackerProvider);
        sessionReporterBinding = !(sessionReporterBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionReporterBindingFactory) : sessionReporterBindingFactory;
        Provider2<TrackingStore> trackingStore = parent.trackingStore;
        Provider2<RequestCounter> requestCounter = parent.requestCounter;
        Provider2 trackingUrlSenderFactory = new TrackingUrlSenderFactory(trackingStore, requestCounter);
        // The tracking URL sender combines the parent tracking store with the request counter. It
        // is scoped, so every tracking collection built from listenerModule sends through one
        // sender.
        this.trackingUrlSenderProvider = !(trackingUrlSenderFactory instanceof DoubleCheck) ? new DoubleCheck<>(trackingUrlSenderFactory) : trackingUrlSenderFactory;
        this.requestListenerTrackingSet = new RequestListenerTrackingFactory(listenerModule, this.trackingUrlSenderProvider, (Provider2) executor);
        // Request listeners supplied by renderModule form the second collection member of
        // requestListenerSet. The other render*Factory fields follow the same pattern for their
        // own listener type.
        renderRequestListenerSet = new RenderRequestListenersFactory(renderModule);
        Provider2<DebugSettings> debugSettings = parent.debugSettings;
        Provider2 debugSignalSourceFactory = new DebugSignalSourceFactory(debugSettings, this.configSourceProvider);
        // The debug signal source is scoped, so the debug request binding and the debug
        // load-callback binding read the same source.
        debugSignalSourceProvider = !(debugSignalSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(debugSignalSourceFactory) : debugSignalSourceFactory;
        this.debugSignalBinding = new DebugSignalBindingFactory(debugSignalSourceProvider, (Provider2) executor);
        Provider2 signalsStageFactory = SignalsStageTimerFactory.INSTANCE;
        signalsStageTimer = !(signalsStageFactory instanceof DoubleCheck) ? new DoubleCheck<>(signalsStageFactory) : signalsStageFactory;
        Provider2 rendererStageFactory = RendererStageTimerFactory.INSTANCE;
        rendererStageTimer = !(rendererStageFactory instanceof DoubleCheck) ? new DoubleCheck<>(rendererStageFactory) : rendererStageFactory;
        int mapMarker = MapProvider.CAPACITY_HINT;
        Provider2<ConfigSource> configSource = this.configSourceProvider;
        // capacityFor(2) sizes the map for exactly its two entries. LinkedHashMap keeps insertion
        // order, SIGNALS before RENDERER, whenever the MapProvider iterates it.
        LinkedHashMap stageMap = new LinkedHashMap<>(MapSizes.capacityFor(2));
        stageMap.put(RequestStage.SIGNALS, signalsStageTimer);
        stageMap.put(RequestStage.RENDERER, rendererStageTimer);
        stageTimers = new MapProvider<>(stageMap);
        stageTimerRegistryProvider = new StageTimerRegistryFactory(adSettingsProvider, stageTimers);
        Provider2 stageTimerListenersFactory = new StageTimerListenersFactory((Provider2) executor, stageTimerRegistryProvider);
        // Stage-timer listeners are produced as a scoped collection. This collection is one of the
        // two collection members of stageListenerSet.
        stageTimerListenerSet = !(stageTimerListenersFactory instanceof DoubleCheck) ? new DoubleCheck<>(stageTimerListenersFactory) : stageTimerListenersFactory;
        int setMarker = SetProvider.EMPTY_MARKER;
        ArrayList filterProviders = new ArrayList<>(1);
        List filterCollections = Collections.emptyList();
        filterProviders.add(DefaultRequestFilterFactory.INSTANCE);
        // A SetProvider takes a list of single-element providers and a list of collection
        // providers. Here the first list holds one default filter and the second is empty, so the
        // set has one contributor.
        this.requestFilterSet = new SetProvider<>(filterProviders, filterCollections);
        Provider2<Clock> clock = parent.clock;
        Provider2 requestFilterChainFactory = new RequestFilterChainFactory(this.sessionEventLogProvider, this.requestFilterSet, clock);
        this.requestFilterChainProvider = !(requestFilterChainFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestFilterChainFactory) : requestFilterChainFactory;
        ArrayList ruleProviders = new ArrayList<>(1);
        List ruleCollections = Collections.emptyList();
        ruleProviders.add(DefaultLatencyRuleFactory.INSTANCE);
        // This set follows the same shape as the filter set: one default latency rule and no
        // collections. It is combined with RequestIdHolder in LatencyRulesFactory.
        this.latencyRuleSet = new SetProvider<>(ruleProviders, ruleCollections);
        Provider2 latencyRulesFactory = new LatencyRulesFactory(this.latencyRuleSet, this.requestIdHolderProvider);
        latencyRulesProvider = !(latencyRulesFactory instanceof DoubleCheck) ? new DoubleCheck<>(latencyRulesFactory) : latencyRulesFactory;
        Provider2 requestFilterBindingFactory = new RequestFilterBindingFactory(this.requestFilterChainProvider, (Provider2) executor, latencyRulesProvider);
        requestFilterBinding = !(requestFilterBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestFilterBindingFactory) : requestFilterBindingFactory;
        stageListenerTrackingSet = new StageListenerTrackingFactory(listenerModule, this.trackingUrlSenderProvider, (Provider2) executor);
        Provider2 queryCacheFactory = QueryCacheFactory.INSTANCE;
        queryCacheProvider = !(queryCacheFactory instanceof DoubleCheck) ? new DoubleCheck<>(queryCacheFactory) : queryCacheFactory;
        queryCacheReaderProvider = new QueryCacheReaderFactory(queryCacheProvider);
        Provider2 queryCacheBindingFactory = new QueryCacheBindingFactory(queryCacheReaderProvider, (Provider2) executor);
        queryCacheBinding = !(queryCacheBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(queryCacheBindingFactory) : queryCacheBindingFactory;
        // Individual bindings and collections go into separate lists, so the interleaved adds do
        // not mix the two kinds. The result has two single bindings, the request filter and the
        // query cache, plus two collections, the stage timers and the stage tracking set.
        ArrayList stageBindings = new ArrayList<>(2);
        ArrayList stageCollections = new ArrayList<>(2);
        stageCollections.add(stageTimerListenerSet);
        stageBindings.add(requestFilterBinding);
        stageCollections.add(stageListenerTrackingSet);
        stageBindings.add(queryCacheBinding);
        this.stageListenerSet = new SetProvider<>(stageBindings, stageCollections);
        this.stageListenerHubProvider = new StageListenerHubFactory(this.stageListenerSet);
        Provider2<ScheduledExecutorService> scheduledExecutor = parent.scheduledExecutor;
        Provider2 stageDispatcherFactory = new StageDispatcherFactory(executor, scheduledExecutor, this.stageListenerHubProvider);
        // The stage dispatcher runs the listener hub on the shared executor and the parent
        // scheduled executor. It is scoped, so the pending id, request context, all adapter
        // renderers, the ad loader and the coordinator report stages through one dispatcher.
        this.stageDispatcherProvider = !(stageDispatcherFactory instanceof DoubleCheck) ? new DoubleCheck<>(stageDispatcherFactory) : stageDispatcherFactory;
        ApplicationContextFactory applicationContextFactory = new ApplicationContextFactory(serviceConfig, contextProvider);
        // The ternary is inverted compared with the other scoped bindings, but the effect is the
        // same: the factory ends up inside a DoubleCheck unless it already is one. The (Object)
        // cast lets the instanceof compile against the concrete factory type.
        applicationContextProvider = (Object) applicationContextFactory instanceof DoubleCheck ? applicationContextFactory : new DoubleCheck<>(applicationContextFactory);
        applicationInfoProvider = new ApplicationInfoFactory(applicationContextProvider);
        Provider2 packageInfoFactory = new PackageInfoFactory(applicationContextProvider, applicationInfoProvider);
        // ApplicationInfo is recomputed on each get(), while PackageInfo is scoped. PackageInfo
        // reads both the application context and the ApplicationInfo provider.
        this.packageInfoProvider = !(packageInfoFactory instanceof DoubleCheck) ? new DoubleCheck<>(packageInfoFactory) : packageInfoFactory;
        Provider2 pendingIdFactory = new PendingIdFactory(this.stageDispatcherProvider, applicationContextProvider);
        // The pending id depends on the stage dispatcher and the application context. It is
        // scoped, so RequestContext always receives the same pending value.
        pendingIdProvider = !(pendingIdFactory instanceof DoubleCheck) ? new DoubleCheck<>(pendingIdFactory) : pendingIdFactory;
        Provider2<ReportingService> loggerReportingService = this.parent.reportingService;
        // The error logger uses the same configModule and parent reporting service as
        // errorReportingProvider, but through a different factory. It is not scoped, and it is
        // passed to the request context, the assembler, the coordinator, the loader state and two
        // opt-out settings.
        errorLoggerProvider = new ErrorLoggerFactory(configModule, loggerReportingService);
        Provider2<Clock> timerClock = this.parent.clock;
        Provider2 eventTimerFactory = new EventTimerFactory(timerClock, errorReportingProvider, configSource);
        eventTimerProvider = !(eventTimerFactory instanceof DoubleCheck) ? new DoubleCheck<>(eventTimerFactory) : eventTimerFactory;
        Provider2<Clock> recorderClock = this.parent.clock;
        Provider2 eventRecorderFactory = new EventRecorderFactory(recorderClock, eventTimerProvider);
        // The event recorder wraps the scoped event timer with the parent clock. It is scoped, so
        // the recorder id, the recorder signal and every bridge binding record into one recorder.
        eventRecorderProvider = !(eventRecorderFactory instanceof DoubleCheck) ? new DoubleCheck<>(eventRecorderFactory) : eventRecorderFactory;
        // The recorder id is derived from serviceConfig and the scoped event recorder. Besides the
        // recorder signal, it is also used by the ad-load tracker.
        recorderIdProvider = new RecorderIdFactory(serviceConfig, eventRecorderProvider);
        Provider2<String> appVersion = this.parent.appVersion;
        recorderSignalProvider = new RecorderSignalFactory(recorderIdProvider, appVersion, eventRecorderProvider, syncedConfigStoreProvider, this.configSourceProvider);
        Provider2<SignalCache<CachedSignal>> cachedSignalSource = this.parent.cachedSignalSource;
        Provider2<ReportingService> signalReportingService = this.parent.reportingService;
        this.cachedSignalReaderProvider = new CachedSignalReaderFactory(cachedSignalSource, this.configSourceProvider, contextProvider, signalReportingService);
        Provider2<Clock> signalClock = this.parent.clock;
        this.clockSignalProvider = new ClockSignalFactory(signalClock, this.configSourceProvider);
        configNameProvider = new ConfigNameFactory(this.configSourceProvider);
        ArrayList configNameProviders = new ArrayList<>(1);
        List configNameCollections = Collections.emptyList();
        configNameProviders.add(configNameProvider);
        // The config-name set contains only configNameProvider. The config-names signal and the
        // config-names check both read this one-member set.
        this.configNameSet = new SetProvider<>(configNameProviders, configNameCollections);
        configNamesSignalProvider = new ConfigNamesSignalFactory(executor, contextProvider, this.configNameSet);
        Provider2<DeviceInfoSource> deviceInfoSource = this.parent.deviceInfoSource;
        Provider2<ScreenInfoSource> screenInfoSource = this.parent.screenInfoSource;
        Provider2<PowerInfoSource> powerInfoSource = this.parent.powerInfoSource;
        // The device signal draws on three parent sources: device info, screen info and power
        // info. It runs on the shared executor.
        deviceSignalProvider = new DeviceSignalFactory(executor, deviceInfoSource, screenInfoSource, powerInfoSource);
        appContextSignalProvider = new AppContextSignalFactory(applicationContextProvider, executor);
        this.configNamesCheckProvider = new ConfigNamesCheckFactory(this.configNameSet);
        extrasBundleProvider = new ExtrasBundleFactory(serviceConfig);
        extrasSignalProvider = new ExtrasSignalFactory(executor, extrasBundleProvider);
        contextSignalProvider = new ContextSignalFactory(contextProvider, executor);
        this.packageSignalProvider = new PackageSignalFactory(applicationInfoProvider, this.packageInfoProvider);
        // When the SdkStateModule argument was null, this signal receives that null through the
        // ofNullable provider.
        this.sdkStateSignalProvider = new SdkStateSignalFactory(sdkStateModuleProvider);
        Provider2<ExtrasSignal> extrasSignal = extrasSignalProvider;
        Provider2<zzcgz> signalVersionInfo = this.parent.versionInfo;
        Provider2<CachedSignalReader> cachedSignalReader = this.cachedSignalReaderProvider;
        Provider2<SdkStateSignal> sdkStateSignal = this.sdkStateSignalProvider;
        this.versionSignalProvider = new VersionSignalFactory(executor, this.configSourceProvider, signalVersionInfo, errorReportingProvider);
        this.contextInfoSignalProvider = new ContextInfoSignalFactory(executor, contextProvider);
        Provider2<IdentifierSource> identifierSource = this.parent.identifierSource;
        Provider2<ContextInfoSignal> contextInfoSignal = this.contextInfoSignalProvider;
        Provider2 pendingIdentifierFactory = new PendingIdentifierFactory(identifierSource, contextProvider, executor);
        // The pending identifier is scoped over the parent identifier source, the context and the
        // executor. The identifier signal therefore reuses one lookup instead of starting a new
        // one each time it is read.
        pendingIdentifierProvider = !(pendingIdentifierFactory instanceof DoubleCheck) ? new DoubleCheck<>(pendingIdentifierFactory) : pendingIdentifierFactory;
        this.identifierSignalProvider = new IdentifierSignalFactory(pendingIdentifierProvider, (Provider2) executor);
        Provider2<zzcgz> versionInfoSource = this.parent.versionInfo;
        Provider2<IdentifierSignal> identifierSignal = this.identifierSignalProvider;
        this.versionInfoSignalProvider = new VersionInfoSignalFactory(executor, contextProvider, versionInfoSource);
        this.contextStateSignalProvider = new ContextStateSignalFactory(executor, contextProvider);
        this.basicSignalProvider = new BasicSignalFactory(executor);
        Provider2<BasicSignal> basicSignal = this.basicSignalProvider;
        Provider2<ConnectivitySource> connectivitySource = this.parent.connectivitySource;
        Provider2<ContextStateSignal> contextStateSignal = this.contextStateSignalProvider;
        Provider2<VersionInfoSignal> versionInfoSignal = this.versionInfoSignalProvider;
        this.connectivitySignalProvider = new ConnectivitySignalFactory(connectivitySource, executor, contextProvider);
        this.staticSignalProvider = new StaticSignalFactory(executor);
        Provider2<BrowserSettings> browserSettings = this.parent.browserSettings;
        Provider2<ConnectivitySignal> connectivitySignal = this.connectivitySignalProvider;
        this.browserSignalProvider = new BrowserSignalFactory(executor, browserSettings);
        Provider2<ReportingService> reportingSignalService = this.parent.reportingService;
        Provider2<BrowserSignal> browserSignal = this.browserSignalProvider;
        this.reportingSignalProvider = new ReportingSignalFactory((Provider2) executor, reportingSignalService);
        Provider2<DeviceInfoSource> snapshotDeviceSource = this.parent.deviceInfoSource;
        Provider2<StaticSignal> staticSignal = this.staticSignalProvider;
        Provider2 deviceSnapshotFactory = new DeviceSnapshotFactory(snapshotDeviceSource);
        // The device snapshot is scoped, so the composite device signal and the rewarded adapter
        // check read the same snapshot of parent device info.
        deviceSnapshotProvider = !(deviceSnapshotFactory instanceof DoubleCheck) ? new DoubleCheck<>(deviceSnapshotFactory) : deviceSnapshotFactory;
        Provider2<ScheduledExecutorService> compositeExecutor = this.parent.scheduledExecutor;
        Provider2<SensorSource> sensorSource = this.parent.sensorSource;
        Provider2<ReportingSignal> reportingSignal = this.reportingSignalProvider;
        Provider2<DeviceInfoSource> compositeDeviceSource = this.parent.deviceInfoSource;
        Provider2<VersionSignal> versionSignal = this.versionSignalProvider;
        Provider2<PackageSignal> packageSignal = this.packageSignalProvider;
        Provider2<ContextSignal> contextSignal = contextSignalProvider;
        // The composite device signal merges the two executors, config name, sensor source, app
        // context, config source, the scoped snapshot and device info into one signal source.
        this.compositeDeviceSignalProvider = new CompositeDeviceSignalFactory(executor, compositeExecutor, configNameProvider, sensorSource, applicationContextProvider, this.configSourceProvider, deviceSnapshotProvider, compositeDeviceSource);
        this.contextFlagsSignalProvider = new ContextFlagsSignalFactory(executor, contextProvider);
        // Yields null when no IdProviderModule was supplied. The id-provider signal reads it
        // through this provider.
        this.idProviderModuleProvider = InstanceProvider.ofNullable(idProviderModule);
        this.idProviderSignalProvider = new IdProviderSignalFactory(this.idProviderModuleProvider);
        Provider2 requestTagFactory = RequestTagFactory.INSTANCE;
        requestTagProvider = !(requestTagFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestTagFactory) : requestTagFactory;
        Provider2<ContextFlagsSignal> contextFlagsSignal = this.contextFlagsSignalProvider;
        // The request-id signal pairs the scoped request id with the scoped request tag. Both come
        // from singleton factories, so their values stay fixed per component.
        this.requestIdSignalProvider = new RequestIdSignalFactory(requestIdProvider, requestTagProvider);
        Provider2<CookieSource> cookieSource = this.parent.cookieSource;
        Provider2<RequestIdSignal> requestIdSignal = this.requestIdSignalProvider;
        this.cookieSignalProvider = new CookieSignalFactory(executor, cookieSource, this.configSourceProvider, configNameProvider);
        Provider2<DebugSettings> signalDebugSettings = this.parent.debugSettings;
        this.debugSettingsSignalProvider = new DebugSettingsSignalFactory(executor, signalDebugSettings);
        Provider2<ScheduledExecutorService> scheduledSignalExecutor = this.parent.scheduledExecutor;
        Provider2<CookieSignal> cookieSignal = this.cookieSignalProvider;
        Provider2<CompositeDeviceSignal> compositeDeviceSignal = this.compositeDeviceSignalProvider;
        Provider2<RequestCounter> signalRequestCounter = this.parent.requestCounter;
        Provider2<DebugSettingsSignal> debugSettingsSignal = this.debugSettingsSignalProvider;
        Provider2<IdProviderSignal> idProviderSignal = this.idProviderSignalProvider;
        scheduledSignalProvider = new ScheduledSignalFactory(executor, scheduledSignalExecutor, configNameProvider, applicationContextProvider, this.configSourceProvider, signalRequestCounter);
        configSignalProvider = new ConfigSignalFactory(executor, this.configSourceProvider);
        contextBoundSignalProvider = new ContextBoundSignalFactory(contextProvider);
        // The list is sized for its exact member count. The thirty-two adds below run from the
        // recorder signal through the context-bound signal. No collection providers are used, so
        // the list of collections is empty.
        List signalSources = new ArrayList<>(32);
        List signalCollections = Collections.emptyList();
        signalSources.add(recorderSignalProvider);
        signalSources.add(cachedSignalReader);
        signalSources.add(this.clockSignalProvider);
        signalSources.add(configNamesSignalProvider);
        signalSources.add(deviceSignalProvider);
        signalSources.add(appContextSignalProvider);
        signalSources.add(this.configNamesCheckProvider);
        signalSources.add(extrasSignal);
        signalSources.add(contextSignal);
        signalSources.add(packageSignal);
        signalSources.add(sdkStateSignal);
        signalSources.add(versionSignal);
        signalSources.add(contextInfoSignal);
        signalSources.add(identifierSignal);
        signalSources.add(versionInfoSignal);
        // The parent's cachedSignalSource is added here as a source in its own right. It also
        // feeds cachedSignalReaderProvider, which is added further up the list.
        signalSources.add(this.parent.cachedSignalSource);
        signalSources.add(contextStateSignal);
        signalSources.add(this.parent.extraSignalSource);
        signalSources.add(basicSignal);
        signalSources.add(connectivitySignal);
        signalSources.add(staticSignal);
        signalSources.add(browserSignal);
        signalSources.add(reportingSignal);
        signalSources.add(compositeDeviceSignal);
        signalSources.add(contextFlagsSignal);
        signalSources.add(idProviderSignal);
        signalSources.add(requestIdSignal);
        signalSources.add(cookieSignal);
        signalSources.add(debugSettingsSignal);
        signalSources.add(scheduledSignalProvider);
        signalSources.add(configSignalProvider);
        signalSources.add(contextBoundSignalProvider);
        signalSourceSet = new SetProvider<>(signalSources, signalCollections);
        // The aggregator collects the Bundle signals from all thirty-two sources on the shared
        // executor. It is not scoped, and its only consumer here is the request context.
        signalAggregatorProvider = new SignalAggregatorFactory<>((Provider2) executor, signalSourceSet);
        Provider2<zzcgz> contextVersionInfo = this.parent.versionInfo;
        UptimeSource uptimeSource = UptimeSources.DEFAULT;
        // The request context gathers ten inputs: stage dispatcher, version info, application
        // info, package name, default uptime, package info, pending id, error logger, request id
        // and the signal aggregator. The assembler and the coordinator both build on it.
        requestContextProvider = new RequestContextFactory(this.stageDispatcherProvider, contextVersionInfo, applicationInfoProvider, packageNameProvider, uptimeSource, this.packageInfoProvider, pendingIdProvider, errorLoggerProvider, requestIdProvider, signalAggregatorProvider);
        contextHelperProvider = new ContextHelperFactory(contextProvider);
        Provider2<TaskExecutor> taskExecutor = this.parent.taskExecutor;
        helperTaskRunnerProvider = new HelperTaskRunnerFactory(contextHelperProvider, taskExecutor);
        requestAssemblerProvider = new RequestAssemblerFactory(contextProvider, requestContextProvider, queryCacheProvider, helperTaskRunnerProvider, errorLoggerProvider);
        Provider2 requestCoordinatorFactory = new RequestCoordinatorFactory(requestAssemblerProvider, errorLoggerProvider);
        // The request coordinator is scoped. Its request-listener binding and its ad-load binding,
        // built further down, therefore reach the same coordinator instance.
        requestCoordinatorProvider = !(requestCoordinatorFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestCoordinatorFactory) : requestCoordinatorFactory;
        Provider2 requestCoordinatorBindingFactory = new RequestCoordinatorBindingFactory(requestCoordinatorProvider, (Provider2) executor);
        requestCoordinatorBinding = !(requestCoordinatorBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(requestCoordinatorBindingFactory) : requestCoordinatorBindingFactory;
        // Capacities match the contents: five single bindings (synced config, SDK state, session
        // reporter, debug signal, request coordinator) and two collections (tracking and render).
        // Changing the members without changing the capacity only affects preallocation.
        List requestBindings = new ArrayList<>(5);
        List requestCollections = new ArrayList<>(2);
        requestBindings.add(syncedConfigBinding);
        requestBindings.add(sdkStateBinding);
        requestBindings.add(sessionReporterBinding);
        requestCollections.add(this.requestListenerTrackingSet);
        requestCollections.add(renderRequestListenerSet);
        requestBindings.add(this.debugSignalBinding);
        requestBindings.add(requestCoordinatorBinding);
        requestListenerSet = new SetProvider<>(requestBindings, requestCollections);
        Provider2 adLoadHandlerFactory = new AdLoadHandlerFactory(renderModule, requestListenerSet);
        // The ad-load handler is scoped, which makes getAdLoader return the same handler on every
        // call. It combines renderModule with the complete request-listener set.
        adLoadHandlerProvider = !(adLoadHandlerFactory instanceof DoubleCheck) ? new DoubleCheck<>(adLoadHandlerFactory) : adLoadHandlerFactory;
        // Bridge bindings pair bridgeModule with the event recorder. This one is not scoped, while
        // the bridge ad-load binding further down is wrapped with DoubleCheck.provider.
        bridgeLoadCallbackBinding = new BridgeLoadCallbackFactory(bridgeModule, eventRecorderProvider);
        Provider2 sdkStateLoadCallbackFactory = new SdkStateLoadCallbackFactory(this.sdkStateMonitorProvider, (Provider2) executor);
        sdkStateLoadCallbackBinding = !(sdkStateLoadCallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(sdkStateLoadCallbackFactory) : sdkStateLoadCallbackFactory;
        Provider2<zzcgz> loaderVersionInfo = this.parent.versionInfo;
        Provider2<ScreenInfoSource> loaderScreenInfo = this.parent.screenInfoSource;
        Provider2 loaderStateFactory = new LoaderStateFactory(contextProvider, this.configSourceProvider, loaderVersionInfo, errorLoggerProvider, loaderScreenInfo);
        loaderStateProvider = !(loaderStateFactory instanceof DoubleCheck) ? new DoubleCheck<>(loaderStateFactory) : loaderStateFactory;
        Provider2 loaderStateBindingFactory = new LoaderStateBindingFactory(loaderModule, loaderStateProvider);
        // The loader-state binding joins loaderModule with the scoped loader state. That state is
        // built from context, config, version info, error logger and screen info.
        loaderStateBinding = !(loaderStateBindingFactory instanceof DoubleCheck) ? new DoubleCheck<>(loaderStateBindingFactory) : loaderStateBindingFactory;
        Provider2 sessionReporterLoadCallbackFactory = new SessionReporterLoadCallbackFactory(this.sessionEventReporterProvider, (Provider2) executor, latencyTrackerProvider);
        sessionReporterLoadCallbackBinding = !(sessionReporterLoadCallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionReporterLoadCallbackFactory) : sessionReporterLoadCallbackFactory;
        loadCallbackTrackingSet = new LoadCallbackTrackingFactory(listenerModule, this.trackingUrlSenderProvider, (Provider2) executor);
        renderLoadCallbackSet = new RenderLoadCallbacksFactory(renderModule);
        debugLoadCallbackBinding = new DebugLoadCallbackFactory(debugSignalSourceProvider, (Provider2) executor);
        Provider2<ConnectivitySource> watcherConnectivity = this.parent.connectivitySource;
        // The connectivity watcher is built from context and the parent connectivity source. It is
        // raw-typed and unscoped, and its only consumer is the load-callback binding.
        connectivityWatcherProvider = new ConnectivityWatcherFactory(contextProvider, watcherConnectivity);
        Provider2 connectivityLoadCallbackFactory = new ConnectivityLoadCallbackFactory(connectivityWatcherProvider, (Provider2) executor);
        connectivityLoadCallbackBinding = !(connectivityLoadCallbackFactory instanceof DoubleCheck) ? new DoubleCheck<>(connectivityLoadCallbackFactory) : connectivityLoadCallbackFactory;
        // Six single bindings are added: bridge, SDK state, loader state, session reporter, debug
        // and connectivity. They join two collections, tracking and render, in loadCallbackSet.
        List loadCallbackBindings = new ArrayList<>(6);
        List loadCallbackCollections = new ArrayList<>(2);
        loadCallbackBindings.add(bridgeLoadCallbackBinding);
        loadCallbackBindings.add(sdkStateLoadCallbackBinding);
        loadCallbackBindings.add(loaderStateBinding);
        loadCallbackBindings.add(sessionReporterLoadCallbackBinding);
        loadCallbackCollections.add(loadCallbackTrackingSet);
        loadCallbackCollections.add(renderLoadCallbackSet);
        loadCallbackBindings.add(debugLoadCallbackBinding);
        loadCallbackBindings.add(connectivityLoadCallbackBinding);
        loadCallbackSet = new SetProvider<>(loadCallbackBindings, loadCallbackCollections);
        // The load-callback dispatcher is shared, as a provider, by the ad request router and the
        // state aggregator. It is not scoped here.
        loadCallbackDispatcherProvider = new EventDispatcher2Factory(loadCallbackSet);
        Provider2 sessionReporterBooleanFactory = new SessionReporterBooleanFactory(this.sessionEventReporterProvider, (Provider2) executor, latencyTrackerProvider);
        sessionReporterBooleanBinding = !(sessionReporterBooleanFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionReporterBooleanFactory) : sessionReporterBooleanFactory;
        List booleanBindings = new ArrayList<>(1);
        List booleanCollections = Collections.emptyList();
        booleanBindings.add(sessionReporterBooleanBinding);
        // A single-member set holding the session reporter's boolean binding. The listener
        // broadcaster wraps this set.
        booleanListenerSet = new SetProvider<>(booleanBindings, booleanCollections);
        listenerBroadcasterProvider = new ListenerBroadcasterFactory(booleanListenerSet);
        Provider2<RequestCounter> routerRequestCounter = this.parent.requestCounter;
        Provider2<zzcgz> routerVersionInfo = this.parent.versionInfo;
        // The router combines the request counter, context, version info, config, executor and
        // config name with the load-callback dispatcher and the boolean broadcaster. The
        // coordinator receives it.
        adRequestRouterProvider = new AdRequestRouterFactory(routerRequestCounter, contextProvider, routerVersionInfo, this.configSourceProvider, (Provider2) executor, configNameProvider, loadCallbackDispatcherProvider, listenerBroadcasterProvider);
        Provider2<MeasurementSettings> measurementSettings = this.parent.measurementSettings;
        measurementNpaSetting = new MeasurementNpaSettingFactory(measurementSettings);
        LinkedHashMap measurementMap = new LinkedHashMap<>(MapSizes.capacityFor(1));
        measurementMap.put("setAppMeasurementNPA", measurementNpaSetting);
        // A one-entry map keyed by "setAppMeasurementNPA", sized with capacityFor(1). The key must
        // match what SettingsDispatcher looks up.
        appMeasurementSettings = new MapProvider<>(measurementMap);
        cookieSettingProvider = new CookieSettingFactory(applicationContextProvider);
        Provider2<BrowserSettings> settingBrowser = this.parent.browserSettings;
        renderInBrowserSettingProvider = new RenderInBrowserSettingFactory(settingBrowser);
        Provider2 contentUrlOptOutFactory = new ContentUrlOptOutSettingFactory(errorLoggerProvider);
        // The content-URL opt-out is the only setting here that is scoped. The other seven setting
        // providers may build a new value on each get().
        contentUrlOptOutSettingProvider = !(contentUrlOptOutFactory instanceof DoubleCheck) ? new DoubleCheck<>(contentUrlOptOutFactory) : contentUrlOptOutFactory;
        contentVerticalOptOutSettingProvider = new ContentVerticalOptOutSettingFactory(errorLoggerProvider);
        measurementConsentSettingProvider = new MeasurementConsentSettingFactory(contextProvider);
        Provider2<DebugSettings> gestureDebugSettings = this.parent.debugSettings;
        inspectorGestureSettingProvider = new InspectorGestureSettingFactory(gestureDebugSettings);
        Provider2<DebugSettings> testModeDebugSettings = this.parent.debugSettings;
        testModeSettingProvider = new TestModeSettingFactory(testModeDebugSettings);
        Provider2<DebugSettings> violationDebugSettings = this.parent.debugSettings;
        policyViolationsSettingProvider = new PolicyViolationsSettingFactory(violationDebugSettings);
        // The eight entries match capacityFor(8). Each string key selects the updater that the
        // settings dispatcher uses, so renaming a key changes which name reaches that updater.
        LinkedHashMap settingMap = new LinkedHashMap<>(MapSizes.capacityFor(8));
        settingMap.put("setCookie", cookieSettingProvider);
        settingMap.put("setRenderInBrowser", renderInBrowserSettingProvider);
        settingMap.put("contentUrlOptedOutSetting", contentUrlOptOutSettingProvider);
        settingMap.put("contentVerticalOptedOutSetting", contentVerticalOptOutSettingProvider);
        settingMap.put("setAppMeasurementConsentConfig", measurementConsentSettingProvider);
        settingMap.put("setInspectorGesture", inspectorGestureSettingProvider);
        settingMap.put("setTestMode", testModeSettingProvider);
        settingMap.put("setPolicyViolations", policyViolationsSettingProvider);
        settingUpdaters = new MapProvider<>(settingMap);
        settingsDispatcherProvider = new SettingsDispatcherFactory(appMeasurementSettings, settingUpdaters);
        Provider2<FlagStore> flagStore = this.parent.flagStore;
        Provider2<AppLifecycleState> appLifecycleState = this.parent.appLifecycleState;
        Provider2<ScreenState> screenState = this.parent.screenState;
        Provider2<TimeSource> gateTimeSource = this.parent.timeSource;
        // The render gate reads four parent inputs: flag store, app lifecycle state, screen state
        // and time source. The render scheduler consults it.
        renderGateProvider = new RenderGateFactory(flagStore, appLifecycleState, screenState, gateTimeSource);
        Provider2 responseReaderFactory = ResponseReaderFactory.INSTANCE;
        this.responseReaderProvider = !(responseReaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(responseReaderFactory) : responseReaderFactory;
        Provider2<Clock> schedulerClock = this.parent.clock;
        Provider2 renderSchedulerFactory = new RenderSchedulerFactory(renderModule, schedulerClock, renderGateProvider, this.responseReaderProvider);
        // The scheduler and the response reader are both scoped. The ad loader, the ad-load
        // tracker and the coordinator therefore share one schedule and one reader.
        renderSchedulerProvider = !(renderSchedulerFactory instanceof DoubleCheck) ? new DoubleCheck<>(renderSchedulerFactory) : renderSchedulerFactory;
        sessionConfigProvider = new SessionConfigFactory(serviceConfig);
        Provider2<zzcgz> trackerVersionInfo = this.parent.versionInfo;
        Provider2<String> trackerAppVersion = this.parent.appVersion;
        Provider2<Clock> trackerClock = this.parent.clock;
        Provider2<IdentifierSource> trackerIdentifierSource = this.parent.identifierSource;
        AdLoadTrackerFactory adLoadTrackerFactory = new AdLoadTrackerFactory(renderSchedulerProvider, trackerVersionInfo, recorderIdProvider, trackerAppVersion, applicationContextProvider, sessionConfigProvider, trackerClock, trackerIdentifierSource);
        // The ad-load tracker is scoped through the inverted ternary. It combines the scheduler,
        // version info, recorder id, app version, app context, session config, clock and
        // identifier source.
        adLoadTrackerProvider = (Object) adLoadTrackerFactory instanceof DoubleCheck ? adLoadTrackerFactory : new DoubleCheck<>(adLoadTrackerFactory);
        componentProvider = InstanceProvider.of(self);
        Provider2<Executor> mediationExecutor = this.parent.executor;
        mediationAdapterLoaderProvider = new MediationAdapterLoaderFactory(applicationContextProvider, mediationExecutor, componentProvider);
        Provider2 backgroundExecutor = this.parent.backgroundExecutor;
        Provider2 mediationAdapterSource = this.parent.mediationAdapterSource;
        // Mediation and RTB renderers share the same AdapterRendererFactory shape. Each gets the
        // stage dispatcher, the parent background executor, its own adapter source and its own
        // loader. Both loaders receive componentProvider.
        mediationRendererProvider = new AdapterRendererFactory<>(this.stageDispatcherProvider, backgroundExecutor, mediationAdapterSource, mediationAdapterLoaderProvider);
        Provider2<Executor> rtbExecutor = this.parent.executor;
        rtbAdapterLoaderProvider = new RtbAdapterLoaderFactory(applicationContextProvider, rtbExecutor, componentProvider);
        Provider2 rtbBackgroundExecutor = this.parent.backgroundExecutor;
        Provider2 rtbAdapterSource = this.parent.rtbAdapterSource;
        rtbRendererProvider = new AdapterRendererFactory<>(this.stageDispatcherProvider, rtbBackgroundExecutor, rtbAdapterSource, rtbAdapterLoaderProvider);
        // The third-party renderer holds both adapter renderers together with config. It is
        // registered under "ThirdPartyRenderer".
        thirdPartyRendererProvider = new ThirdPartyRendererFactory(mediationRendererProvider, rtbRendererProvider, this.configSourceProvider);
        rewardedAdapterLoaderProvider = new RewardedAdapterLoaderFactory(applicationContextProvider, componentProvider);
        rewardedAdapterCheckProvider = new RewardedAdapterCheckFactory(deviceSnapshotProvider);
        Provider2<TaskExecutor> rewardedExecutor = this.parent.backgroundExecutor;
        // The rewarded RTB renderer uses the parent background executor, typed here as
        // TaskExecutor. It also takes the rewarded loader and a check backed by the scoped device
        // snapshot.
        this.rtbRewardedRendererProvider = new RtbRewardedRendererFactory(this.stageDispatcherProvider, rewardedExecutor, rewardedAdapterLoaderProvider, rewardedAdapterCheckProvider);
        Provider2<ScheduledExecutorService> renderingExecutor = this.parent.scheduledExecutor;
        Provider2<RenderingOptions> renderingOptions = this.parent.renderingOptions;
        RenderingContextFactory renderingContextFactory = new RenderingContextFactory(contextProvider, renderingExecutor, renderingOptions);
        renderingContextProvider = (Object) renderingContextFactory instanceof DoubleCheck ? renderingContextFactory : new DoubleCheck<>(renderingContextFactory);
        Provider2<ViewSettings> viewSettings = this.parent.viewSettings;
        viewSettingsProvider = new ViewSettingsFactory(viewSettings);
        PageLoadHook pageLoadHook = PageLoadHooks.DEFAULT;
        Provider2<IdentifierSource> serviceIdentifierSource = this.parent.identifierSource;
        Provider2<AdRenderer<LoadedAd>> rtbRewardedRenderer = this.rtbRewardedRendererProvider;
        Provider2<zzcgz> serviceVersionInfo = this.parent.versionInfo;
        Provider2<ViewCache> viewCache = this.parent.viewCache;
        Provider2<ResponseReader> responseReader = this.responseReaderProvider;
        ServiceFactory3 rendererServiceFactory = new ServiceFactory3(pageLoadHook, applicationContextProvider, serviceIdentifierSource, renderingContextProvider, serviceVersionInfo, viewCache, adSettingsProvider, viewSettingsProvider);
        // The renderer service combines a default page-load hook, app context, identifier source,
        // the scoped rendering context, version info, the view cache, AdSettings and view
        // settings. It is scoped, so the first-party renderer always uses one service.
        rendererServiceProvider = (Object) rendererServiceFactory instanceof DoubleCheck ? rendererServiceFactory : new DoubleCheck<>(rendererServiceFactory);
        Provider2<zzcgz> firstPartyVersionInfo = this.parent.versionInfo;
        Provider2<Executor> firstPartyExecutor = this.parent.executor;
        FrameSource frameSource = FrameSources.DEFAULT;
        firstPartyRendererProvider = new FirstPartyRendererFactory(applicationContextProvider, firstPartyVersionInfo, this.configSourceProvider, firstPartyExecutor, componentProvider, rendererServiceProvider, frameSource);
        recursionConfigProvider = new RecursionConfigFactory(serviceConfig);
        renderModuleProvider = new RenderModuleInstanceFactory(renderModule);
        Provider2<RequestCounter> recursiveRequestCounter = this.parent.requestCounter;
        // The recursive renderer depends on the request counter, a recursion config from
        // serviceConfig and a provider of the same renderModule instance.
        recursiveRendererProvider = new RecursiveRendererFactory(recursiveRequestCounter, recursionConfigProvider, renderModuleProvider);
        // Four renderers are keyed by name, with map size from capacityFor(4). The registry
        // resolves renderers through these keys.
        LinkedHashMap rendererMap = new LinkedHashMap<>(MapSizes.capacityFor(4));
        rendererMap.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        rendererMap.put("RtbRendererRewarded", rtbRewardedRenderer);
        rendererMap.put("FirstPartyRenderer", firstPartyRendererProvider);
        rendererMap.put("RecursiveRenderer", recursiveRendererProvider);
        renderersByName = new MapProvider<>(rendererMap);
        // DoubleCheck.provider does the same scoping as the explicit ternaries. The registry is
        // therefore built once per component.
        rendererRegistryProvider = DoubleCheck.provider(new RendererRegistryFactory<>(renderersByName));
        Provider2 adapterRegistry = this.parent.adapterRegistry;
        Provider2 loaderRequestQueue = AdsRootComponent.requestQueue(this.parent);
        // The ad loader is assembled from nine dependencies, among them the dispatcher, scheduler,
        // handler, tracker, parent adapter registry, renderer registry, executor, parent request
        // queue and response reader. It is not scoped, and the coordinator is its consumer.
        adLoaderProvider = new AdLoaderFactory<>(this.stageDispatcherProvider, renderSchedulerProvider, adLoadHandlerProvider, adLoadTrackerProvider, adapterRegistry, rendererRegistryProvider, (Provider2) executor, loaderRequestQueue, responseReader);
        bridgeResponseBinding = new BridgeResponseFactory(bridgeModule, eventRecorderProvider);
        sdkStateResponseBinding = DoubleCheck.provider(new SdkStateResponseFactory(this.sdkStateMonitorProvider, (Provider2) executor));
        // builder(2, 0) reserves space for two single providers and no collection providers.
        // Exactly the bridge and SDK-state response bindings are added.
        SetProviderBuilder responseBuilder = SetProvider.builder(2, 0);
        responseBuilder.addProvider(bridgeResponseBinding);
        responseBuilder.addProvider(sdkStateResponseBinding);
        responseListenerSet = responseBuilder.build();
        // The response notifier is scoped over the two-member response listener set. The
        // coordinator receives it.
        responseNotifierProvider = DoubleCheck.provider(new ResponseNotifierFactory(responseListenerSet));
        // This provider yields the networkModule constructor argument, which may be null.
        networkModuleProvider = InstanceProvider.ofNullable(networkModule);
        Provider2 reporterStateStore = AdsRootComponent.stateStore(this.parent);
        stateReporterProvider = new StateReporterFactory(reporterStateStore);
        Provider2 statusStateStore = AdsRootComponent.stateStore(this.parent);
        Provider2 statusEventQueue = AdsRootComponent.eventQueue(this.parent);
        StatusTimer statusTimer = StatusTimers.DEFAULT;
        Provider2 statusStorage = AdsRootComponent.storage(this.parent);
        Provider2 statusPreferences = AdsRootComponent.preferences(this.parent);
        Provider2 statusTimerSource = AdsRootComponent.timer(this.parent);
        StatusCodec statusCodec = StatusCodecs.DEFAULT;
        // The status reporter combines the parent state store, event queue, storage, preferences
        // and timer with the default StatusTimer and StatusCodec.
        statusReporterProvider = new StatusReporterFactory(statusStateStore, statusEventQueue, statusTimer, statusStorage, statusPreferences, statusTimerSource, statusCodec);
        stateUploaderProvider = new StateUploaderFactory(executor, stateReporterProvider, statusReporterProvider);
        appStateReaderProvider = new AppStateReaderFactory(applicationContextProvider);
        AsyncExecutorProvider asyncExecutor = AsyncExecutors.DEFAULT;
        // The snapshotter runs with both the default async executor and the shared executor. It
        // reads app state and reports through the status reporter.
        stateSnapshotterProvider = new StateSnapshotterFactory(asyncExecutor, executor, appStateReaderProvider, statusReporterProvider);
        Provider2 collectorRequestQueue = AdsRootComponent.requestQueue(this.parent);
        stateCollectorProvider = new StateCollectorFactory(this.configSourceProvider, stateSnapshotterProvider, executor, collectorRequestQueue, queryCacheProvider);
        ProviderMapBuilder stateBuilder = ProviderMapProvider.builder(1);
        stateBuilder.put(stateCollectorProvider);
        // builder(1) sizes the map for the single collector added. The collector joins config,
        // snapshotter, executor, request queue and query cache.
        stateSourcesByName = stateBuilder.build();
        stateAggregatorProvider = new StateAggregatorFactory(stateSourcesByName, executor, loadCallbackDispatcherProvider);
        // The coordinator is scoped and draws on twelve providers, among them the router,
        // settings, loader, response notifier, nullable network module, state uploader, request
        // context and state aggregator. getCoordinator returns this single instance.
        adCoordinatorProvider = DoubleCheck.provider(new AdCoordinatorFactory<>(adRequestRouterProvider, this.configSourceProvider, this.stageDispatcherProvider, settingsDispatcherProvider, adLoaderProvider, responseNotifierProvider, networkModuleProvider, stateUploaderProvider, requestContextProvider, (Provider2) executor, stateAggregatorProvider, this.responseReaderProvider));
        contextListenerTrackingSet = new ContextListenerTrackingFactory(listenerModule, this.trackingUrlSenderProvider, (Provider2) executor);
        renderContextListenerSet = new RenderContextListenersFactory(renderModule);
        bridgeEventTypeBinding = new BridgeEventTypeFactory(bridgeModule, eventRecorderProvider);
        this.eventTypeTrackingSet = new EventTypeTrackingFactory(listenerModule, this.trackingUrlSenderProvider, (Provider2) executor);
        renderEventTypeSet = new RenderEventTypesFactory(renderModule);
        // The SDK initializer singleton is scoped. Its event-type binding wraps that one
        // initializer.
        sdkInitializerProvider = DoubleCheck.provider(SdkInitializerFactory.INSTANCE);
        sdkInitializerBinding = new SdkInitializerBindingFactory(sdkInitializerProvider);
        this.bridgeImpressionBinding = new BridgeImpressionFactory(bridgeModule, eventRecorderProvider);
        this.sdkStateImpressionBinding = DoubleCheck.provider(new SdkStateImpressionFactory(this.sdkStateMonitorProvider, (Provider2) executor));
        this.impressionTrackingSet = new ImpressionTrackingFactory(listenerModule, this.trackingUrlSenderProvider, (Provider2) executor);
        renderImpressionSet = new RenderImpressionsFactory(renderModule);
        renderAdSizeSet = new RenderAdSizesFactory(renderModule);
        bridgeClickBinding = new BridgeClickFactory(bridgeModule, eventRecorderProvider);
        sdkStateClickBinding = DoubleCheck.provider(new SdkStateClickFactory(this.sdkStateMonitorProvider, (Provider2) executor));
        clickTrackingSet = new ClickTrackingFactory(listenerModule, this.trackingUrlSenderProvider, (Provider2) executor);
        this.renderClickSet = new RenderClicksFactory(renderModule);
        this.renderSignalListenerSet = new RenderSignalListenersFactory(renderModule);
        this.renderViewabilitySet = new RenderViewabilityFactory(renderModule);
        bridgeAdLoadBinding = DoubleCheck.provider(new BridgeAdLoadFactory(bridgeModule, eventRecorderProvider));
        this.sdkStateAdLoadBinding = DoubleCheck.provider(new SdkStateAdLoadFactory(this.sdkStateMonitorProvider, (Provider2) executor));
        sessionReporterAdLoadBinding = DoubleCheck.provider(new SessionReporterAdLoadFactory(this.sessionEventReporterProvider, (Provider2) executor, latencyTrackerProvider));
        adLoadTrackingSet = new AdLoadTrackingFactory(listenerModule, this.trackingUrlSenderProvider, (Provider2) executor);
        renderAdLoadSet = new RenderAdLoadsFactory(renderModule);
        extraRenderAdLoadSet = new ExtraRenderAdLoadsFactory(renderModule);
        requestCoordinatorAdLoadBinding = DoubleCheck.provider(new RequestCoordinatorAdLoadFactory(requestCoordinatorProvider, (Provider2) executor));
        adEventTrackingSet = new AdEventTrackingFactory(listenerModule, this.trackingUrlSenderProvider, (Provider2) executor);
        renderAdEventSet = new RenderAdEventsFactory(renderModule);
        // builder(0, 2) takes no single providers and two collections, the tracking and render
        // ad-event sets. These make up adEventListenerSet.
        SetProviderBuilder adEventBuilder = SetProvider.builder(0, 2);
        adEventBuilder.addCollectionProvider(adEventTrackingSet);
        adEventBuilder.addCollectionProvider(renderAdEventSet);
        adEventListenerSet = adEventBuilder.build();
        adEventNotifierProvider = DoubleCheck.provider(new AdEventNotifierFactory(adEventListenerSet));
        renderGeoSet = new RenderGeoFactory(renderModule);
        renderPrivacySet = new RenderPrivacyFactory(renderModule);
        renderNetworkSet = new RenderNetworkFactory(renderModule);
        renderPingSet = new RenderPingFactory(renderModule);
        // builder(0, 1) takes only the render ping collection. The ping notifier is scoped over
        // this set.
        SetProviderBuilder pingBuilder = SetProvider.builder(0, 1);
        pingBuilder.addCollectionProvider(renderPingSet);
        pingListenerSet = pingBuilder.build();
        pingNotifierProvider = DoubleCheck.provider(new PingNotifierFactory(pingListenerSet));
        renderCacheSet = new RenderCacheFactory(renderModule);
        renderRetrySet = new RenderRetryFactory(renderModule);
    }

    @Override
    public final SignalsExecutor getSignalsExecutor() {
        // Returns the executor field of the renderModule passed to the constructor, without going
        // through any provider.
        return renderModule.signalsExecutor;
    }

    @Override
    public final AdLoadHandler getAdLoader() {
        // Because adLoadHandlerProvider is scoped, every call returns the same handler for this
        // component.
        return adLoadHandlerProvider.get();
    }

    @Override
    public final AdCoordinator<LoadedAd> getCoordinator() {
        // Every call returns the one coordinator cached by DoubleCheck.provider.
        return adCoordinatorProvider.get();
    }

    @Override
    public final ConfigSource getAdsConfig() {
        // Calls ConfigProvider.provideConfig on the stored serviceConfig directly rather than
        // using configSourceProvider.
        return ConfigProvider.provideConfig(serviceConfig);
    }

    @Override
    public final AdsSession createSession(SessionRequest sessionRequest, SessionContext sessionContextHolder) {
        // Each call builds a separate ApplicationComponent from the parent, this component and the
        // two session arguments.
        return new ApplicationComponent(parent, self, sessionRequest, sessionContextHolder);
    }
}
