/*
 * Builds the whole provider graph for app-open ads in one constructor and exposes a few of its
 * results. Inputs arrive as modules and nullable configuration objects, and parent-component
 * providers supply shared services such as the application context, clocks, executors and stores.
 * The providers chain from configuration and signal sources into the request params builder,
 * sender and coordinator; from listener sets into the event, click, impression, state, overlay and
 * reporting emitters; and from preload, renderer, HTTP and adapter providers into the loader
 * pipeline. Nothing is created until a provider's get() runs; the public methods trigger those
 * calls or hand the graph to a new subcomponent.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Wires the dependency graph for app-open ads. Each field holds a provider, and the providers are
 * built in dependency order. A factory captures the provider references it is given at
 * construction, so each field must be assigned before any later factory receives it. If two of
 * these lines are reordered so a field is read before it is assigned, the factory receives null,
 * and this only fails later when get() is called.
 */
public final class AdComponent3 extends BaseAdComponent {
    /**
     * A final reference to this instance. It is handed to componentProvider and to created
     * subcomponents, so they resolve bindings against this graph.
     */
    public final AdComponent3 selfComponent = this;
    /**
     * The parent component; most shared services below come from its providers, and
     * createAdSubcomponent passes it on to each new subcomponent.
     */
    public final ComponentModule component;
    /**
     * The ServiceConfig argument under another name; only requestInfo() reads it through this
     * field, while the constructor uses the parameter.
     */
    public final ServiceConfig adModule;
    /**
     * Source of every core*Listeners set, of the ad event emitter's and preload manager's module
     * input, and of the time source returned by timeSource().
     */
    public final ExecutorModule coreModule;
    public final Provider2<Context> contextProvider;
    public final Provider2<ClientSignals> clientSignalsProvider;
    public final Provider2<SyncedConfigStore> configStoreProvider;
    /**
     * The first of the five single ad event listeners in adEventListenersProvider; it reads the
     * scoped config store.
     */
    public final Provider2<ListenerPair<AdEventListener>> configStoreEventListener;
    public final Provider2<String> contextStringProvider;
    public final Provider2<String> appIdProvider;
    public final Provider2<RemoteConfigClient> remoteConfigClientProvider;
    /**
     * Wraps the nullable constructor argument, so consumers must cope with get() returning null
     * when no configuration was passed.
     */
    public final Provider2<AdConfiguration> adConfigurationProvider;
    public final Provider2<RemoteConfigLoader> remoteConfigLoaderProvider;
    public final Provider2<ListenerPair<AdEventListener>> remoteConfigEventListener;
    public final Provider2<ViewabilityTracker> viewabilityTrackerProvider;
    public final Provider2<ViewabilityMonitor> viewabilityMonitorProvider;
    public final Provider2<CsiReporter> csiReporterProvider;
    public final Provider2<CsiTracker> csiTrackerProvider;
    public final Provider2<ListenerPair<AdEventListener>> viewabilityEventListener;
    /**
     * One registry over the parent's listener store and clock; every Registry*ListenersFactory in
     * this class reads it, so all registry sets resolve against the same registry.
     */
    public final Provider2<ListenerRegistry> listenerRegistryProvider;
    public final Provider2<Set<ListenerPair<AdEventListener>>> registryEventListeners;
    public final Provider2<Set<ListenerPair<AdEventListener>>> coreEventListeners;
    public final Provider2<AdRequestInfo> requestInfoProvider;
    public final Provider2<AdSettingsReader> settingsReaderProvider;
    public final Provider2<ListenerPair<AdEventListener>> settingsEventListener;
    public final Provider2<TaskHandler> signalsTaskHandlerProvider;
    public final Provider2<TaskHandler> rendererTaskHandlerProvider;
    /**
     * A read-only map with exactly two entries, TaskType.SIGNALS and TaskType.RENDERER.
     */
    public final Provider2<Map<TaskType, TaskHandler>> taskHandlerMapProvider;
    public final Provider2<TaskDispatcher> taskDispatcherProvider;
    public final Provider2<Set<ListenerPair<TaskListener>>> dispatcherTaskListeners;
    /**
     * Raw-typed set whose only element provider is TrackerPluginFactory.INSTANCE.
     */
    public final Provider2 trackerPluginsProvider;
    public final Provider2<TrackerCoordinator> trackerCoordinatorProvider;
    public final Provider2 csiPluginsProvider;
    public final Provider2<CsiDispatcher> csiDispatcherProvider;
    public final Provider2<ListenerPair<TaskListener>> trackerTaskListener;
    public final Provider2<Set<ListenerPair<TaskListener>>> registryTaskListeners;
    /**
     * One scoped collector, read by the signal monitor, the request sender and the network
     * adapter.
     */
    public final Provider2<SignalCollector> signalCollectorProvider;
    public final Provider2<SignalCollectorMonitor> signalMonitorProvider;
    public final Provider2<ListenerPair<TaskListener>> signalTaskListener;
    public final Provider2<Set<ListenerPair<TaskListener>>> taskListenersProvider;
    public final Provider2 taskListenerRegistryProvider;
    public final Provider2<TaskRunner> taskRunnerProvider;
    public final Provider2<Context> requestContextProvider;
    public final Provider2<ApplicationInfo> applicationInfoProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    public final Provider2<PendingResult<String>> asyncStringProvider;
    public final Provider2<ErrorContext> errorContextProvider;
    public final Provider2<SignalCache> signalCacheProvider;
    public final Provider2<SignalCacheReader> signalCacheReaderProvider;
    /**
     * Unwrapped; read by the cached signal source and the request pipeline.
     */
    public final Provider2<String> cachedSignalProvider;
    public final Provider2<CachedSignalSource> cachedSignalSourceProvider;
    public final Provider2<AdRequestSignalSource> adRequestSignalSourceProvider;
    public final Provider2<ConfigSignalSource> configSignalSourceProvider;
    /**
     * A set with the single FeatureNames.INSTANCE element; read by the feature and feature-list
     * signal sources.
     */
    public final Provider2<Set<String>> featureNamesProvider;
    public final Provider2<FeatureSignalSource> featureSignalSourceProvider;
    public final Provider2<StorageSignalSource> storageSignalSourceProvider;
    public final Provider2<ContextSignalSource> contextSignalSourceProvider;
    public final Provider2 featureListSignalSourceProvider;
    public final Provider2<Bundle> extrasBundleProvider;
    public final Provider2<BundleSignalSource> bundleSignalSourceProvider;
    public final Provider2<DeviceSignalSource> deviceSignalSourceProvider;
    public final Provider2<PackageSignalSource> packageSignalSourceProvider;
    public final Provider2<AdConfigSignalSource> adConfigSignalSourceProvider;
    public final Provider2<VersionSignalSource> versionSignalSourceProvider;
    public final Provider2<AppSignalSource> appSignalSourceProvider;
    public final Provider2<PendingResult<String>> asyncIdProvider;
    public final Provider2<AsyncIdSignalSource> asyncIdSignalSourceProvider;
    public final Provider2<SdkSignalSource> sdkSignalSourceProvider;
    public final Provider2<ScreenSignalSource> screenSignalSourceProvider;
    public final Provider2<LocaleSignalSource> localeSignalSourceProvider;
    public final Provider2<NetworkSignalSource> networkSignalSourceProvider;
    public final Provider2<TimeSignalSource> timeSignalSourceProvider;
    public final Provider2<ProcessSignalSource> processSignalSourceProvider;
    public final Provider2<ErrorSignalSource> errorSignalSourceProvider;
    public final Provider2<ConsentState> consentStateProvider;
    public final Provider2<ScheduledSignalSource> scheduledSignalSourceProvider;
    public final Provider2<StorageInfoSignalSource> storageInfoSignalSourceProvider;
    /**
     * Nullable like adConfigurationProvider; the request config signal source is its only consumer
     * here.
     */
    public final Provider2<RequestConfiguration> requestConfigurationProvider;
    public final Provider2<RequestConfigSignalSource> requestConfigSignalSourceProvider;
    public final Provider2<String> sessionIdProvider;
    public final Provider2<StringPairSignalSource> stringPairSignalSourceProvider;
    public final Provider2<LocationSignalSource> locationSignalSourceProvider;
    public final Provider2<SettingsSignalSource> settingsSignalSourceProvider;
    public final Provider2<TimedSignalSource> timedSignalSourceProvider;
    public final Provider2<RequestInfoSignalSource> requestInfoSignalSourceProvider;
    public final Provider2<AppContextSignalSource> appContextSignalSourceProvider;
    /**
     * Thirty-two single providers and no whole sets; the aggregator's only input.
     */
    public final Provider2<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    public final Provider2<SignalAggregator<Bundle>> signalAggregatorProvider;
    public final Provider2<RequestParamsBuilder> requestParamsBuilderProvider;
    public final Provider2<ConnectivityMonitor> connectivityMonitorProvider;
    public final Provider2<ConnectivityListener> connectivityListenerProvider;
    public final Provider2<RequestSender> requestSenderProvider;
    public final Provider2<RequestCoordinator> requestCoordinatorProvider;
    public final Provider2<ListenerPair<AdEventListener>> requestEventListener;
    public final Provider2<Set<ListenerPair<AdEventListener>>> adEventListenersProvider;
    public final Provider2<AdEventEmitter> adEventEmitterProvider;
    public final Provider2<ListenerPair<AdClickListener>> formatClickListener;
    public final Provider2<ListenerPair<AdClickListener>> remoteConfigClickListener;
    /**
     * Scoped click handler; the native click listener is built from it.
     */
    public final Provider2<ClickHandler> clickHandlerProvider;
    public final Provider2<ListenerPair<AdClickListener>> nativeClickListener;
    public final Provider2<ListenerPair<AdClickListener>> viewabilityClickListener;
    public final Provider2<Set<ListenerPair<AdClickListener>>> registryClickListeners;
    public final Provider2<Set<ListenerPair<AdClickListener>>> coreClickListeners;
    public final Provider2<ListenerPair<AdClickListener>> settingsClickListener;
    public final Provider2 clickSignalProvider;
    public final Provider2<ListenerPair<AdClickListener>> signalClickListener;
    public final Provider2<Set<ListenerPair<AdClickListener>>> clickListenersProvider;
    public final Provider2<ClickEmitter> clickEmitterProvider;
    public final Provider2<ListenerPair<AdImpressionListener>> viewabilityImpressionListener;
    public final Provider2<Set<ListenerPair<AdImpressionListener>>> impressionListenersProvider;
    public final Provider2<ImpressionEmitter> impressionEmitterProvider;
    /**
     * Unwrapped; holds the click and impression emitter providers and is passed to the loader
     * pipeline.
     */
    public final Provider2<RenderCoordinator> renderCoordinatorProvider;
    /**
     * Raw-typed; the only value in configHandlersProvider.
     */
    public final Provider2 npaSetterProvider;
    public final Provider2<Map<String, ConfigHandler>> configHandlersProvider;
    public final Provider2<CookieSetter> cookieSetterProvider;
    public final Provider2<RenderInBrowserSetter> renderInBrowserSetterProvider;
    public final Provider2<ContentUrlOptOutSetter> contentUrlOptOutSetterProvider;
    public final Provider2<ContentVerticalOptOutSetter> contentVerticalOptOutSetterProvider;
    public final Provider2<MeasurementConsentSetter> measurementConsentSetterProvider;
    public final Provider2<InspectorGestureSetter> inspectorGestureSetterProvider;
    public final Provider2<TestModeSetter> testModeSetterProvider;
    public final Provider2<PolicyViolationsSetter> policyViolationsSetterProvider;
    /**
     * Eight entries keyed by setting name, exposed read-only.
     */
    public final Provider2<Map<String, SettingHandler>> settingHandlersProvider;
    public final Provider2<SettingsDispatcher> settingsDispatcherProvider;
    public final Provider2<PreloadConfig> preloadConfigProvider;
    public final Provider2<PreloadRegistry> preloadRegistryProvider;
    public final Provider2<PreloadManager> preloadManagerProvider;
    /**
     * Unwrapped and derived from serviceConfig; read by the request pipeline.
     */
    public final Provider2<RequestMetadata> requestMetadataProvider;
    public final Provider2<RequestPipeline> requestPipelineProvider;
    /**
     * Always yields this instance, the same object as selfComponent.
     */
    public final Provider2<BaseAdComponent> componentProvider;
    public final Provider2<UrlChecker> urlCheckerProvider;
    public final Provider2<EventRelay> eventRelayProvider;
    public final Provider2<AdWebViewBuilder> webViewBuilderProvider;
    public final Provider2<FirstPartyAppOpenRenderer> appOpenRendererProvider;
    /**
     * One entry, keyed "FirstPartyRendererAppOpen".
     */
    public final Provider2<Map<String, Renderer<AppOpenAd>>> renderersProvider;
    public final Provider2<RendererSelector<AppOpenAd>> rendererSelectorProvider;
    public final Provider2<PreloadAdLoader<AppOpenAd>> preloadAdLoaderProvider;
    public final Provider2<ListenerPair<AdStateListener>> formatStateListener;
    public final Provider2<ListenerPair<AdStateListener>> remoteConfigStateListener;
    public final Provider2<Set<ListenerPair<AdStateListener>>> stateListenersProvider;
    public final Provider2<StateEmitter> stateEmitterProvider;
    /**
     * Nullable like the other optional arguments; passed to the loader pipeline.
     */
    public final Provider2<RequestOverride> requestOverrideProvider;
    public final Provider2<HttpConfig> httpConfigProvider;
    /**
     * Unwrapped; the network fetcher and the network ad requester each take this provider.
     */
    public final Provider2<HttpClient> httpClientProvider;
    public final Provider2<NetworkFetcher> networkFetcherProvider;
    public final Provider2<NetworkInfoReader> networkInfoReaderProvider;
    public final Provider2<NetworkAdRequester> networkAdRequesterProvider;
    public final Provider2<NetworkAdapter> networkAdapterProvider;
    /**
     * Holds adapter providers rather than adapters; the only entry is keyed "Network".
     */
    public final Provider2<Map<String, Provider2<AdSourceAdapter>>> adapterMapProvider;
    public final Provider2<AdapterRouter> adapterRouterProvider;
    public final Provider2<AdLoaderPipeline<AppOpenAd>> adLoaderPipelineProvider;
    public final Provider2<Set<ListenerPair<AdRenderListener>>> registryRenderListeners;
    public final Provider2<Set<ListenerPair<AdRenderListener>>> coreRenderListeners;
    public final Provider2<ListenerPair<AdOpenedListener>> formatOpenedListener;
    public final Provider2<Set<ListenerPair<AdOpenedListener>>> registryOpenedListeners;
    public final Provider2<Set<ListenerPair<AdOpenedListener>>> coreOpenedListeners;
    public final Provider2<ListenerPair<AppEventListener>> formatAppEventListener;
    public final Provider2<ListenerPair<AppEventListener>> remoteConfigAppEventListener;
    public final Provider2<Set<ListenerPair<AppEventListener>>> registryAppEventListeners;
    public final Provider2<Set<ListenerPair<AppEventListener>>> coreAppEventListeners;
    public final Provider2<ListenerPair<AdMetadataListener>> formatMetadataListener;
    public final Provider2<ListenerPair<AdMetadataListener>> remoteConfigMetadataListener;
    public final Provider2<Set<ListenerPair<AdMetadataListener>>> registryMetadataListeners;
    public final Provider2<Set<ListenerPair<AdMetadataListener>>> coreMetadataListeners;
    public final Provider2<Set<ListenerPair<VideoEventListener>>> coreVideoListeners;
    public final Provider2<Set<ListenerPair<PaidEventListener>>> corePaidEventListeners;
    public final Provider2<Set<ListenerPair<RewardListener>>> coreRewardListeners;
    public final Provider2<ListenerPair<AdLifecycleListener>> formatLifecycleListener;
    public final Provider2<ListenerPair<AdLifecycleListener>> remoteConfigLifecycleListener;
    public final Provider2<ListenerPair<AdLifecycleListener>> viewabilityLifecycleListener;
    public final Provider2<Set<ListenerPair<AdLifecycleListener>>> registryLifecycleListeners;
    public final Provider2<Set<ListenerPair<AdLifecycleListener>>> coreLifecycleListeners;
    /**
     * A second AdLifecycleListener set from coreModule, kept apart from coreLifecycleListeners.
     */
    public final Provider2<Set<ListenerPair<AdLifecycleListener>>> coreFailureListeners;
    public final Provider2<ListenerPair<AdLifecycleListener>> requestLifecycleListener;
    public final Provider2<Set<ListenerPair<PublisherListener>>> corePublisherListeners;
    public final Provider2<Set<ListenerPair<OverlayListener>>> registryOverlayListeners;
    public final Provider2<Set<ListenerPair<OverlayListener>>> coreOverlayListeners;
    /**
     * The union of the registry and core overlay sets, feeding the overlay emitter.
     */
    public final Provider2<Set<ListenerPair<OverlayListener>>> overlayListenersProvider;
    public final Provider2<OverlayEmitter> overlayEmitterProvider;
    public final Provider2<Set<ListenerPair<CompanionListener>>> coreCompanionListeners;
    public final Provider2<Set<ListenerPair<ClientEvents.Callback>>> coreClientCallbacks;
    public final Provider2<Set<ListenerPair<AdMuteListener>>> coreMuteListeners;
    public final Provider2<Set<ListenerPair<ReportingListener>>> coreReportingListeners;
    /**
     * Contains only coreModule's reporting set.
     */
    public final Provider2<Set<ListenerPair<ReportingListener>>> reportingListenersProvider;
    public final Provider2<ReportingEmitter> reportingEmitterProvider;
    public final Provider2<Set<ListenerPair<VideoControllerListener>>> coreVideoControllerListeners;
    public final Provider2<Set<ListenerPair<AdShowListener>>> coreShowListeners;

    // Scoped bindings are wrapped once in DoubleCheckProvider so each yields a single instance.
    public AdComponent3(ComponentModule component, AdFormatModule formatModule, EventModule eventModule, NativeModule nativeModule, ListenerModule listenerModule, ExecutorModule coreModule, ServiceConfig serviceConfig, ContextModule contextModule, RequestOverride requestOverride, AdConfiguration adConfiguration, RequestConfiguration requestConfiguration) {
        // The parameter and this.component name the same parent, so later reads through either see
        // the same providers.
        this.component = component;
        adModule = serviceConfig;
        this.coreModule = coreModule;
        Provider2<Context> appContext = component.applicationContextProvider;
        // Most context-dependent factories below read contextProvider. HTTP setup and the remote
        // config client take the application context directly from the parent component instead.
        contextProvider = new ContextFactory(contextModule, appContext);
        // Parent error reporting flows into client signals here and later into the error context
        // and the ad request and error signal sources.
        Provider2<ErrorReporting> errorReporting = component.errorReportingProvider;
        // Unwrapped; read by the config store, the viewability tracker, the CSI tracker, the
        // signal cache and the version signal source.
        clientSignalsProvider = new ClientSignalsFactory(contextModule, errorReporting);
        // Built from the context and client signals providers; once scoped, one store serves both
        // the config store listener and the cached signal source.
        Provider2 configStore = new ConfigStoreFactory(contextProvider, clientSignalsProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Every scoped binding in this constructor follows this pattern. A factory that is already
        // a DoubleCheckProvider is kept as it is, so it is never wrapped twice. Any other factory
        // is wrapped once, so the first get() creates the instance and later calls return that
        // same object. Bindings assigned without the wrapper, such as contextStringProvider or
        // requestInfoProvider, have no such memoizing in this class. Do not assume they return the
        // same object each time.
        configStoreProvider = !(configStore instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configStore) : configStore;
        configStoreEventListener = new ConfigStoreListenerFactory(eventModule, configStoreProvider);
        // Unwrapped; read by the remote config client and the request params builder.
        contextStringProvider = new ContextStringFactory(contextProvider);
        // AppIdFactory.INSTANCE is a shared singleton factory, so wrapping it here memoizes the
        // app id per component rather than per process.
        Provider2 appId = AppIdFactory.INSTANCE;
        // The app id is scoped. The remote config client, the CSI reporter, the string-pair signal
        // source and the request params builder all read the same value.
        this.appIdProvider = !(appId instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(appId) : appId;
        Provider2<Context> clientContext = component.applicationContextProvider;
        Provider2<zzcgz> versionInfo = component.versionInfoProvider;
        // A shared singleton handed straight to the factory, not through a provider.
        TimeProvider timeProvider = TimeProviders.INSTANCE;
        // The client takes the parent's application context, the context string, version info, the
        // time provider and the scoped app id; its scoped result is shared by the loader, the task
        // dispatcher and the web view builder.
        Provider2 remoteConfigClient = new RemoteConfigClientFactory(clientContext, contextStringProvider, versionInfo, timeProvider, this.appIdProvider);
        remoteConfigClientProvider = !(remoteConfigClient instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteConfigClient) : remoteConfigClient;
        // ofNullable is used because the caller may pass no configuration.
        // remoteConfigLoaderProvider and adConfigSignalSourceProvider then receive a provider that
        // may yield null.
        adConfigurationProvider = InstanceProvider.ofNullable(adConfiguration);
        // Combines the scoped client with the possibly null ad configuration; every
        // remoteConfig*Listener below is built from this loader's scoped result.
        Provider2 remoteConfigLoader = new RemoteConfigLoaderFactory(remoteConfigClientProvider, adConfigurationProvider);
        remoteConfigLoaderProvider = !(remoteConfigLoader instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteConfigLoader) : remoteConfigLoader;
        // One executor singleton runs through the whole graph; factories that accept an
        // ExecutorProvider receive it uncast, the rest through the raw cast.
        ExecutorProvider executor = ExecutorProviders.INSTANCE;
        // The raw Provider2 cast passes the shared executor singleton where a typed provider is
        // expected. The same cast is used at every listener factory below.
        Provider2 remoteConfigListener = new RemoteConfigEventListenerFactory(remoteConfigLoaderProvider, (Provider2) executor);
        remoteConfigEventListener = !(remoteConfigListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteConfigListener) : remoteConfigListener;
        Provider2<ViewabilityConfig> viewabilityConfig = component.viewabilityConfigProvider;
        // Scoped tracker built from the parent's viewability config and client signals; the
        // monitor and the tracker coordinator share it.
        Provider2 viewabilityTracker = new ViewabilityTrackerFactory(viewabilityConfig, clientSignalsProvider);
        this.viewabilityTrackerProvider = !(viewabilityTracker instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityTracker) : viewabilityTracker;
        Provider2<ViewabilityConfig> monitorConfig = component.viewabilityConfigProvider;
        // The monitor wraps the shared tracker; the viewability event, click, impression and
        // lifecycle listeners are all built from its scoped result.
        Provider2 viewabilityMonitor = new ViewabilityMonitorFactory(this.viewabilityTrackerProvider, monitorConfig);
        viewabilityMonitorProvider = !(viewabilityMonitor instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityMonitor) : viewabilityMonitor;
        // Depends only on the scoped app id.
        Provider2 csiReporter = new CsiReporterFactory(this.appIdProvider);
        this.csiReporterProvider = !(csiReporter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(csiReporter) : csiReporter;
        Provider2<CsiConfig> csiConfig = component.csiConfigProvider;
        // Combines the reporter, the parent's CSI config and client signals; the four viewability
        // listeners receive this tracker together with the monitor.
        Provider2 csiTracker = new CsiTrackerFactory(this.csiReporterProvider, csiConfig, clientSignalsProvider);
        this.csiTrackerProvider = !(csiTracker instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(csiTracker) : csiTracker;
        Provider2 viewabilityListener = new ViewabilityEventListenerFactory(viewabilityMonitorProvider, (Provider2) executor, this.csiTrackerProvider);
        this.viewabilityEventListener = !(viewabilityListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityListener) : viewabilityListener;
        Provider2<ListenerStore> listenerStore = component.listenerStoreProvider;
        Provider2<AdClock> clock = component.clockProvider;
        Provider2 listenerRegistry = new ListenerRegistryFactory(listenerStore, clock);
        listenerRegistryProvider = !(listenerRegistry instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(listenerRegistry) : listenerRegistry;
        // Listener sets from the registry and from coreModule are contributed as whole sets. The
        // factory-built listeners are contributed one at a time and are merged with these sets
        // later, in adEventListenersProvider.
        registryEventListeners = new RegistryEventListenersFactory(listenerModule, listenerRegistryProvider, (Provider2) executor);
        // Unwrapped and built from coreModule alone, like every core*ListenersFactory below.
        coreEventListeners = new CoreEventListenersFactory(coreModule);
        // Not wrapped, so each get() may build a fresh AdRequestInfo from serviceConfig. Many
        // factories below depend on it.
        this.requestInfoProvider = new RequestInfoFactory(serviceConfig);
        Provider2<AdSettingsStore> settingsStore = component.adSettingsStoreProvider;
        // Reads the parent's ad settings store and the unwrapped request info; its scoped result
        // feeds the settings event and settings click listeners.
        Provider2 settingsReader = new SettingsReaderFactory(settingsStore, this.requestInfoProvider);
        settingsReaderProvider = !(settingsReader instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(settingsReader) : settingsReader;
        settingsEventListener = new SettingsEventListenerFactory(settingsReaderProvider, (Provider2) executor);
        // Same per-component memoizing as the app id: both handler factories are shared INSTANCE
        // singletons wrapped here.
        Provider2 signalsTaskHandler = SignalsTaskHandlerFactory.INSTANCE;
        this.signalsTaskHandlerProvider = !(signalsTaskHandler instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsTaskHandler) : signalsTaskHandler;
        Provider2 rendererTaskHandler = RendererTaskHandlerFactory.INSTANCE;
        rendererTaskHandlerProvider = !(rendererTaskHandler instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererTaskHandler) : rendererTaskHandler;
        int mapCapacity = UnmodifiableMapFactory.DEFAULT_CAPACITY;
        Provider2<AdRequestInfo> requestInfo = this.requestInfoProvider;
        // A LinkedHashMap keeps the insertion order. It is sized through MapSizing for exactly the
        // two entries put next. UnmodifiableMapFactory then exposes the map read-only.
        LinkedHashMap taskHandlers = new LinkedHashMap<>(MapSizing.initialCapacity(2));
        // Insertion order is SIGNALS then RENDERER; putting the same key twice would replace the
        // first provider.
        taskHandlers.put(TaskType.SIGNALS, this.signalsTaskHandlerProvider);
        taskHandlers.put(TaskType.RENDERER, rendererTaskHandlerProvider);
        taskHandlerMapProvider = new UnmodifiableMapFactory<>(taskHandlers);
        // The dispatcher routes tasks by TaskType through the map above. A type without an entry
        // in that map has no handler here.
        taskDispatcherProvider = new TaskDispatcherFactory(remoteConfigClientProvider, taskHandlerMapProvider);
        // Scoped, and contributed as a whole set to the task listeners below.
        Provider2 dispatcherListeners = new DispatcherTaskListenersFactory((Provider2) executor, taskDispatcherProvider);
        dispatcherTaskListeners = !(dispatcherListeners instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(dispatcherListeners) : dispatcherListeners;
        int setCapacity = SetFactory.DEFAULT_CAPACITY;
        // Sizing the list for the single tracker plugin added below. The empty list means no whole
        // sets are contributed to this set binding.
        ArrayList trackerPlugins = new ArrayList<>(1);
        List noTrackerPluginSets = Collections.emptyList();
        trackerPlugins.add(TrackerPluginFactory.INSTANCE);
        // For SetFactory, the first list holds providers of single elements. The second list holds
        // providers of whole sets whose members are added in.
        trackerPluginsProvider = new SetFactory<>(trackerPlugins, noTrackerPluginSets);
        Provider2<ConfigFlags> configFlags = component.configFlagsProvider;
        // The coordinator reads the shared viewability tracker, the tracker plugin set and the
        // parent's config flags.
        Provider2 trackerCoordinator = new TrackerCoordinatorFactory(this.viewabilityTrackerProvider, trackerPluginsProvider, configFlags);
        this.trackerCoordinatorProvider = !(trackerCoordinator instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackerCoordinator) : trackerCoordinator;
        // Same one-element shape as the tracker plugins, holding CsiPluginFactory.INSTANCE.
        ArrayList csiPlugins = new ArrayList<>(1);
        List noCsiPluginSets = Collections.emptyList();
        csiPlugins.add(CsiPluginFactory.INSTANCE);
        this.csiPluginsProvider = new SetFactory<>(csiPlugins, noCsiPluginSets);
        // The CSI dispatcher shares the scoped reporter with the CSI tracker.
        Provider2 csiDispatcher = new CsiDispatcherFactory(this.csiPluginsProvider, this.csiReporterProvider);
        this.csiDispatcherProvider = !(csiDispatcher instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(csiDispatcher) : csiDispatcher;
        // Joins the tracker coordinator and the CSI dispatcher on the shared executor.
        Provider2 trackerListener = new TrackerTaskListenerFactory(this.trackerCoordinatorProvider, (Provider2) executor, this.csiDispatcherProvider);
        trackerTaskListener = !(trackerListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackerListener) : trackerListener;
        // Unwrapped set from the listener module and the shared registry.
        registryTaskListeners = new RegistryTaskListenersFactory(listenerModule, listenerRegistryProvider, (Provider2) executor);
        Provider2 signalCollector = SignalCollectorFactory.INSTANCE;
        signalCollectorProvider = !(signalCollector instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalCollector) : signalCollector;
        // Unwrapped; its only consumer here is the scoped signal task listener on the next line.
        signalMonitorProvider = new SignalMonitorFactory(signalCollectorProvider);
        Provider2 signalListener = new SignalTaskListenerFactory(signalMonitorProvider, (Provider2) executor);
        signalTaskListener = !(signalListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalListener) : signalListener;
        // Two individual listeners and two listener sets. The additions are interleaved, but each
        // goes into its own list. Only membership in the correct list matters.
        ArrayList taskListeners = new ArrayList<>(2);
        ArrayList taskListenerSets = new ArrayList<>(2);
        taskListenerSets.add(dispatcherTaskListeners);
        taskListeners.add(trackerTaskListener);
        taskListenerSets.add(registryTaskListeners);
        taskListeners.add(signalTaskListener);
        // The task runner and its listener registry see the combined set: the tracker and signal
        // listeners plus every listener from the dispatcher and registry sets.
        taskListenersProvider = new SetFactory<>(taskListeners, taskListenerSets);
        // Unwrapped; the scoped task runner is its only consumer here.
        this.taskListenerRegistryProvider = new TaskListenerRegistryFactory(taskListenersProvider);
        Provider2<ScheduledExecutorService> taskScheduler = component.scheduledExecutorProvider;
        Provider2 taskRunner = new TaskRunnerFactory(executor, taskScheduler, this.taskListenerRegistryProvider);
        // The task runner is scoped because the async string, the request params builder, the
        // preload loader and the loader pipeline all have to share one runner.
        this.taskRunnerProvider = !(taskRunner instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(taskRunner) : taskRunner;
        // Combines serviceConfig with contextProvider; once scoped, it feeds application info,
        // package info, the async string, the cookie setter, the web view builder, the renderer
        // and the network info reader, among others.
        RequestContextFactory requestContext = new RequestContextFactory(serviceConfig, contextProvider);
        // The cast to Object lets the instanceof test compile against the concrete
        // RequestContextFactory type. The result matches the other scoped bindings: the factory is
        // wrapped unless it is itself a DoubleCheckProvider.
        this.requestContextProvider = (Object) requestContext instanceof DoubleCheckProvider ? requestContext : new DoubleCheckProvider<>(requestContext);
        // Unwrapped; package info, the package signal source and the request params builder all
        // read it.
        applicationInfoProvider = new ApplicationInfoFactory(this.requestContextProvider);
        Provider2 packageInfo = new PackageInfoFactory(this.requestContextProvider, applicationInfoProvider);
        packageInfoProvider = !(packageInfo instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(packageInfo) : packageInfo;
        // The async string runs on the shared task runner against the request context.
        Provider2 asyncString = new AsyncStringFactory(this.taskRunnerProvider, this.requestContextProvider);
        this.asyncStringProvider = !(asyncString instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(asyncString) : asyncString;
        Provider2<ErrorReporting> contextErrorReporting = this.component.errorReportingProvider;
        // Unwrapped, built like client signals from contextModule and error reporting; read by the
        // params builder, the request sender, the coordinator, the click handler and both content
        // opt-out setters.
        errorContextProvider = new ErrorContextFactory(contextModule, contextErrorReporting);
        Provider2<ConfigFlags> cacheFlags = this.component.configFlagsProvider;
        Provider2<AdRequestInfo> cacheRequestInfo;
        // This assignment keeps a second local, cacheRequestInfo, that points to
        // requestInfoProvider. The signal sources below use it, so they read the same binding as
        // the cache.
        Provider2 signalCache = new SignalCacheFactory(cacheFlags, clientSignalsProvider, cacheRequestInfo = requestInfo);
        signalCacheProvider = !(signalCache instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalCache) : signalCache;
        Provider2<ConfigFlags> readerFlags = this.component.configFlagsProvider;
        Provider2 signalCacheReader = new SignalCacheReaderFactory(readerFlags, signalCacheProvider);
        signalCacheReaderProvider = !(signalCacheReader instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalCacheReader) : signalCacheReader;
        // The cached signal reads through signalCacheReaderProvider. That reader is scoped, so it
        // shares the single SignalCache created above.
        cachedSignalProvider = new CachedSignalFactory(serviceConfig, signalCacheReaderProvider);
        Provider2<String> appName = this.component.appNameProvider;
        // Combines the cached signal, the parent's app name, the cache reader, the scoped config
        // store and request info.
        cachedSignalSourceProvider = new CachedSignalSourceFactory(cachedSignalProvider, appName, signalCacheReaderProvider, configStoreProvider, cacheRequestInfo);
        Provider2<FutureSignalSource<RequestSignal>> requestSignals = this.component.requestSignalSourceProvider;
        Provider2<ErrorReporting> signalErrorReporting = this.component.errorReportingProvider;
        // Takes the parent's request signal source, which is also added by itself to the signal
        // source set below.
        adRequestSignalSourceProvider = new AdRequestSignalSourceFactory(requestSignals, cacheRequestInfo, contextProvider, signalErrorReporting);
        Provider2<ConfigFlags> signalFlags = this.component.configFlagsProvider;
        this.configSignalSourceProvider = new ConfigSignalSourceFactory(signalFlags, cacheRequestInfo);
        ArrayList featureNames = new ArrayList<>(1);
        List noFeatureNameSets = Collections.emptyList();
        FeatureNameProvider featureName = FeatureNames.INSTANCE;
        featureNames.add(featureName);
        // The single FeatureNames entry is both the feature-name set element and the featureName
        // argument passed to several factories below. Both refer to the same instance.
        featureNamesProvider = new SetFactory<>(featureNames, noFeatureNameSets);
        // Like most signal-source factories, receives the executor uncast.
        featureSignalSourceProvider = new FeatureSignalSourceFactory(executor, contextProvider, featureNamesProvider);
        Provider2<PreferenceStore> preferences = this.component.preferenceStoreProvider;
        Provider2<AdInfoStore> adInfoStore = this.component.adInfoStoreProvider;
        Provider2<SignalCacheStore> signalCacheStore = this.component.signalCacheStoreProvider;
        // Reads three parent stores: preferences, ad info and signal cache.
        this.storageSignalSourceProvider = new StorageSignalSourceFactory(executor, preferences, adInfoStore, signalCacheStore);
        contextSignalSourceProvider = new ContextSignalSourceFactory(this.requestContextProvider, executor);
        featureListSignalSourceProvider = new FeatureListSignalSourceFactory(featureNamesProvider);
        // Derived from serviceConfig and unwrapped; only the bundle signal source reads it.
        extrasBundleProvider = new ExtrasBundleFactory(serviceConfig);
        this.bundleSignalSourceProvider = new BundleSignalSourceFactory(executor, extrasBundleProvider);
        deviceSignalSourceProvider = new DeviceSignalSourceFactory(contextProvider, executor);
        // The only signal source fed by both application info and package info.
        packageSignalSourceProvider = new PackageSignalSourceFactory(applicationInfoProvider, packageInfoProvider);
        // Passes on the nullable ad configuration provider unchanged.
        adConfigSignalSourceProvider = new AdConfigSignalSourceFactory(adConfigurationProvider);
        // Many signal-source providers are copied into locals here and in the following lines.
        // They are only added to the signal source list further down. The copies do not change
        // what each provider returns.
        Provider2<BundleSignalSource> bundleSignalSource = this.bundleSignalSourceProvider;
        Provider2<zzcgz> versionInfoForSignals = this.component.versionInfoProvider;
        Provider2<CachedSignalSource> cachedSignalSource = cachedSignalSourceProvider;
        Provider2<AdConfigSignalSource> adConfigSignalSource = adConfigSignalSourceProvider;
        // Uses the parent's version info together with request info and client signals.
        this.versionSignalSourceProvider = new VersionSignalSourceFactory(executor, this.requestInfoProvider, versionInfoForSignals, clientSignalsProvider);
        this.appSignalSourceProvider = new AppSignalSourceFactory(executor, contextProvider);
        Provider2<IdClient> idClient = this.component.idClientProvider;
        Provider2<AppSignalSource> appSignalSource = this.appSignalSourceProvider;
        // The lookup uses the parent's id client with contextProvider and the executor.
        Provider2 asyncId = new AsyncIdFactory(idClient, contextProvider, executor);
        // The async id lookup is scoped, so every signal collection reuses one pending result
        // instead of starting a new lookup.
        this.asyncIdProvider = !(asyncId instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(asyncId) : asyncId;
        // Wraps the scoped async id; unlike most signal sources it receives the executor through
        // the raw cast.
        this.asyncIdSignalSourceProvider = new AsyncIdSignalSourceFactory(this.asyncIdProvider, (Provider2) executor);
        Provider2<zzcgz> versionInfoForSdk = this.component.versionInfoProvider;
        Provider2<AsyncIdSignalSource> asyncIdSignalSource = this.asyncIdSignalSourceProvider;
        this.sdkSignalSourceProvider = new SdkSignalSourceFactory(executor, contextProvider, versionInfoForSdk);
        this.screenSignalSourceProvider = new ScreenSignalSourceFactory(executor, contextProvider);
        // Needs nothing but the executor.
        this.localeSignalSourceProvider = new LocaleSignalSourceFactory(executor);
        Provider2<LocaleSignalSource> localeSignalSource = this.localeSignalSourceProvider;
        Provider2<NetworkStatus> networkStatus = this.component.networkStatusProvider;
        Provider2<ScreenSignalSource> screenSignalSource = this.screenSignalSourceProvider;
        Provider2<SdkSignalSource> sdkSignalSource = this.sdkSignalSourceProvider;
        // Reads the parent's network status, the same provider the click signal reads.
        this.networkSignalSourceProvider = new NetworkSignalSourceFactory(networkStatus, executor, contextProvider);
        this.timeSignalSourceProvider = new TimeSignalSourceFactory(executor);
        Provider2<BrowserSettings> browserSettings = this.component.browserSettingsProvider;
        Provider2<NetworkSignalSource> networkSignalSource = this.networkSignalSourceProvider;
        // Reads the parent's browser settings, which the render-in-browser setter also uses.
        this.processSignalSourceProvider = new ProcessSignalSourceFactory(executor, browserSettings);
        Provider2<ErrorReporting> processErrorReporting = this.component.errorReportingProvider;
        Provider2<ProcessSignalSource> processSignalSource = this.processSignalSourceProvider;
        // Takes the executor through the cast, plus the parent's error reporting.
        this.errorSignalSourceProvider = new ErrorSignalSourceFactory((Provider2) executor, processErrorReporting);
        Provider2<PreferenceStore> consentPreferences = this.component.preferenceStoreProvider;
        Provider2<TimeSignalSource> timeSignalSource = this.timeSignalSourceProvider;
        // Built only from the parent's preference store.
        Provider2 consentState = new ConsentStateFactory(consentPreferences);
        // Consent state is scoped. The scheduled signal source therefore sees one ConsentState
        // built from the shared preference store.
        consentStateProvider = !(consentState instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(consentState) : consentState;
        Provider2<ScheduledExecutorService> signalScheduler = this.component.scheduledExecutorProvider;
        Provider2<ConsentManager> consentManager = this.component.consentManagerProvider;
        Provider2<ErrorSignalSource> errorSignalSource = this.errorSignalSourceProvider;
        Provider2<PreferenceStore> scheduledPreferences = this.component.preferenceStoreProvider;
        Provider2<VersionSignalSource> versionSignalSource = this.versionSignalSourceProvider;
        Provider2<PackageSignalSource> packageSignalSource = packageSignalSourceProvider;
        Provider2<DeviceSignalSource> deviceSignalSource = deviceSignalSourceProvider;
        Provider2<AdRequestSignalSource> adRequestSignalSource = adRequestSignalSourceProvider;
        // Depends on consentStateProvider and requestContextProvider. Both must already be
        // assigned when this line runs, which is why it comes after them.
        this.scheduledSignalSourceProvider = new ScheduledSignalSourceFactory(executor, signalScheduler, featureName, consentManager, this.requestContextProvider, this.requestInfoProvider, consentStateProvider, scheduledPreferences);
        // Reads contextProvider on the shared executor.
        this.storageInfoSignalSourceProvider = new StorageInfoSignalSourceFactory(executor, contextProvider);
        // Nullable, like adConfigurationProvider.
        requestConfigurationProvider = InstanceProvider.ofNullable(requestConfiguration);
        this.requestConfigSignalSourceProvider = new RequestConfigSignalSourceFactory(requestConfigurationProvider);
        // Scoped, so the string pair source combines the same app id and session id on every get.
        Provider2 sessionId = SessionIdFactory.INSTANCE;
        this.sessionIdProvider = !(sessionId instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionId) : sessionId;
        this.stringPairSignalSourceProvider = new StringPairSignalSourceFactory(this.appIdProvider, this.sessionIdProvider);
        Provider2<LocationClient> locationClient = this.component.locationClientProvider;
        Provider2<StorageInfoSignalSource> storageInfoSignalSource = this.storageInfoSignalSourceProvider;
        // Uses the shared featureName with the parent's location client and request info.
        this.locationSignalSourceProvider = new LocationSignalSourceFactory(executor, locationClient, this.requestInfoProvider, featureName);
        Provider2<AdSettingsStore> signalSettingsStore = this.component.adSettingsStoreProvider;
        // Reads the parent's ad settings store, the same store the settings reader and three
        // setters use.
        this.settingsSignalSourceProvider = new SettingsSignalSourceFactory(executor, signalSettingsStore);
        Provider2<ScheduledExecutorService> timedScheduler = this.component.scheduledExecutorProvider;
        Provider2<LocationSignalSource> locationSignalSource = this.locationSignalSourceProvider;
        Provider2<ScheduledSignalSource> scheduledSignalSource = this.scheduledSignalSourceProvider;
        Provider2<AdClock> timedClock = this.component.clockProvider;
        Provider2 featureListSignalSource = featureListSignalSourceProvider;
        Provider2<SettingsSignalSource> settingsSignalSource = this.settingsSignalSourceProvider;
        Provider2<StringPairSignalSource> stringPairSignalSource = this.stringPairSignalSourceProvider;
        Provider2<RequestConfigSignalSource> requestConfigSignalSource = this.requestConfigSignalSourceProvider;
        // Uses the parent's scheduled executor and clock, plus the same featureName, request
        // context and request info as the scheduled source.
        timedSignalSourceProvider = new TimedSignalSourceFactory(executor, timedScheduler, featureName, this.requestContextProvider, this.requestInfoProvider, timedClock);
        // Reads request info on the shared executor.
        requestInfoSignalSourceProvider = new RequestInfoSignalSourceFactory(executor, this.requestInfoProvider);
        appContextSignalSourceProvider = new AppContextSignalSourceFactory(contextProvider);
        // The capacity of 32 equals the number of single sources added below. Two of them come
        // straight from the parent component instead of from this class.
        ArrayList signalSources = new ArrayList<>(32);
        List noSignalSourceSets = Collections.emptyList();
        signalSources.add(cachedSignalSource);
        signalSources.add(adRequestSignalSource);
        signalSources.add(this.configSignalSourceProvider);
        signalSources.add(featureSignalSourceProvider);
        signalSources.add(this.storageSignalSourceProvider);
        signalSources.add(contextSignalSourceProvider);
        signalSources.add(featureListSignalSource);
        signalSources.add(bundleSignalSource);
        signalSources.add(deviceSignalSource);
        signalSources.add(packageSignalSource);
        signalSources.add(adConfigSignalSource);
        signalSources.add(versionSignalSource);
        signalSources.add(appSignalSource);
        signalSources.add(asyncIdSignalSource);
        signalSources.add(sdkSignalSource);
        // This source and the extra signal source two lines below are owned by the parent
        // component. They are placed in the same set as the local sources.
        signalSources.add(this.component.requestSignalSourceProvider);
        signalSources.add(screenSignalSource);
        signalSources.add(this.component.extraSignalSourceProvider);
        signalSources.add(localeSignalSource);
        signalSources.add(networkSignalSource);
        signalSources.add(timeSignalSource);
        signalSources.add(processSignalSource);
        signalSources.add(errorSignalSource);
        signalSources.add(scheduledSignalSource);
        signalSources.add(storageInfoSignalSource);
        signalSources.add(requestConfigSignalSource);
        signalSources.add(stringPairSignalSource);
        signalSources.add(locationSignalSource);
        signalSources.add(settingsSignalSource);
        signalSources.add(timedSignalSourceProvider);
        signalSources.add(requestInfoSignalSourceProvider);
        signalSources.add(appContextSignalSourceProvider);
        // The aggregator collects signals from this whole set. Adding a new source only requires
        // adding its provider to the list above.
        signalSourcesProvider = new SetFactory<>(signalSources, noSignalSourceSets);
        // The aggregator runs on the shared executor. Each source in the set is also given
        // executor-backed factories.
        signalAggregatorProvider = new SignalAggregatorFactory<>((Provider2) executor, signalSourcesProvider);
        Provider2<zzcgz> versionInfoForParams = this.component.versionInfoProvider;
        // VersionCodes.INSTANCE is passed directly, not as a provider.
        VersionCodeProvider versionCode = VersionCodes.INSTANCE;
        // The request params builder sits at the base of the request path. It combines app and
        // package info, the async values, the error context, the app id and the aggregated
        // signals.
        requestParamsBuilderProvider = new RequestParamsBuilderFactory(this.taskRunnerProvider, versionInfoForParams, applicationInfoProvider, contextStringProvider, versionCode, packageInfoProvider, this.asyncStringProvider, errorContextProvider, this.appIdProvider, signalAggregatorProvider);
        // Unwrapped and built from contextProvider; its listener runs on the parent's task
        // executor.
        connectivityMonitorProvider = new ConnectivityMonitorFactory(contextProvider);
        Provider2<TaskExecutor> taskExecutor = this.component.taskExecutorProvider;
        connectivityListenerProvider = new ConnectivityListenerFactory(connectivityMonitorProvider, taskExecutor);
        // The request sender uses the same scoped signal collector as the signal monitor and the
        // network adapter, so all three observe one collector.
        requestSenderProvider = new RequestSenderFactory(contextProvider, requestParamsBuilderProvider, signalCollectorProvider, connectivityListenerProvider, errorContextProvider);
        // Combines the request sender with the error context.
        Provider2 requestCoordinator = new RequestCoordinatorFactory(requestSenderProvider, errorContextProvider);
        // The request coordinator is scoped. Both the event listener and the lifecycle listener
        // that are built from it wrap this same instance.
        requestCoordinatorProvider = !(requestCoordinator instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestCoordinator) : requestCoordinator;
        Provider2 requestListener = new RequestEventListenerFactory(requestCoordinatorProvider, (Provider2) executor);
        requestEventListener = !(requestListener instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestListener) : requestListener;
        // Five single listeners and two whole sets. These counts size the lists and must stay in
        // step with the add calls below.
        ArrayList adEventListeners = new ArrayList<>(5);
        ArrayList adEventListenerSets = new ArrayList<>(2);
        adEventListeners.add(configStoreEventListener);
        adEventListeners.add(remoteConfigEventListener);
        adEventListeners.add(this.viewabilityEventListener);
        adEventListenerSets.add(registryEventListeners);
        adEventListenerSets.add(coreEventListeners);
        adEventListeners.add(settingsEventListener);
        adEventListeners.add(requestEventListener);
        // The emitter's listeners are the five factory-built listeners plus the registry and core
        // sets. A listener that is in neither list never receives ad events.
        adEventListenersProvider = new SetFactory<>(adEventListeners, adEventListenerSets);
        // The emitter reads coreModule along with the merged listener set.
        Provider2 adEventEmitter = new AdEventEmitterFactory(coreModule, adEventListenersProvider);
        // Scoped, so adEventEmitter() and the preload loader share one emitter.
        adEventEmitterProvider = !(adEventEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adEventEmitter) : adEventEmitter;
        // Unwrapped, from the format module and the cache reader; the other format listeners below
        // follow this pattern.
        formatClickListener = new FormatClickListenerFactory(formatModule, signalCacheReaderProvider);
        // Scoped like every remoteConfig*Listener built from the shared loader.
        Provider2 remoteConfigClick = new RemoteConfigClickListenerFactory(remoteConfigLoaderProvider, (Provider2) executor);
        remoteConfigClickListener = !(remoteConfigClick instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteConfigClick) : remoteConfigClick;
        Provider2<zzcgz> versionInfoForClicks = this.component.versionInfoProvider;
        Provider2<AdInfoStore> clickAdInfoStore = this.component.adInfoStoreProvider;
        // Reads contextProvider, request info, version info, the error context and the parent's ad
        // info store.
        Provider2 clickHandler = new ClickHandlerFactory(contextProvider, this.requestInfoProvider, versionInfoForClicks, errorContextProvider, clickAdInfoStore);
        clickHandlerProvider = !(clickHandler instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickHandler) : clickHandler;
        // Built from the native module and the scoped click handler.
        Provider2 nativeClick = new NativeClickListenerFactory(nativeModule, clickHandlerProvider);
        nativeClickListener = !(nativeClick instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(nativeClick) : nativeClick;
        // Same three inputs as the viewability event listener, producing the click variant.
        Provider2 viewabilityClick = new ViewabilityClickListenerFactory(viewabilityMonitorProvider, (Provider2) executor, this.csiTrackerProvider);
        viewabilityClickListener = !(viewabilityClick instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityClick) : viewabilityClick;
        registryClickListeners = new RegistryClickListenersFactory(listenerModule, listenerRegistryProvider, (Provider2) executor);
        coreClickListeners = new CoreClickListenersFactory(coreModule);
        settingsClickListener = new SettingsClickListenerFactory(settingsReaderProvider, (Provider2) executor);
        Provider2<NetworkStatus> clickNetworkStatus = this.component.networkStatusProvider;
        // Raw-typed and unwrapped; reads contextProvider and the parent's network status.
        clickSignalProvider = new ClickSignalFactory(contextProvider, clickNetworkStatus);
        Provider2 signalClick = new SignalClickListenerFactory(clickSignalProvider, (Provider2) executor);
        signalClickListener = !(signalClick instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalClick) : signalClick;
        // Six single click listeners and two sets. The capacities follow those counts.
        List clickListeners = new ArrayList<>(6);
        List clickListenerSets = new ArrayList<>(2);
        clickListeners.add(formatClickListener);
        clickListeners.add(remoteConfigClickListener);
        clickListeners.add(nativeClickListener);
        clickListeners.add(viewabilityClickListener);
        clickListenerSets.add(registryClickListeners);
        clickListenerSets.add(coreClickListeners);
        clickListeners.add(settingsClickListener);
        clickListeners.add(signalClickListener);
        clickListenersProvider = new SetFactory<>(clickListeners, clickListenerSets);
        // Not wrapped. Each get() of clickEmitterProvider may create a new emitter over the
        // current set of listeners. The render coordinator and the adapter router each receive
        // this provider.
        clickEmitterProvider = new ClickEmitterFactory(clickListenersProvider);
        // Takes the same monitor, executor and CSI tracker as the other viewability listeners.
        Provider2 viewabilityImpression = new ViewabilityImpressionListenerFactory(viewabilityMonitorProvider, (Provider2) executor, this.csiTrackerProvider);
        viewabilityImpressionListener = !(viewabilityImpression instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityImpression) : viewabilityImpression;
        List impressionListeners = new ArrayList<>(1);
        List noImpressionListenerSets = Collections.emptyList();
        impressionListeners.add(viewabilityImpressionListener);
        // The impression set contains only the viewability listener. No registry or core set is
        // contributed.
        impressionListenersProvider = new SetFactory<>(impressionListeners, noImpressionListenerSets);
        // Unwrapped emitter over the one-listener impression set.
        impressionEmitterProvider = new ImpressionEmitterFactory(impressionListenersProvider);
        Provider2<AdClock> renderClock = this.component.clockProvider;
        Provider2<zzcgz> versionInfoForRender = this.component.versionInfoProvider;
        // Unwrapped; the render coordinator takes the clock, context, version info, request info,
        // executor, featureName and both emitter providers.
        renderCoordinatorProvider = new RenderCoordinatorFactory(renderClock, contextProvider, versionInfoForRender, this.requestInfoProvider, (Provider2) executor, featureName, clickEmitterProvider, impressionEmitterProvider);
        Provider2<MeasurementSettings> measurementSettings = this.component.measurementSettingsProvider;
        // Reads the parent's measurement settings; unwrapped.
        npaSetterProvider = new NpaSetterFactory(measurementSettings);
        LinkedHashMap configHandlers = new LinkedHashMap<>(MapSizing.initialCapacity(1));
        // The map key is the lookup name for this config handler. An incoming name must match it
        // exactly to reach the NPA setter.
        configHandlers.put("setAppMeasurementNPA", npaSetterProvider);
        // Read-only one-entry map.
        configHandlersProvider = new UnmodifiableMapFactory<>(configHandlers);
        // Reads the scoped request context.
        cookieSetterProvider = new CookieSetterFactory(this.requestContextProvider);
        Provider2<BrowserSettings> renderBrowserSettings = this.component.browserSettingsProvider;
        renderInBrowserSetterProvider = new RenderInBrowserSetterFactory(renderBrowserSettings);
        Provider2 contentUrlOptOut = new ContentUrlOptOutSetterFactory(errorContextProvider);
        contentUrlOptOutSetterProvider = !(contentUrlOptOut instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(contentUrlOptOut) : contentUrlOptOut;
        contentVerticalOptOutSetterProvider = new ContentVerticalOptOutSetterFactory(errorContextProvider);
        // Reads contextProvider.
        measurementConsentSetterProvider = new MeasurementConsentSetterFactory(contextProvider);
        Provider2<AdSettingsStore> gestureSettingsStore = this.component.adSettingsStoreProvider;
        // This setter and the next two each read the parent's ad settings store.
        inspectorGestureSetterProvider = new InspectorGestureSetterFactory(gestureSettingsStore);
        Provider2<AdSettingsStore> testModeSettingsStore = this.component.adSettingsStoreProvider;
        testModeSetterProvider = new TestModeSetterFactory(testModeSettingsStore);
        Provider2<AdSettingsStore> policySettingsStore = this.component.adSettingsStoreProvider;
        policyViolationsSetterProvider = new PolicyViolationsSetterFactory(policySettingsStore);
        // Sized for the eight setting handlers put below. The keys are exact lookup names, so
        // renaming a key breaks dispatch of that setting.
        LinkedHashMap settingHandlers = new LinkedHashMap<>(MapSizing.initialCapacity(8));
        settingHandlers.put("setCookie", cookieSetterProvider);
        settingHandlers.put("setRenderInBrowser", renderInBrowserSetterProvider);
        // Only this opt-out setter is memoized. The vertical opt-out setter next to it builds a
        // new instance on each lookup.
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutSetterProvider);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutSetterProvider);
        settingHandlers.put("setAppMeasurementConsentConfig", measurementConsentSetterProvider);
        settingHandlers.put("setInspectorGesture", inspectorGestureSetterProvider);
        settingHandlers.put("setTestMode", testModeSetterProvider);
        settingHandlers.put("setPolicyViolations", policyViolationsSetterProvider);
        settingHandlersProvider = new UnmodifiableMapFactory<>(settingHandlers);
        // The settings dispatcher resolves a name first from one of these two maps. The same key
        // placed in both maps would be ambiguous, so keep the key sets disjoint.
        this.settingsDispatcherProvider = new SettingsDispatcherFactory(configHandlersProvider, settingHandlersProvider);
        Provider2<PreloadSettings> preloadSettings = this.component.preloadSettingsProvider;
        Provider2<AdCache> adCache = this.component.adCacheProvider;
        Provider2<EventLogger> eventLogger = this.component.eventLoggerProvider;
        Provider2<CsiConfig> preloadCsiConfig = this.component.csiConfigProvider;
        // Reads four parent providers: preload settings, ad cache, event logger and CSI config.
        preloadConfigProvider = new PreloadConfigFactory(preloadSettings, adCache, eventLogger, preloadCsiConfig);
        Provider2 preloadRegistry = PreloadRegistryFactory.INSTANCE;
        // The preload registry is scoped. The manager, the preload loader and the loader pipeline
        // must share one registry to agree on what has been preloaded.
        preloadRegistryProvider = !(preloadRegistry instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(preloadRegistry) : preloadRegistry;
        Provider2<ConfigFlags> preloadFlags = this.component.configFlagsProvider;
        // Combines coreModule, config flags, the preload config and the shared registry.
        Provider2 preloadManager = new PreloadManagerFactory(coreModule, preloadFlags, preloadConfigProvider, preloadRegistryProvider);
        preloadManagerProvider = !(preloadManager instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(preloadManager) : preloadManager;
        // Unwrapped and derived from serviceConfig; read by the request pipeline.
        requestMetadataProvider = new RequestMetadataFactory(serviceConfig);
        Provider2<zzcgz> versionInfoForPipeline = this.component.versionInfoProvider;
        Provider2<String> pipelineAppName = this.component.appNameProvider;
        Provider2<ConfigFlags> pipelineFlags = this.component.configFlagsProvider;
        Provider2<IdClient> pipelineIdClient = this.component.idClientProvider;
        // Takes the scoped preload manager, version info, the cached signal, app name, request
        // context, request metadata, config flags and id client.
        RequestPipelineFactory pipelineFactory = new RequestPipelineFactory(preloadManagerProvider, versionInfoForPipeline, cachedSignalProvider, pipelineAppName, this.requestContextProvider, requestMetadataProvider, pipelineFlags, pipelineIdClient);
        // The same Object-cast form as requestContextProvider. The request pipeline is scoped, so
        // every consumer, including the preload loader, shares one pipeline.
        requestPipelineProvider = (Object) pipelineFactory instanceof DoubleCheckProvider ? pipelineFactory : new DoubleCheckProvider<>(pipelineFactory);
        // Exposes this component as a provider. The app-open renderer can then reach the graph
        // without creating a second component.
        componentProvider = InstanceProvider.of(selfComponent);
        Provider2<ScheduledExecutorService> urlCheckScheduler = this.component.scheduledExecutorProvider;
        Provider2<UrlCheckerConfig> urlCheckerConfig = this.component.urlCheckerConfigProvider;
        // Reads contextProvider, the parent's scheduler and the URL checker config.
        UrlCheckerFactory urlChecker = new UrlCheckerFactory(contextProvider, urlCheckScheduler, urlCheckerConfig);
        // A single UrlChecker is shared by every web view the builder creates, because the builder
        // receives this memoized provider.
        urlCheckerProvider = (Object) urlChecker instanceof DoubleCheckProvider ? urlChecker : new DoubleCheckProvider<>(urlChecker);
        Provider2<EventRelay> sharedEventRelay = this.component.sharedEventRelayProvider;
        // Wraps the parent's shared relay without scoping; only the web view builder receives it.
        eventRelayProvider = new EventRelayFactory(sharedEventRelay);
        // A shared singleton passed directly, not as a provider.
        WebViewClientProvider webViewClient = WebViewClients.INSTANCE;
        Provider2<IdClient> webViewIdClient = this.component.idClientProvider;
        Provider2<zzcgz> versionInfoForWebView = this.component.versionInfoProvider;
        Provider2<ViewConfiguration> viewConfiguration = this.component.viewConfigurationProvider;
        Provider2<SettingsDispatcher> settingsDispatcher = this.settingsDispatcherProvider;
        // settingsDispatcher is copied into a local here but is first consumed by the loader
        // pipeline further down.
        Provider2 webViewBuilder = new AdWebViewBuilderFactory(webViewClient, this.requestContextProvider, webViewIdClient, urlCheckerProvider, versionInfoForWebView, viewConfiguration, remoteConfigClientProvider, eventRelayProvider);
        // Scoped, so every renderer instance shares one builder.
        webViewBuilderProvider = !(webViewBuilder instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(webViewBuilder) : webViewBuilder;
        Provider2<Executor> uiExecutor = this.component.uiExecutorProvider;
        // The renderer needs the UI executor because the web view it builds has to be set up on
        // that executor's thread.
        appOpenRendererProvider = new AppOpenRendererFactory(componentProvider, this.requestContextProvider, uiExecutor, webViewBuilderProvider);
        LinkedHashMap renderers = new LinkedHashMap<>(MapSizing.initialCapacity(1));
        // The key is the renderer name the selector looks up. A response naming any other renderer
        // has no match in this map.
        renderers.put("FirstPartyRendererAppOpen", appOpenRendererProvider);
        // Read-only one-entry map.
        renderersProvider = new UnmodifiableMapFactory<>(renderers);
        RendererSelectorFactory rendererSelector = new RendererSelectorFactory<>(renderersProvider);
        // The renderer selector is memoized. Any renderer added to the map above must be in place
        // before this line, or the selector will never see it.
        rendererSelectorProvider = (Object) rendererSelector instanceof DoubleCheckProvider ? rendererSelector : new DoubleCheckProvider<>(rendererSelector);
        Provider2 preloadStore = this.component.preloadStoreProvider;
        Provider2 preloadScheduler = this.component.scheduledExecutorProvider;
        // The preload loader shares the task runner, the preload manager, the event emitter, the
        // pipeline and the registry with the rest of the graph. Each of these is scoped.
        preloadAdLoaderProvider = new PreloadAdLoaderFactory<>(this.taskRunnerProvider, preloadManagerProvider, adEventEmitterProvider, requestPipelineProvider, preloadStore, rendererSelectorProvider, (Provider2) executor, preloadScheduler, preloadRegistryProvider);
        // Unwrapped, from the format module and the cache reader.
        formatStateListener = new FormatStateListenerFactory(formatModule, signalCacheReaderProvider);
        // Scoped over the shared remote config loader.
        Provider2 remoteConfigState = new RemoteConfigStateListenerFactory(remoteConfigLoaderProvider, (Provider2) executor);
        remoteConfigStateListener = !(remoteConfigState instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteConfigState) : remoteConfigState;
        List stateListeners = new ArrayList<>(2);
        List noStateListenerSets = Collections.emptyList();
        stateListeners.add(formatStateListener);
        stateListeners.add(remoteConfigStateListener);
        // The state emitter receives only the format and remote-config listeners. No registry or
        // core sets are added.
        stateListenersProvider = new SetFactory<>(stateListeners, noStateListenerSets);
        // Scoped and passed to the loader pipeline.
        Provider2 stateEmitter = new StateEmitterFactory(stateListenersProvider);
        stateEmitterProvider = !(stateEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateEmitter) : stateEmitter;
        // Nullable override; its only consumer is the loader pipeline.
        requestOverrideProvider = InstanceProvider.ofNullable(requestOverride);
        Provider2<Context> httpContext = this.component.applicationContextProvider;
        httpConfigProvider = new HttpConfigFactory(httpContext);
        Provider2<Context> httpClientContext = this.component.applicationContextProvider;
        Provider2<Executor> httpExecutor = this.component.uiExecutorProvider;
        // The timeout and retry singletons are passed directly, not as providers.
        TimeoutPolicy timeoutPolicy = TimeoutPolicies.INSTANCE;
        Provider2<AdClock> httpClock = this.component.httpClockProvider;
        Provider2<HttpStats> httpStats = this.component.httpStatsProvider;
        Provider2<ArrayDeque<PendingRequest>> pendingRequests = this.component.pendingRequestQueueProvider;
        RetryPolicy retryPolicy = RetryPolicies.INSTANCE;
        // The HTTP client is assembled from the parent's context, the UI executor, its clock, its
        // stats and its pending-request queue, plus the default timeout and retry policies.
        httpClientProvider = new HttpClientFactory(httpClientContext, httpExecutor, timeoutPolicy, httpClock, httpStats, pendingRequests, retryPolicy);
        // Combines the executor, the HTTP config and the HTTP client.
        networkFetcherProvider = new NetworkFetcherFactory(executor, httpConfigProvider, httpClientProvider);
        // Reads the scoped request context.
        networkInfoReaderProvider = new NetworkInfoReaderFactory(this.requestContextProvider);
        Scheduler defaultScheduler = Schedulers.INSTANCE;
        // Takes the default scheduler singleton, the executor, network info and the HTTP client.
        networkAdRequesterProvider = new NetworkAdRequesterFactory(defaultScheduler, executor, networkInfoReaderProvider, httpClientProvider);
        Provider2<ScheduledExecutorService> adapterScheduler = this.component.scheduledExecutorProvider;
        // Reads request info, the requester, the executor, the parent's scheduler and the scoped
        // signal collector.
        networkAdapterProvider = new NetworkAdapterFactory(this.requestInfoProvider, networkAdRequesterProvider, executor, adapterScheduler, signalCollectorProvider);
        LinkedHashMap adapters = new LinkedHashMap<>(MapSizing.initialCapacity(1));
        // The adapter key used for routing. A request for any other adapter name has no entry in
        // this map.
        adapters.put("Network", networkAdapterProvider);
        // ProviderMapFactory keeps the providers themselves as map values. An adapter is only
        // created when the router calls get() on the entry it selects.
        adapterMapProvider = new ProviderMapFactory<>(adapters);
        // The router picks adapters from the map and also receives the click emitter provider.
        adapterRouterProvider = new AdapterRouterFactory(adapterMapProvider, executor, clickEmitterProvider);
        // Building the loader pipeline depends on nearly every provider above. For that reason it
        // has to be among the last bindings assigned before the per-event listener sets.
        Provider2 adLoaderPipeline = new AdLoaderPipelineFactory<>(renderCoordinatorProvider, this.requestInfoProvider, this.taskRunnerProvider, settingsDispatcher, preloadAdLoaderProvider, stateEmitterProvider, requestOverrideProvider, networkFetcherProvider, requestParamsBuilderProvider, (Provider2) executor, adapterRouterProvider, preloadRegistryProvider);
        // Scoped, so adLoaderPipeline() returns the same pipeline on every call.
        adLoaderPipelineProvider = !(adLoaderPipeline instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adLoaderPipeline) : adLoaderPipeline;
        // From here on each listener type repeats one pattern: format* from formatModule and the
        // cache reader, remoteConfig* scoped over the loader, registry* from the listener module
        // and registry on the executor, core* from coreModule.
        registryRenderListeners = new RegistryRenderListenersFactory(listenerModule, listenerRegistryProvider, (Provider2) executor);
        coreRenderListeners = new CoreRenderListenersFactory(coreModule);
        formatOpenedListener = new FormatOpenedListenerFactory(formatModule, signalCacheReaderProvider);
        registryOpenedListeners = new RegistryOpenedListenersFactory(listenerModule, listenerRegistryProvider, (Provider2) executor);
        coreOpenedListeners = new CoreOpenedListenersFactory(coreModule);
        formatAppEventListener = new FormatAppEventListenerFactory(formatModule, signalCacheReaderProvider);
        Provider2 remoteConfigAppEvent = new RemoteConfigAppEventListenerFactory(remoteConfigLoaderProvider, (Provider2) executor);
        remoteConfigAppEventListener = !(remoteConfigAppEvent instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteConfigAppEvent) : remoteConfigAppEvent;
        registryAppEventListeners = new RegistryAppEventListenersFactory(listenerModule, listenerRegistryProvider, (Provider2) executor);
        coreAppEventListeners = new CoreAppEventListenersFactory(coreModule);
        formatMetadataListener = new FormatMetadataListenerFactory(formatModule, signalCacheReaderProvider);
        Provider2 remoteConfigMetadata = new RemoteConfigMetadataListenerFactory(remoteConfigLoaderProvider, (Provider2) executor);
        remoteConfigMetadataListener = !(remoteConfigMetadata instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteConfigMetadata) : remoteConfigMetadata;
        registryMetadataListeners = new RegistryMetadataListenersFactory(listenerModule, listenerRegistryProvider, (Provider2) executor);
        coreMetadataListeners = new CoreMetadataListenersFactory(coreModule);
        coreVideoListeners = new CoreVideoListenersFactory(coreModule);
        corePaidEventListeners = new CorePaidEventListenersFactory(coreModule);
        coreRewardListeners = new CoreRewardListenersFactory(coreModule);
        // Unlike the other format listeners, the lifecycle one is scoped.
        Provider2 formatLifecycle = new FormatLifecycleListenerFactory(formatModule, signalCacheReaderProvider);
        this.formatLifecycleListener = !(formatLifecycle instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(formatLifecycle) : formatLifecycle;
        Provider2 remoteConfigLifecycle = new RemoteConfigLifecycleListenerFactory(remoteConfigLoaderProvider, (Provider2) executor);
        remoteConfigLifecycleListener = !(remoteConfigLifecycle instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(remoteConfigLifecycle) : remoteConfigLifecycle;
        // Same monitor, executor and CSI tracker inputs as the other viewability listeners.
        Provider2 viewabilityLifecycle = new ViewabilityLifecycleListenerFactory(viewabilityMonitorProvider, (Provider2) executor, this.csiTrackerProvider);
        viewabilityLifecycleListener = !(viewabilityLifecycle instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityLifecycle) : viewabilityLifecycle;
        registryLifecycleListeners = new RegistryLifecycleListenersFactory(listenerModule, listenerRegistryProvider, (Provider2) executor);
        this.coreLifecycleListeners = new CoreLifecycleListenersFactory(coreModule);
        this.coreFailureListeners = new CoreFailureListenersFactory(coreModule);
        // A second listener over the scoped request coordinator, next to requestEventListener.
        Provider2 requestLifecycle = new RequestLifecycleListenerFactory(requestCoordinatorProvider, (Provider2) executor);
        this.requestLifecycleListener = !(requestLifecycle instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestLifecycle) : requestLifecycle;
        corePublisherListeners = new CorePublisherListenersFactory(coreModule);
        registryOverlayListeners = new RegistryOverlayListenersFactory(listenerModule, listenerRegistryProvider, (Provider2) executor);
        coreOverlayListeners = new CoreOverlayListenersFactory(coreModule);
        // Overlay listeners come only from the registry set and the core set. The list of single
        // listeners is empty.
        List noOverlayListeners = Collections.emptyList();
        // Sized for the two whole sets added next.
        List overlayListenerSets = new ArrayList<>(2);
        overlayListenerSets.add(registryOverlayListeners);
        overlayListenerSets.add(coreOverlayListeners);
        // Overlay emitter input. It is the union of the two sets above.
        overlayListenersProvider = new SetFactory<>(noOverlayListeners, overlayListenerSets);
        Provider2 overlayEmitter = new OverlayEmitterFactory(overlayListenersProvider);
        // Scoped, so one overlay emitter serves every get.
        overlayEmitterProvider = !(overlayEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(overlayEmitter) : overlayEmitter;
        this.coreCompanionListeners = new CoreCompanionListenersFactory(coreModule);
        this.coreClientCallbacks = new CoreClientCallbacksFactory(coreModule);
        coreMuteListeners = new CoreMuteListenersFactory(coreModule);
        coreReportingListeners = new CoreReportingListenersFactory(coreModule);
        List noReportingListeners = Collections.emptyList();
        List reportingListenerSets = new ArrayList<>(1);
        reportingListenerSets.add(coreReportingListeners);
        // Reporting listeners come only from coreModule's set.
        this.reportingListenersProvider = new SetFactory<>(noReportingListeners, reportingListenerSets);
        Provider2 reportingEmitter = new ReportingEmitterFactory(this.reportingListenersProvider);
        // Scoped emitter over the core-only reporting set.
        reportingEmitterProvider = !(reportingEmitter instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(reportingEmitter) : reportingEmitter;
        // Built from coreModule alone, like the show listeners on the next line.
        coreVideoControllerListeners = new CoreVideoControllerListenersFactory(coreModule);
        coreShowListeners = new CoreShowListenersFactory(coreModule);
    }

    @Override
    public final AdEventEmitter adEventEmitter() {
        // The first call creates the emitter and its listener set; later calls return that same
        // emitter.
        return adEventEmitterProvider.get();
    }

    @Override
    public final TimeSource timeSource() {
        // Read directly from coreModule rather than through a provider. The value is whatever the
        // module holds at the moment of the call.
        return coreModule.timeSource;
    }

    @Override
    public final AdSubcomponent createAdSubcomponent(AdLoaderModule loaderModule, AdRequestModule requestModule) {
        // Each call makes a new subcomponent that gets the parent component and this graph, plus
        // the two modules given.
        return new AdSubcomponentImpl(component, selfComponent, loaderModule, requestModule);
    }

    @Override
    public final AdLoaderPipeline<AppOpenAd> adLoaderPipeline() {
        // The first call builds the pipeline and everything behind it; later calls return the same
        // pipeline.
        return adLoaderPipelineProvider.get();
    }

    @Override
    public final AdRequestInfo requestInfo() {
        // Skips requestInfoProvider and calls the static provider method on adModule directly, so
        // nothing in this class memoizes the result.
        return RequestInfoFactory.provideRequestInfo(adModule);
    }
}
