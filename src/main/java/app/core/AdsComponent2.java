/*
 * Builds the object graph for loading and showing app-open ads. The constructor creates one
 * provider per dependency and hands earlier providers, not built objects, to later factories, so
 * the order of assignments follows the dependency order. Listener bindings for each ad event kind,
 * such as request, load, click, impression, open, metadata and viewability, are merged into
 * combined set providers that feed the matching notifier. Thirty-two signal providers are merged
 * into one set for the signal collector, which feeds the request builder, the loader and finally
 * the AdLoadFlow returned by getAdResults. Shared services such as context, executors, clocks and
 * stores come from baseComponent, while per-component settings come from the other constructor
 * arguments.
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
 * All state sits in final fields assigned once in the constructor. The overriding methods at the
 * end read providers or stored modules rather than building anything themselves, except
 * createAdFlow, which makes a new child component on each call.
 */
public final class AdsComponent2 extends AdsComponentBase {
    /**
     * The field initializer runs before the constructor body, so selfComponent already holds this
     * instance when selfProvider is built from it and when createAdFlow passes it on. That lets
     * the app-open renderer and the child component reach this component.
     */
    public final AdsComponent2 selfComponent = this;
    /**
     * Kept as a field because, besides feeding many providers during construction, it is handed to
     * every AppComponent that createAdFlow makes.
     */
    public final BaseComponent baseComponent;
    /**
     * Holds the ServiceConfig constructor argument. It feeds several factories during
     * construction, and getSignalsInterstitial reads it again later.
     */
    public final ServiceConfig utilsProvider;
    /**
     * Kept because getClock reads its eventClock field directly, and because many
     * Core*ListenersFactory providers and the request notifier are built from it.
     */
    public final CoreModule coreModule;
    public final Provider2<Context> contextProvider;
    public final Provider2<ErrorTracker> errorTrackerProvider;
    /**
     * Built from the context and error tracker providers. It is shared by baseInfoProvider and
     * frameSignalsProvider, so both see whatever instance its wrapper hands out.
     */
    public final Provider2<SignalResult> handlerProvider;
    public final Provider2<Binding<AdRequestListener>> baseInfoProvider;
    public final Provider2<String> uniqueIdProvider;
    /**
     * Despite its name, this supplies a String. The request context, session tracker, session
     * signals and ad request builder all read from it.
     */
    public final Provider2<String> clockProvider;
    public final Provider2<AdRequestContext> adRequestContextProvider;
    public final Provider2<RequestConfig> requestConfigProvider;
    public final Provider2<AdRequestState> adRequestStateProvider;
    public final Provider2<Binding<AdRequestListener>> adSlotProvider;
    public final Provider2<AdParams> adParamsProvider;
    public final Provider2<AdConfigMonitor> adConfigMonitorProvider;
    public final Provider2<SessionTracker> sessionTrackerProvider;
    public final Provider2<SessionReporter> sessionReporterProvider;
    public final Provider2<Binding<AdRequestListener>> configRequestBindingProvider;
    public final Provider2<EventRelay> eventRelayProvider;
    /**
     * Listener set providers like this one, typed Set of Binding, go into the second list of a
     * CombinedSetSupplier, while single Binding providers go into the first.
     */
    public final Provider2<Set<Binding<AdRequestListener>>> eventRequestListenersProvider;
    public final Provider2<Set<Binding<AdRequestListener>>> coreRequestListenersProvider;
    public final Provider2<RequestSettings> requestSettingsProvider;
    public final Provider2<DebugEventSink> debugEventSinkProvider;
    public final Provider2<Binding<AdRequestListener>> debugRequestBindingProvider;
    public final Provider2<IntTriple> signalsHandlerProvider;
    public final Provider2<IntTriple> rendererHandlerProvider;
    /**
     * Maps Key.SIGNALS and Key.RENDERER to their handler providers. The stage router reads this
     * map together with the request context.
     */
    public final Provider2<Map<Key, IntTriple>> stageHandlersProvider;
    public final Provider2<StageRouter> stageRouterProvider;
    public final Provider2<Set<Binding<AdLoadListener>>> stageLoadListenersProvider;
    /**
     * This and the other raw Provider2 fields in the list carry no element type. Their get results
     * are therefore plain Object here, and they are only passed on into other factories.
     */
    public final Provider2 configHandlersProvider;
    public final Provider2<ConfigUpdater> configUpdaterProvider;
    public final Provider2 sessionHandlersProvider;
    public final Provider2<SessionMonitor> sessionMonitorProvider;
    public final Provider2<Binding<AdLoadListener>> configLoadBindingProvider;
    public final Provider2<Set<Binding<AdLoadListener>>> eventLoadListenersProvider;
    public final Provider2<TokenStore> tokenStoreProvider;
    public final Provider2<TokenRefresher> tokenRefresherProvider;
    public final Provider2<Binding<AdLoadListener>> tokenLoadBindingProvider;
    /**
     * Holds the merged load listeners: two single bindings (config and token) plus two sets (stage
     * and event).
     */
    public final Provider2<Set<Binding<AdLoadListener>>> loadListenersProvider;
    public final Provider2 loadStateNotifierProvider;
    public final Provider2<LoadStateTracker> loadStateTrackerProvider;
    public final Provider2<Context> appContextProvider;
    public final Provider2<ApplicationInfo> applicationInfoProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    /**
     * Built from the load state tracker and app context. Both the ad request builder and this
     * wrapper's callers read the same pending string from it.
     */
    public final Provider2<PendingResult<String>> signalValueProvider;
    public final Provider2<ErrorLog> errorLogProvider;
    public final Provider2<FrameConfig> frameConfigProvider;
    public final Provider2<AdFrameHolder> adFrameHolderProvider;
    public final Provider2<String> frameIdProvider;
    public final Provider2<FrameSignals> frameSignalsProvider;
    public final Provider2<CachedSignals> cachedSignalsProvider;
    public final Provider2<TimingSignals> timingSignalsProvider;
    public final Provider2<Set<String>> adFormatNamesProvider;
    public final Provider2<FeatureSignals> featureSignalsProvider;
    public final Provider2<NetworkSignals> networkSignalsProvider;
    public final Provider2<AppSignals> appSignalsProvider;
    public final Provider2 formatSignalsProvider;
    public final Provider2<Bundle> extrasProvider;
    public final Provider2<ExtrasSignals> extrasSignalsProvider;
    public final Provider2<DeviceSignals> deviceSignalsProvider;
    public final Provider2<PackageSignals> packageSignalsProvider;
    public final Provider2<ConfigSignals> configSignalsProvider;
    public final Provider2<VersionSignals> versionSignalsProvider;
    public final Provider2<ScreenSignals> screenSignalsProvider;
    public final Provider2<PendingResult<String>> adIdProvider;
    public final Provider2<IdSignals> idSignalsProvider;
    public final Provider2<CapabilitySignals> capabilitySignalsProvider;
    public final Provider2<LocaleSignals> localeSignalsProvider;
    public final Provider2<MemorySignals> memorySignalsProvider;
    public final Provider2<StorageSignals> storageSignalsProvider;
    public final Provider2<BatterySignals> batterySignalsProvider;
    public final Provider2<BrowserSignals> browserSignalsProvider;
    public final Provider2<ErrorSignals> errorSignalsProvider;
    public final Provider2<ConnectivityState> connectivityStateProvider;
    public final Provider2<MediaSignals> mediaSignalsProvider;
    public final Provider2<DisplaySignals> displaySignalsProvider;
    public final Provider2<RuntimeSettings> runtimeSettingsProvider;
    public final Provider2<RuntimeSignals> runtimeSignalsProvider;
    public final Provider2<String> sdkNameProvider;
    public final Provider2<SessionSignals> sessionSignalsProvider;
    public final Provider2<PreferenceSignals> preferenceSignalsProvider;
    public final Provider2<DebugSignals> debugSignalsProvider;
    public final Provider2<TimedSignals> timedSignalsProvider;
    public final Provider2<SettingsSignals> settingsSignalsProvider;
    public final Provider2<ContextSignals> contextSignalsProvider;
    /**
     * Merges the 32 signal providers listed near the end of the constructor. Only
     * signalCollectorProvider reads it.
     */
    public final Provider2<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    public final Provider2<SignalCollector<Bundle>> signalCollectorProvider;
    public final Provider2<AdRequestBuilder> adRequestBuilderProvider;
    public final Provider2<ConnectionChecker> connectionCheckerProvider;
    public final Provider2<AdRequestSender> adRequestSenderProvider;
    public final Provider2<AdLoader> adLoaderProvider;
    public final Provider2<AdLoadCoordinator> adLoadCoordinatorProvider;
    public final Provider2<Binding<AdRequestListener>> coordinatorRequestBindingProvider;
    public final Provider2<Set<Binding<AdRequestListener>>> requestListenersProvider;
    public final Provider2<AdRequestNotifier> requestNotifierProvider;
    public final Provider2<Binding<AdClickListener>> frameClickBindingProvider;
    public final Provider2<Binding<AdClickListener>> requestStateClickBindingProvider;
    public final Provider2<ClickReporter> clickReporterProvider;
    public final Provider2<Binding<AdClickListener>> clickReporterBindingProvider;
    public final Provider2<Binding<AdClickListener>> configClickBindingProvider;
    public final Provider2<Set<Binding<AdClickListener>>> eventClickListenersProvider;
    public final Provider2<Set<Binding<AdClickListener>>> coreClickListenersProvider;
    public final Provider2<Binding<AdClickListener>> debugClickBindingProvider;
    public final Provider2 clickHandlerProvider;
    public final Provider2<Binding<AdClickListener>> handlerClickBindingProvider;
    public final Provider2<Set<Binding<AdClickListener>>> clickListenersProvider;
    public final Provider2<AdClickNotifier> clickNotifierProvider;
    public final Provider2<Binding<AdImpressionListener>> configImpressionBindingProvider;
    public final Provider2<Set<Binding<AdImpressionListener>>> impressionListenersProvider;
    public final Provider2<AdImpressionNotifier> impressionNotifierProvider;
    public final Provider2<AdEventReporter> adEventReporterProvider;
    public final Provider2 measurementNpaSetterProvider;
    /**
     * Has a single key, setAppMeasurementNPA. It is one of the two maps that the settings
     * dispatcher receives.
     */
    public final Provider2<Map<String, SettingApplier>> settingAppliersProvider;
    public final Provider2<CookieSetter> cookieSetterProvider;
    public final Provider2<RenderInBrowserSetter> renderInBrowserSetterProvider;
    public final Provider2<ContentUrlOptOutSetting> contentUrlOptOutProvider;
    public final Provider2<ContentVerticalOptOutSetting> contentVerticalOptOutProvider;
    public final Provider2<ConsentConfigSetter> consentConfigSetterProvider;
    public final Provider2<InspectorGestureSetter> inspectorGestureSetterProvider;
    public final Provider2<TestModeSetter> testModeSetterProvider;
    public final Provider2<PolicyViolationsSetter> policyViolationsSetterProvider;
    /**
     * Has eight keys, each naming a setting and paired with its setter provider. It is the second
     * map the settings dispatcher receives.
     */
    public final Provider2<Map<String, SettingHandler>> settingHandlersProvider;
    public final Provider2<SettingsDispatcher> settingsDispatcherProvider;
    public final Provider2<AdResponseCache> adResponseCacheProvider;
    public final Provider2<ResponseParser> responseParserProvider;
    public final Provider2<AdResponseStore> adResponseStoreProvider;
    public final Provider2<RequestOptions> requestOptionsProvider;
    public final Provider2<AdResponseLoader> adResponseLoaderProvider;
    /**
     * Typed as the base class. It yields this same component instance to the app-open interstitial
     * renderer factory.
     */
    public final Provider2<AdsComponentBase> selfProvider;
    public final Provider2<ForegroundTracker> foregroundTrackerProvider;
    public final Provider2<ViewTracker> viewTrackerProvider;
    public final Provider2<WebRendererBuilder> webRendererBuilderProvider;
    public final Provider2<AppOpenInterstitialRenderer> appOpenInterstitialRendererProvider;
    public final Provider2<Map<String, AdRenderer<AppOpenAd>>> renderersProvider;
    public final Provider2<RendererSelector<AppOpenAd>> rendererSelectorProvider;
    public final Provider2<AdAssembler<AppOpenAd>> adAssemblerProvider;
    public final Provider2<Binding<AdOpenListener>> frameOpenBindingProvider;
    public final Provider2<Binding<AdOpenListener>> requestStateOpenBindingProvider;
    public final Provider2<Set<Binding<AdOpenListener>>> openListenersProvider;
    public final Provider2<AdOpenNotifier> openNotifierProvider;
    public final Provider2<AdResponseInfo> adResponseInfoProvider;
    public final Provider2<HttpConfig> httpConfigProvider;
    public final Provider2<HttpRequester> httpRequesterProvider;
    public final Provider2<HttpFetcher> httpFetcherProvider;
    public final Provider2<RequestHeaders> requestHeadersProvider;
    public final Provider2<NetworkRequestBuilder> networkRequestBuilderProvider;
    public final Provider2<NetworkAdSource> networkAdSourceProvider;
    /**
     * Values are providers rather than built sources, so the router holds a way to create each
     * source instead of an instance. It currently has one key, Network.
     */
    public final Provider2<Map<String, Provider2<AdSource>>> adSourcesProvider;
    public final Provider2<AdSourceRouter> adSourceRouterProvider;
    /**
     * The end point of the load graph: it combines the request builder, source router, assembler,
     * notifiers and settings dispatcher. getAdResults returns its product.
     */
    public final Provider2<AdLoadFlow<AppOpenAd>> adLoadFlowProvider;
    public final Provider2<Set<Binding<AdCloseListener>>> eventCloseListenersProvider;
    public final Provider2<Set<Binding<AdCloseListener>>> coreCloseListenersProvider;
    public final Provider2<Binding<AdShowListener>> frameShowBindingProvider;
    public final Provider2<Set<Binding<AdShowListener>>> eventShowListenersProvider;
    public final Provider2<Set<Binding<AdShowListener>>> coreShowListenersProvider;
    public final Provider2<Binding<AdDismissListener>> frameDismissBindingProvider;
    public final Provider2<Binding<AdDismissListener>> requestStateDismissBindingProvider;
    public final Provider2<Set<Binding<AdDismissListener>>> eventDismissListenersProvider;
    public final Provider2<Set<Binding<AdDismissListener>>> coreDismissListenersProvider;
    public final Provider2<Set<Binding<AdFailureListener>>> coreFailureListenersProvider;
    public final Provider2<Binding<AppEventListener>> frameAppEventBindingProvider;
    public final Provider2<Binding<AppEventListener>> requestStateAppEventBindingProvider;
    public final Provider2<Set<Binding<AppEventListener>>> eventAppEventListenersProvider;
    public final Provider2<Set<Binding<AppEventListener>>> coreAppEventListenersProvider;
    public final Provider2<Set<Binding<VideoListener>>> coreVideoListenersProvider;
    public final Provider2<Set<Binding<RewardListener>>> coreRewardListenersProvider;
    public final Provider2<Binding<AdResumeListener>> frameResumeBindingProvider;
    public final Provider2<Binding<AdResumeListener>> requestStateResumeBindingProvider;
    public final Provider2<Binding<AdResumeListener>> configResumeBindingProvider;
    public final Provider2<Set<Binding<AdResumeListener>>> eventResumeListenersProvider;
    public final Provider2<Set<Binding<AdResumeListener>>> coreResumeListenersProvider;
    public final Provider2<Set<Binding<AdResumeListener>>> coreExtraResumeListenersProvider;
    public final Provider2<Binding<AdResumeListener>> coordinatorResumeBindingProvider;
    public final Provider2<Set<Binding<AdMetadataListener>>> eventMetadataListenersProvider;
    public final Provider2<Set<Binding<AdMetadataListener>>> coreMetadataListenersProvider;
    public final Provider2<Set<Binding<AdMetadataListener>>> metadataListenersProvider;
    public final Provider2<AdMetadataNotifier> metadataNotifierProvider;
    public final Provider2<Set<Binding<OverlayListener>>> coreOverlayListenersProvider;
    public final Provider2<Set<Binding<AdValueEvents.Listener>>> coreAdValueListenersProvider;
    public final Provider2<Set<Binding<AdPauseListener>>> corePauseListenersProvider;
    public final Provider2<Set<Binding<ViewabilityListener>>> coreViewabilityListenersProvider;
    public final Provider2<Set<Binding<ViewabilityListener>>> viewabilityListenersProvider;
    public final Provider2<ViewabilityNotifier> viewabilityNotifierProvider;
    public final Provider2<Set<Binding<PrivacyListener>>> corePrivacyListenersProvider;
    public final Provider2<Set<Binding<AdSwipeListener>>> coreSwipeListenersProvider;

    /**
     * Only baseComponent, serviceConfig and coreModule are kept as fields. The other arguments
     * live on inside providers. signalModule reaches only baseInfoProvider, clickListenerModule
     * only clickReporterBindingProvider, provisioner only the context, error tracker and error log
     * providers, and bundleHolder only the six frame bindings.
     */
    public AdsComponent2(BaseComponent baseComponent, BundleHolder bundleHolder, SignalModule signalModule, ClickListenerModule clickListenerModule, ExecutorModule executorModule, CoreModule coreModule, ServiceConfig serviceConfig, Provisioner provisioner, AdResponseInfo adResponseInfo, RequestConfig requestConfig, RuntimeSettings runtimeSettings) {
        this.baseComponent = baseComponent;
        utilsProvider = serviceConfig;
        this.coreModule = coreModule;
        Provider2<Context> contextSource = baseComponent.context;
        // Wraps the base context with the provisioner. Most factories below take this
        // contextProvider, but the request context, HTTP config and HTTP requester read
        // baseComponent.context directly.
        contextProvider = new ContextProvider2(provisioner, contextSource);
        Provider2<ErrorReporting> errorSource = baseComponent.errorReporting;
        // The error tracker feeds handlerProvider, adParams, session reporter, frame config and
        // version signals. The separate errorLogProvider built further down uses the same two
        // inputs through a different factory.
        errorTrackerProvider = new ErrorTrackerFactory(provisioner, errorSource);
        Provider2 handlerSource = new SignalResultFactory(contextProvider, errorTrackerProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // The pattern used throughout wraps a factory in DoubleCheckProvider unless it already is
        // one, so no provider is ever wrapped twice. Providers stored without this step are handed
        // out as bare factories, so whether repeated get calls share an instance depends on those
        // factories.
        handlerProvider = !(handlerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(handlerSource) : handlerSource;
        // Left unwrapped. This is the one place signalModule is used; it becomes the first entry
        // of the request bindings list.
        baseInfoProvider = new SignalProviderFactory2(signalModule, handlerProvider);
        uniqueIdProvider = new UniqueIdFactory(contextProvider);
        Provider2 clockSource = ClockIdFactory.INSTANCE;
        // Singleton factories such as ClockIdFactory.INSTANCE still get wrapped, because the
        // INSTANCE object is not itself a DoubleCheckProvider.
        this.clockProvider = !(clockSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clockSource) : clockSource;
        Provider2<Context> requestContextSource = baseComponent.context;
        Provider2<zzcgz> versionInfo = baseComponent.versionInfo;
        ConstantSource constantSource = Constants2.INSTANCE;
        // Combines base context, unique id, version info, a constant source and the clock. The
        // result is shared by the request state, stage router and web renderer builder.
        Provider2 adRequestContextSource = new AdRequestContextFactory(requestContextSource, uniqueIdProvider, versionInfo, constantSource, this.clockProvider);
        adRequestContextProvider = !(adRequestContextSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adRequestContextSource) : adRequestContextSource;
        // Turns the fixed RequestConfig argument into a provider, so factories can take it like
        // any other dependency. Only the request state and config signals read it.
        requestConfigProvider = InstanceProvider.of(requestConfig);
        Provider2 adRequestStateSource = new AdRequestStateFactory(adRequestContextProvider, requestConfigProvider);
        // The request state is the source for six bindings: request (adSlotProvider), click, open,
        // dismiss, app event and resume. All six pair it with the shared instances object.
        adRequestStateProvider = !(adRequestStateSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adRequestStateSource) : adRequestStateSource;
        Instances2 instances = InstanceDefaults.INSTANCE;
        // The same instances object appears many times below, sometimes cast to raw Provider2 and
        // sometimes passed as is, depending on the parameter type each factory declares.
        Provider2 adSlotSource = new RequestStateRequestBindingFactory(adRequestStateProvider, (Provider2) instances);
        adSlotProvider = !(adSlotSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adSlotSource) : adSlotSource;
        Provider2<LegacyExecutor> legacyExecutor = baseComponent.legacyExecutor;
        Provider2 adParamsSource = new AggregateProvider(legacyExecutor, errorTrackerProvider);
        // Both the config monitor and the config updater read these ad params, so the two share
        // whichever instance the wrapper supplies.
        this.adParamsProvider = !(adParamsSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adParamsSource) : adParamsSource;
        Provider2<LegacyExecutor> monitorExecutor = baseComponent.legacyExecutor;
        Provider2 configMonitorSource = new AdConfigMonitorFactory(this.adParamsProvider, monitorExecutor);
        // The config monitor and session reporter go together into four config bindings: request,
        // click, impression and resume. A change to either one reaches all four event kinds.
        adConfigMonitorProvider = !(configMonitorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configMonitorSource) : configMonitorSource;
        Provider2 sessionTrackerSource = new SessionTrackerFactory(this.clockProvider);
        this.sessionTrackerProvider = !(sessionTrackerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionTrackerSource) : sessionTrackerSource;
        Provider2<BackgroundTasks> backgroundTasks = baseComponent.backgroundTasks;
        // The session reporter gets the session tracker, background tasks and the error tracker.
        // The session tracker is also read by the session monitor built further down.
        Provider2 sessionReporterSource = new SessionReporterFactory(this.sessionTrackerProvider, backgroundTasks, errorTrackerProvider);
        this.sessionReporterProvider = !(sessionReporterSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionReporterSource) : sessionReporterSource;
        Provider2 configRequestSource = new ConfigRequestBindingFactory(adConfigMonitorProvider, (Provider2) instances, this.sessionReporterProvider);
        this.configRequestBindingProvider = !(configRequestSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configRequestSource) : configRequestSource;
        Provider2<EventDispatcher> eventDispatcher = baseComponent.eventDispatcher;
        Provider2<TaskExecutor> taskExecutor = baseComponent.taskExecutor;
        Provider2 eventRelaySource = new EventRelayFactory(eventDispatcher, taskExecutor);
        // This relay is shared by every Event*ListenersFactory below. Each one also takes
        // executorModule and the instances object.
        eventRelayProvider = !(eventRelaySource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(eventRelaySource) : eventRelaySource;
        eventRequestListenersProvider = new EventRequestListenersFactory(executorModule, eventRelayProvider, (Provider2) instances);
        // Core listener sets are derived from coreModule alone. The same pattern repeats for
        // click, close, show, dismiss, failure, app event, video, reward, resume, metadata,
        // overlay, ad value, pause, viewability, privacy and swipe.
        coreRequestListenersProvider = new CoreRequestListenersFactory(coreModule);
        // Left unwrapped and built from serviceConfig alone. The debug sink, frame config, cached
        // and timing signals, version, media, preference, timed and settings signals, click
        // reporter, event reporter, network source, renderer and load flow all take it.
        this.requestSettingsProvider = new RequestSettingsFactory(serviceConfig);
        Provider2<DebugSettings> debugSettings = baseComponent.debugSettings;
        Provider2 debugSinkSource = new DebugEventSinkFactory(debugSettings, this.requestSettingsProvider);
        // The debug sink is shared by the request and click debug bindings.
        debugEventSinkProvider = !(debugSinkSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(debugSinkSource) : debugSinkSource;
        debugRequestBindingProvider = new ServiceFactory2(debugEventSinkProvider, (Provider2) instances);
        Provider2 signalsHandlerSource = SignalsHandlerFactory.INSTANCE;
        this.signalsHandlerProvider = !(signalsHandlerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalsHandlerSource) : signalsHandlerSource;
        Provider2 rendererHandlerSource = RendererHandlerFactory.INSTANCE;
        rendererHandlerProvider = !(rendererHandlerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererHandlerSource) : rendererHandlerSource;
        int mapSizeHint = UnmodifiableMapFactory.SIZE_HINT;
        Provider2<RequestSettings> requestSettings = this.requestSettingsProvider;
        // LinkedHashMap keeps insertion order, SIGNALS then RENDERER. capacityFor(2) sizes the map
        // for two entries before it is wrapped by UnmodifiableMapFactory.
        LinkedHashMap stageHandlers = new LinkedHashMap<>(CollectionSizing.capacityFor(2));
        stageHandlers.put(Key.SIGNALS, this.signalsHandlerProvider);
        stageHandlers.put(Key.RENDERER, rendererHandlerProvider);
        stageHandlersProvider = new UnmodifiableMapFactory<>(stageHandlers);
        stageRouterProvider = new StageRouterFactory(adRequestContextProvider, stageHandlersProvider);
        // The stage listeners set pairs the instances object with the stage router. It goes into
        // loadListenerSets as a whole set, not as a single binding.
        Provider2 stageListenersSource = new StageLoadListenersFactory((Provider2) instances, stageRouterProvider);
        stageLoadListenersProvider = !(stageListenersSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stageListenersSource) : stageListenersSource;
        int setSizeHint = CombinedSetSupplier.SIZE_HINT;
        ArrayList configHandlers = new ArrayList<>(1);
        List configHandlerSets = Collections.emptyList();
        configHandlers.add(ConfigHandlerFactory.INSTANCE);
        // CombinedSetSupplier takes a list of single-item providers and a list of set providers.
        // Here there is one item, ConfigHandlerFactory.INSTANCE, and no sets.
        configHandlersProvider = new CombinedSetSupplier<>(configHandlers, configHandlerSets);
        Provider2<MonotonicClock> monotonicClock = baseComponent.monotonicClock;
        // The config updater reads the same adParams as the config monitor, plus the config
        // handler set and the base monotonic clock.
        Provider2 configUpdaterSource = new ConfigUpdaterFactory(this.adParamsProvider, configHandlersProvider, monotonicClock);
        this.configUpdaterProvider = !(configUpdaterSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configUpdaterSource) : configUpdaterSource;
        ArrayList sessionHandlers = new ArrayList<>(1);
        List sessionHandlerSets = Collections.emptyList();
        sessionHandlers.add(SessionHandlerFactory.INSTANCE);
        this.sessionHandlersProvider = new CombinedSetSupplier<>(sessionHandlers, sessionHandlerSets);
        // The session monitor combines a one-item handler set with the shared session tracker. Its
        // result goes, with the config updater, into the config load binding.
        Provider2 sessionMonitorSource = new SessionMonitorFactory(this.sessionHandlersProvider, this.sessionTrackerProvider);
        this.sessionMonitorProvider = !(sessionMonitorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sessionMonitorSource) : sessionMonitorSource;
        Provider2 configLoadSource = new ConfigLoadBindingFactory(this.configUpdaterProvider, (Provider2) instances, this.sessionMonitorProvider);
        configLoadBindingProvider = !(configLoadSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configLoadSource) : configLoadSource;
        eventLoadListenersProvider = new EventLoadListenersFactory(executorModule, eventRelayProvider, (Provider2) instances);
        Provider2 tokenStoreSource = TokenStoreFactory.INSTANCE;
        // The token store is shared by the token refresher, the ad loader and the network ad
        // source, so all three work against the one wrapped instance.
        tokenStoreProvider = !(tokenStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tokenStoreSource) : tokenStoreSource;
        tokenRefresherProvider = new TokenRefresherFactory(tokenStoreProvider);
        Provider2 tokenLoadSource = new TokenLoadBindingFactory(tokenRefresherProvider, (Provider2) instances);
        tokenLoadBindingProvider = !(tokenLoadSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(tokenLoadSource) : tokenLoadSource;
        // The adds below interleave two lists. Each list keeps its own order: sets are stage then
        // event, bindings are config then token. Capacities 2 and 2 match those counts.
        ArrayList loadBindings = new ArrayList<>(2);
        ArrayList loadListenerSets = new ArrayList<>(2);
        loadListenerSets.add(stageLoadListenersProvider);
        loadBindings.add(configLoadBindingProvider);
        loadListenerSets.add(eventLoadListenersProvider);
        loadBindings.add(tokenLoadBindingProvider);
        loadListenersProvider = new CombinedSetSupplier<>(loadBindings, loadListenerSets);
        // The notifier factory is stored unwrapped. The load state tracker below is built from it,
        // a scheduled executor and the instances object.
        this.loadStateNotifierProvider = new LoadStateNotifierFactory(loadListenersProvider);
        Provider2<ScheduledExecutorService> scheduledExecutor = baseComponent.scheduledExecutor;
        Provider2 loadStateTrackerSource = new LoadStateTrackerFactory(instances, scheduledExecutor, this.loadStateNotifierProvider);
        // The load state tracker is read by the signal value provider, the ad request builder, the
        // assembler and the load flow.
        this.loadStateTrackerProvider = !(loadStateTrackerSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loadStateTrackerSource) : loadStateTrackerSource;
        AppContextFactory appContextFactory = new AppContextFactory(serviceConfig, contextProvider);
        // The test is written the other way round from the other wraps, but has the same effect:
        // the factory is wrapped unless it is already a DoubleCheckProvider.
        this.appContextProvider = (Object) appContextFactory instanceof DoubleCheckProvider ? appContextFactory : new DoubleCheckProvider<>(appContextFactory);
        // Application info comes from the app context. Package info then needs both, and both feed
        // the package signals and the ad request builder.
        applicationInfoProvider = new ApplicationInfoFactory(this.appContextProvider);
        Provider2 packageInfoSource = new PackageInfoFactory(this.appContextProvider, applicationInfoProvider);
        packageInfoProvider = !(packageInfoSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(packageInfoSource) : packageInfoSource;
        Provider2 signalValueSource = new SignalValueFactory(this.loadStateTrackerProvider, this.appContextProvider);
        this.signalValueProvider = !(signalValueSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(signalValueSource) : signalValueSource;
        Provider2<ErrorReporting> errorReporting = this.baseComponent.errorReporting;
        // The error log uses the same provisioner and base error reporting as the error tracker.
        // The request builder, loader, coordinator, click reporter and both content opt-out
        // settings read it.
        errorLogProvider = new ErrorLogFactory(provisioner, errorReporting);
        Provider2<MonotonicClock> frameClock = this.baseComponent.monotonicClock;
        Provider2<RequestSettings> settings;
        // The assignment inside the argument sets settings to requestSettings, which already holds
        // requestSettingsProvider. Frame, cached and timing signals then reuse that same local.
        Provider2 frameConfigSource = new FrameConfigFactory(frameClock, errorTrackerProvider, settings = requestSettings);
        frameConfigProvider = !(frameConfigSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(frameConfigSource) : frameConfigSource;
        Provider2<MonotonicClock> holderClock = this.baseComponent.monotonicClock;
        Provider2 frameHolderSource = new AdFrameHolderFactory(holderClock, frameConfigProvider);
        // The frame holder is built from the monotonic clock and frame config. It feeds
        // frameIdProvider, frameSignalsProvider and the six bundleHolder-based frame bindings.
        adFrameHolderProvider = !(frameHolderSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(frameHolderSource) : frameHolderSource;
        // The frame id combines serviceConfig with the frame holder. Both the frame signals and
        // the ad response loader take it.
        frameIdProvider = new FrameIdFactory(serviceConfig, adFrameHolderProvider);
        Provider2<String> clientVersion = this.baseComponent.clientVersion;
        frameSignalsProvider = new FrameSignalsFactory(frameIdProvider, clientVersion, adFrameHolderProvider, handlerProvider, settings);
        Provider2<SignalCache<SignalEntry>> signalCache = this.baseComponent.signalCache;
        Provider2<ErrorReporting> cacheErrorReporting = this.baseComponent.errorReporting;
        cachedSignalsProvider = new CachedSignalsFactory(signalCache, settings, contextProvider, cacheErrorReporting);
        Provider2<MonotonicClock> timingClock = this.baseComponent.monotonicClock;
        this.timingSignalsProvider = new TimingSignalsFactory(timingClock, settings);
        ArrayList formatNames = new ArrayList<>(1);
        List formatNameSets = Collections.emptyList();
        AdFormatName adFormatName = AdFormatNames.INSTANCE;
        formatNames.add(adFormatName);
        // Holds a one-item set containing AdFormatNames.INSTANCE. That same adFormatName object is
        // also passed on its own to the media, preference and timed signals and to the event
        // reporter.
        adFormatNamesProvider = new CombinedSetSupplier<>(formatNames, formatNameSets);
        featureSignalsProvider = new FeatureSignalsFactory(instances, contextProvider, adFormatNamesProvider);
        Provider2<ConnectivityMonitor> connectivityMonitor = this.baseComponent.connectivityMonitor;
        Provider2<ConsentStore> consentStore = this.baseComponent.consentStore;
        Provider2<NetworkSignalCache> networkSignalCache = this.baseComponent.networkSignalCache;
        // Combines the base connectivity monitor, consent store and network signal cache with the
        // instances object.
        this.networkSignalsProvider = new NetworkSignalsFactory(instances, connectivityMonitor, consentStore, networkSignalCache);
        appSignalsProvider = new AppSignalsFactory(this.appContextProvider, instances);
        formatSignalsProvider = new FormatSignalsFactory(adFormatNamesProvider);
        extrasProvider = new ExtrasFactory(serviceConfig);
        this.extrasSignalsProvider = new ExtrasSignalsFactory(instances, extrasProvider);
        deviceSignalsProvider = new DeviceSignalsFactory(contextProvider, instances);
        packageSignalsProvider = new PackageSignalsFactory(applicationInfoProvider, packageInfoProvider);
        configSignalsProvider = new ConfigSignalsFactory(requestConfigProvider);
        // Locals like this one alias providers built above. They keep their values and are added
        // to signalSources, in list order, further down.
        Provider2<ExtrasSignals> extrasSignals = this.extrasSignalsProvider;
        Provider2<zzcgz> versionSignalsInfo = this.baseComponent.versionInfo;
        Provider2<FrameSignals> frameSignals = frameSignalsProvider;
        Provider2<ConfigSignals> configSignals = configSignalsProvider;
        this.versionSignalsProvider = new VersionSignalsFactory(instances, this.requestSettingsProvider, versionSignalsInfo, errorTrackerProvider);
        this.screenSignalsProvider = new ScreenSignalsFactory(instances, contextProvider);
        Provider2<IdentifierClient> identifierClient = this.baseComponent.identifierClient;
        Provider2<ScreenSignals> screenSignals = this.screenSignalsProvider;
        Provider2 adIdSource = new AdIdFactory(identifierClient, contextProvider, instances);
        // The advertising id provider is wrapped, while idSignalsProvider built from it is not.
        // Each IdSignals request therefore reuses the single id source held by the wrapper.
        this.adIdProvider = !(adIdSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adIdSource) : adIdSource;
        this.idSignalsProvider = new IdSignalsFactory(this.adIdProvider, (Provider2) instances);
        Provider2<zzcgz> capabilityVersionInfo = this.baseComponent.versionInfo;
        Provider2<IdSignals> idSignals = this.idSignalsProvider;
        this.capabilitySignalsProvider = new CapabilitySignalsFactory(instances, contextProvider, capabilityVersionInfo);
        this.localeSignalsProvider = new LocaleSignalsFactory(instances, contextProvider);
        this.memorySignalsProvider = new MemorySignalsFactory(instances);
        Provider2<MemorySignals> memorySignals = this.memorySignalsProvider;
        Provider2<StorageInfo> storageInfo = this.baseComponent.storageInfo;
        Provider2<LocaleSignals> localeSignals = this.localeSignalsProvider;
        Provider2<CapabilitySignals> capabilitySignals = this.capabilitySignalsProvider;
        this.storageSignalsProvider = new StorageSignalsFactory(storageInfo, instances, contextProvider);
        this.batterySignalsProvider = new BatterySignalsFactory(instances);
        Provider2<BrowserSettings> browserSettings = this.baseComponent.browserSettings;
        Provider2<StorageSignals> storageSignals = this.storageSignalsProvider;
        this.browserSignalsProvider = new BrowserSignalsFactory(instances, browserSettings);
        Provider2<ErrorReporting> signalErrorReporting = this.baseComponent.errorReporting;
        Provider2<BrowserSignals> browserSignals = this.browserSignalsProvider;
        this.errorSignalsProvider = new ErrorSignalsFactory((Provider2) instances, signalErrorReporting);
        Provider2<ConnectivityMonitor> stateMonitor = this.baseComponent.connectivityMonitor;
        Provider2<BatterySignals> batterySignals = this.batterySignalsProvider;
        Provider2 connectivityStateSource = new ConnectivityStateFactory(stateMonitor);
        // Connectivity state is wrapped once and passed to media signals. Media signals also take
        // the raw base connectivity monitor, so they receive both.
        connectivityStateProvider = !(connectivityStateSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(connectivityStateSource) : connectivityStateSource;
        Provider2<ScheduledExecutorService> mediaScheduler = this.baseComponent.scheduledExecutor;
        Provider2<MediaState> mediaState = this.baseComponent.mediaState;
        Provider2<ErrorSignals> errorSignals = this.errorSignalsProvider;
        Provider2<ConnectivityMonitor> mediaConnectivity = this.baseComponent.connectivityMonitor;
        Provider2<VersionSignals> versionSignals = this.versionSignalsProvider;
        Provider2<PackageSignals> packageSignals = packageSignalsProvider;
        Provider2<DeviceSignals> deviceSignals = deviceSignalsProvider;
        Provider2<CachedSignals> cachedSignals = cachedSignalsProvider;
        // Takes the scheduled executor, media state, app context, request settings and both
        // connectivity inputs, along with the shared adFormatName.
        this.mediaSignalsProvider = new MediaSignalsFactory(instances, mediaScheduler, adFormatName, mediaState, this.appContextProvider, this.requestSettingsProvider, connectivityStateProvider, mediaConnectivity);
        this.displaySignalsProvider = new DisplaySignalsFactory(instances, contextProvider);
        // Like requestConfig, the runtimeSettings argument becomes a provider. Only the runtime
        // signals read it.
        runtimeSettingsProvider = InstanceProvider.of(runtimeSettings);
        this.runtimeSignalsProvider = new RuntimeSignalsFactory(runtimeSettingsProvider);
        Provider2 sdkNameSource = SdkNameFactory.INSTANCE;
        // The SDK name provider is wrapped and feeds only the session signals, together with the
        // String clock.
        this.sdkNameProvider = !(sdkNameSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(sdkNameSource) : sdkNameSource;
        this.sessionSignalsProvider = new SessionSignalsFactory(this.clockProvider, this.sdkNameProvider);
        Provider2<PreferenceStore> preferenceStore = this.baseComponent.preferenceStore;
        Provider2<DisplaySignals> displaySignals = this.displaySignalsProvider;
        this.preferenceSignalsProvider = new PreferenceSignalsFactory(instances, preferenceStore, this.requestSettingsProvider, adFormatName);
        Provider2<DebugSettings> signalDebugSettings = this.baseComponent.debugSettings;
        this.debugSignalsProvider = new DebugSignalsFactory(instances, signalDebugSettings);
        Provider2<ScheduledExecutorService> timedScheduler = this.baseComponent.scheduledExecutor;
        Provider2<PreferenceSignals> preferenceSignals = this.preferenceSignalsProvider;
        Provider2<MediaSignals> mediaSignals = this.mediaSignalsProvider;
        Provider2<TaskExecutor> timedExecutor = this.baseComponent.taskExecutor;
        Provider2 formatSignals = formatSignalsProvider;
        Provider2<DebugSignals> debugSignals = this.debugSignalsProvider;
        Provider2<SessionSignals> sessionSignals = this.sessionSignalsProvider;
        Provider2<RuntimeSignals> runtimeSignals = this.runtimeSignalsProvider;
        // Timed signals take a scheduled executor and a task executor from baseComponent, plus app
        // context, request settings and adFormatName.
        timedSignalsProvider = new TimedSignalsFactory(instances, timedScheduler, adFormatName, this.appContextProvider, this.requestSettingsProvider, timedExecutor);
        settingsSignalsProvider = new SettingsSignalsFactory(instances, this.requestSettingsProvider);
        contextSignalsProvider = new ContextSignalsFactory(contextProvider);
        // Each of the 32 adds below is a single provider, so the capacity of 32 matches and the
        // set list stays empty. Two entries, signalCache and sharedSignals, come straight from
        // baseComponent rather than from a factory here.
        ArrayList signalSources = new ArrayList<>(32);
        List signalSourceSets = Collections.emptyList();
        signalSources.add(frameSignals);
        signalSources.add(cachedSignals);
        signalSources.add(this.timingSignalsProvider);
        signalSources.add(featureSignalsProvider);
        signalSources.add(this.networkSignalsProvider);
        signalSources.add(appSignalsProvider);
        signalSources.add(formatSignals);
        signalSources.add(extrasSignals);
        signalSources.add(deviceSignals);
        signalSources.add(packageSignals);
        signalSources.add(configSignals);
        signalSources.add(versionSignals);
        signalSources.add(screenSignals);
        signalSources.add(idSignals);
        signalSources.add(capabilitySignals);
        signalSources.add(this.baseComponent.signalCache);
        signalSources.add(localeSignals);
        signalSources.add(this.baseComponent.sharedSignals);
        signalSources.add(memorySignals);
        signalSources.add(storageSignals);
        signalSources.add(batterySignals);
        signalSources.add(browserSignals);
        signalSources.add(errorSignals);
        signalSources.add(mediaSignals);
        signalSources.add(displaySignals);
        signalSources.add(runtimeSignals);
        signalSources.add(sessionSignals);
        signalSources.add(preferenceSignals);
        signalSources.add(debugSignals);
        signalSources.add(timedSignalsProvider);
        signalSources.add(settingsSignalsProvider);
        signalSources.add(contextSignalsProvider);
        signalSourcesProvider = new CombinedSetSupplier<>(signalSources, signalSourceSets);
        // The collector merges the whole 32-source set with the instances object. Its only reader
        // in this constructor is the ad request builder.
        signalCollectorProvider = new SignalCollectorFactory<>((Provider2) instances, signalSourcesProvider);
        Provider2<zzcgz> requestVersionInfo = this.baseComponent.versionInfo;
        RequestNumberSource requestNumbers = RequestNumbers.INSTANCE;
        // Ten inputs: the load state tracker, version info, application info, unique id, request
        // numbers, package info, the pending signal value, error log, clock and signal collector.
        // The loader and load flow both use this builder.
        adRequestBuilderProvider = new AdRequestBuilderFactory(this.loadStateTrackerProvider, requestVersionInfo, applicationInfoProvider, uniqueIdProvider, requestNumbers, packageInfoProvider, this.signalValueProvider, errorLogProvider, this.clockProvider, signalCollectorProvider);
        connectionCheckerProvider = new ConnectionCheckerFactory(contextProvider);
        Provider2<RequestExecutor> requestExecutor = this.baseComponent.requestExecutor;
        // The sender pairs a connection checker built from the context with the base request
        // executor.
        adRequestSenderProvider = new AdRequestSenderFactory(connectionCheckerProvider, requestExecutor);
        // The loader ties together the request builder, token store and sender, reporting through
        // the error log.
        adLoaderProvider = new AdLoaderFactory(contextProvider, adRequestBuilderProvider, tokenStoreProvider, adRequestSenderProvider, errorLogProvider);
        Provider2 coordinatorSource = new AdLoadCoordinatorFactory(adLoaderProvider, errorLogProvider);
        // The coordinator is shared by the request binding and the resume binding, so both event
        // kinds go through the one wrapped instance.
        adLoadCoordinatorProvider = !(coordinatorSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(coordinatorSource) : coordinatorSource;
        Provider2 coordinatorRequestSource = new CoordinatorRequestBindingFactory(adLoadCoordinatorProvider, (Provider2) instances);
        coordinatorRequestBindingProvider = !(coordinatorRequestSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(coordinatorRequestSource) : coordinatorRequestSource;
        // Five single bindings (base info, ad slot, config, debug, coordinator) and two sets
        // (event and core) make up the request listeners.
        ArrayList requestBindings = new ArrayList<>(5);
        ArrayList requestListenerSets = new ArrayList<>(2);
        requestBindings.add(baseInfoProvider);
        requestBindings.add(adSlotProvider);
        requestBindings.add(this.configRequestBindingProvider);
        requestListenerSets.add(eventRequestListenersProvider);
        requestListenerSets.add(coreRequestListenersProvider);
        requestBindings.add(debugRequestBindingProvider);
        requestBindings.add(coordinatorRequestBindingProvider);
        requestListenersProvider = new CombinedSetSupplier<>(requestBindings, requestListenerSets);
        // The request notifier is built from coreModule and the merged request listeners.
        // getAdSettings returns it, and it is also passed to the assembler.
        Provider2 requestNotifierSource = new RequestNotifierFactory(coreModule, requestListenersProvider);
        requestNotifierProvider = !(requestNotifierSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(requestNotifierSource) : requestNotifierSource;
        // The same bundleHolder plus frame holder pairing builds the click, open, show, dismiss,
        // app event and resume frame bindings.
        frameClickBindingProvider = new FrameClickBindingFactory(bundleHolder, adFrameHolderProvider);
        Provider2 stateClickSource = new RequestStateClickBindingFactory(adRequestStateProvider, (Provider2) instances);
        requestStateClickBindingProvider = !(stateClickSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateClickSource) : stateClickSource;
        Provider2<zzcgz> clickVersionInfo = this.baseComponent.versionInfo;
        Provider2<ConsentStore> clickConsentStore = this.baseComponent.consentStore;
        Provider2 clickReporterSource = new ClickReporterFactory(contextProvider, this.requestSettingsProvider, clickVersionInfo, errorLogProvider, clickConsentStore);
        // The click reporter combines context, request settings, version info, the error log and
        // the consent store. Its binding is then built through clickListenerModule.
        clickReporterProvider = !(clickReporterSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickReporterSource) : clickReporterSource;
        Provider2 reporterBindingSource = new ClickReporterBindingFactory(clickListenerModule, clickReporterProvider);
        clickReporterBindingProvider = !(reporterBindingSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(reporterBindingSource) : reporterBindingSource;
        Provider2 configClickSource = new ConfigClickBindingFactory(adConfigMonitorProvider, (Provider2) instances, this.sessionReporterProvider);
        configClickBindingProvider = !(configClickSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configClickSource) : configClickSource;
        eventClickListenersProvider = new EventClickListenersFactory(executorModule, eventRelayProvider, (Provider2) instances);
        coreClickListenersProvider = new CoreClickListenersFactory(coreModule);
        debugClickBindingProvider = new DebugClickBindingFactory(debugEventSinkProvider, (Provider2) instances);
        Provider2<StorageInfo> clickStorageInfo = this.baseComponent.storageInfo;
        clickHandlerProvider = new ClickHandlerFactory(contextProvider, clickStorageInfo);
        // The click handler from context and storage info is stored raw and unwrapped. Only its
        // wrapped binding joins the click listeners.
        Provider2 handlerClickSource = new HandlerClickBindingFactory(clickHandlerProvider, (Provider2) instances);
        handlerClickBindingProvider = !(handlerClickSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(handlerClickSource) : handlerClickSource;
        // Six single bindings (frame, request state, reporter, config, debug, handler) and two
        // sets (event, core) make up the click listeners.
        List clickBindings = new ArrayList<>(6);
        List clickListenerSets = new ArrayList<>(2);
        clickBindings.add(frameClickBindingProvider);
        clickBindings.add(requestStateClickBindingProvider);
        clickBindings.add(clickReporterBindingProvider);
        clickBindings.add(configClickBindingProvider);
        clickListenerSets.add(eventClickListenersProvider);
        clickListenerSets.add(coreClickListenersProvider);
        clickBindings.add(debugClickBindingProvider);
        clickBindings.add(handlerClickBindingProvider);
        clickListenersProvider = new CombinedSetSupplier<>(clickBindings, clickListenerSets);
        // Left unwrapped. The click notifier is shared by the event reporter and the ad source
        // router.
        clickNotifierProvider = new ClickNotifierFactory(clickListenersProvider);
        Provider2 impressionBindingSource = new ConfigImpressionBindingFactory(adConfigMonitorProvider, (Provider2) instances, this.sessionReporterProvider);
        configImpressionBindingProvider = !(impressionBindingSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(impressionBindingSource) : impressionBindingSource;
        List impressionBindings = new ArrayList<>(1);
        List impressionListenerSets = Collections.emptyList();
        impressionBindings.add(configImpressionBindingProvider);
        // Impressions have one config binding and no sets. The event reporter receives the
        // resulting notifier next to the click notifier.
        impressionListenersProvider = new CombinedSetSupplier<>(impressionBindings, impressionListenerSets);
        impressionNotifierProvider = new ImpressionNotifierFactory(impressionListenersProvider);
        Provider2<TaskExecutor> reporterExecutor = this.baseComponent.taskExecutor;
        Provider2<zzcgz> reporterVersionInfo = this.baseComponent.versionInfo;
        // The event reporter gets the task executor, context, version info, request settings, the
        // instances object, adFormatName and both the click and impression notifiers. It is the
        // first input of the load flow.
        adEventReporterProvider = new AdEventReporterFactory(reporterExecutor, contextProvider, reporterVersionInfo, this.requestSettingsProvider, (Provider2) instances, adFormatName, clickNotifierProvider, impressionNotifierProvider);
        Provider2<MeasurementSettings> measurementSettings = this.baseComponent.measurementSettings;
        measurementNpaSetterProvider = new MeasurementNpaSetterFactory(measurementSettings);
        LinkedHashMap settingAppliers = new LinkedHashMap<>(CollectionSizing.capacityFor(1));
        // The key string is stored exactly as written and paired with the measurement setter
        // provider.
        settingAppliers.put("setAppMeasurementNPA", measurementNpaSetterProvider);
        settingAppliersProvider = new UnmodifiableMapFactory<>(settingAppliers);
        cookieSetterProvider = new CookieSetterFactory(this.appContextProvider);
        Provider2<BrowserSettings> renderBrowserSettings = this.baseComponent.browserSettings;
        renderInBrowserSetterProvider = new RenderInBrowserSetterFactory(renderBrowserSettings);
        Provider2 contentUrlSource = new ContentUrlOptOutFactory(errorLogProvider);
        // Only the content URL opt-out is wrapped. The content vertical opt-out on the next line
        // gets a bare factory even though both take the same error log.
        contentUrlOptOutProvider = !(contentUrlSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(contentUrlSource) : contentUrlSource;
        contentVerticalOptOutProvider = new ContentVerticalOptOutFactory(errorLogProvider);
        consentConfigSetterProvider = new ConsentConfigSetterFactory(contextProvider);
        Provider2<DebugSettings> gestureSettings = this.baseComponent.debugSettings;
        inspectorGestureSetterProvider = new InspectorGestureSetterFactory(gestureSettings);
        Provider2<DebugSettings> testModeSettings = this.baseComponent.debugSettings;
        // The inspector gesture, test mode and policy violations setters each read
        // baseComponent.debugSettings, which the debug sink and debug signals also use.
        testModeSetterProvider = new TestModeSetterFactory(testModeSettings);
        Provider2<DebugSettings> policySettings = this.baseComponent.debugSettings;
        policyViolationsSetterProvider = new PolicyViolationsSetterFactory(policySettings);
        // capacityFor(8) matches the eight entries put below. Insertion order is kept by
        // LinkedHashMap.
        LinkedHashMap settingHandlers = new LinkedHashMap<>(CollectionSizing.capacityFor(8));
        settingHandlers.put("setCookie", cookieSetterProvider);
        settingHandlers.put("setRenderInBrowser", renderInBrowserSetterProvider);
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutProvider);
        settingHandlers.put("setAppMeasurementConsentConfig", consentConfigSetterProvider);
        settingHandlers.put("setInspectorGesture", inspectorGestureSetterProvider);
        settingHandlers.put("setTestMode", testModeSetterProvider);
        settingHandlers.put("setPolicyViolations", policyViolationsSetterProvider);
        settingHandlersProvider = new UnmodifiableMapFactory<>(settingHandlers);
        // The dispatcher receives the appliers map and the handlers map. The load flow takes it
        // through the settingsDispatcher local, which aliases this field.
        this.settingsDispatcherProvider = new SettingsDispatcherFactory(settingAppliersProvider, settingHandlersProvider);
        Provider2<AppStateMonitor> appStateMonitor = this.baseComponent.appStateMonitor;
        Provider2<AdStorage> adStorage = this.baseComponent.adStorage;
        Provider2<PolicyStore> policyStore = this.baseComponent.policyStore;
        Provider2<BackgroundTasks> cacheTasks = this.baseComponent.backgroundTasks;
        // The response cache combines the app state monitor, ad storage, policy store and
        // background tasks from baseComponent.
        adResponseCacheProvider = new AdResponseCacheFactory(appStateMonitor, adStorage, policyStore, cacheTasks);
        Provider2 parserSource = ResponseParserFactory.INSTANCE;
        responseParserProvider = !(parserSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(parserSource) : parserSource;
        Provider2<MonotonicClock> storeClock = this.baseComponent.monotonicClock;
        Provider2 responseStoreSource = new AdResponseStoreFactory(coreModule, storeClock, adResponseCacheProvider, responseParserProvider);
        // The response store uses coreModule, the monotonic clock, the cache and the parser. The
        // parser is also shared with the assembler and the load flow.
        adResponseStoreProvider = !(responseStoreSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(responseStoreSource) : responseStoreSource;
        requestOptionsProvider = new RequestOptionsFactory(serviceConfig);
        Provider2<zzcgz> loaderVersionInfo = this.baseComponent.versionInfo;
        Provider2<String> loaderClientVersion = this.baseComponent.clientVersion;
        Provider2<MonotonicClock> loaderClock = this.baseComponent.monotonicClock;
        Provider2<IdentifierClient> loaderIdentifierClient = this.baseComponent.identifierClient;
        // The response loader reads the response store, version info, frame id, client version,
        // app context, request options built from serviceConfig, the clock and the identifier
        // client.
        AdResponseLoaderFactory responseLoaderFactory = new AdResponseLoaderFactory(adResponseStoreProvider, loaderVersionInfo, frameIdProvider, loaderClientVersion, this.appContextProvider, requestOptionsProvider, loaderClock, loaderIdentifierClient);
        adResponseLoaderProvider = (Object) responseLoaderFactory instanceof DoubleCheckProvider ? responseLoaderFactory : new DoubleCheckProvider<>(responseLoaderFactory);
        // Exposes this same component as a provider, so the interstitial renderer can be built
        // against it.
        selfProvider = InstanceProvider.forInstance(selfComponent);
        Provider2<ScheduledExecutorService> foregroundScheduler = this.baseComponent.scheduledExecutor;
        Provider2<AppLifecycle> appLifecycle = this.baseComponent.appLifecycle;
        Provider2 foregroundSource = new ForegroundTrackerFactory(contextProvider, foregroundScheduler, appLifecycle);
        foregroundTrackerProvider = !(foregroundSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(foregroundSource) : foregroundSource;
        Provider2<ViewTracker> viewTracker = this.baseComponent.viewTracker;
        viewTrackerProvider = new ViewTrackerFactory(viewTracker);
        RendererOptions rendererOptions = RendererOptionsDefaults.INSTANCE;
        Provider2<IdentifierClient> rendererIdentifierClient = this.baseComponent.identifierClient;
        Provider2<zzcgz> rendererVersionInfo = this.baseComponent.versionInfo;
        Provider2<WebViewSettings> webViewSettings = this.baseComponent.webViewSettings;
        Provider2<SettingsDispatcher> settingsDispatcher = this.settingsDispatcherProvider;
        // The web renderer builder takes the foreground tracker, the view tracker wrapper, web
        // view settings and the shared request context, among others.
        Provider2 rendererBuilderSource = new WebRendererBuilderFactory(rendererOptions, this.appContextProvider, rendererIdentifierClient, foregroundTrackerProvider, rendererVersionInfo, webViewSettings, adRequestContextProvider, viewTrackerProvider);
        webRendererBuilderProvider = !(rendererBuilderSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(rendererBuilderSource) : rendererBuilderSource;
        Provider2<Executor> uiExecutor = this.baseComponent.uiExecutor;
        Provider2<zzcgz> interstitialVersionInfo = this.baseComponent.versionInfo;
        AdViewObserver adViewObserver = AdViewObservers.INSTANCE;
        // Besides selfProvider, the renderer gets app context, the UI executor, the web renderer
        // builder, request settings, version info and the AdViewObserver instance.
        appOpenInterstitialRendererProvider = new AppOpenInterstitialRendererFactory(selfProvider, this.appContextProvider, uiExecutor, webRendererBuilderProvider, this.requestSettingsProvider, interstitialVersionInfo, adViewObserver);
        LinkedHashMap renderers = new LinkedHashMap<>(CollectionSizing.capacityFor(1));
        // The one renderer is registered under this exact key. The selector built next reads the
        // map as a whole.
        renderers.put("FirstPartyRendererAppOpenInterstitial", appOpenInterstitialRendererProvider);
        renderersProvider = new UnmodifiableMapFactory<>(renderers);
        RendererSelectorFactory rendererSelectorFactory = new RendererSelectorFactory<>(renderersProvider);
        rendererSelectorProvider = (Object) rendererSelectorFactory instanceof DoubleCheckProvider ? rendererSelectorFactory : new DoubleCheckProvider<>(rendererSelectorFactory);
        Provider2 responseInterceptor = this.baseComponent.responseInterceptor;
        Provider2 assemblerScheduler = this.baseComponent.scheduledExecutor;
        // The assembler joins the load state tracker, response store, request notifier, response
        // loader, base response interceptor, renderer selector and parser, plus a scheduled
        // executor.
        adAssemblerProvider = new AdAssemblerFactory<>(this.loadStateTrackerProvider, adResponseStoreProvider, requestNotifierProvider, adResponseLoaderProvider, responseInterceptor, rendererSelectorProvider, (Provider2) instances, assemblerScheduler, responseParserProvider);
        frameOpenBindingProvider = new FrameOpenBindingFactory(bundleHolder, adFrameHolderProvider);
        Provider2 stateOpenSource = new RequestStateOpenBindingFactory(adRequestStateProvider, (Provider2) instances);
        requestStateOpenBindingProvider = !(stateOpenSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateOpenSource) : stateOpenSource;
        // Opens have two single bindings, frame and request state, and no sets.
        List openBindings = new ArrayList<>(2);
        List openListenerSets = Collections.emptyList();
        openBindings.add(frameOpenBindingProvider);
        openBindings.add(requestStateOpenBindingProvider);
        openListenersProvider = new CombinedSetSupplier<>(openBindings, openListenerSets);
        Provider2 openNotifierSource = new OpenNotifierFactory(openListenersProvider);
        openNotifierProvider = !(openNotifierSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(openNotifierSource) : openNotifierSource;
        // This provider yields the adResponseInfo constructor argument, which may be null.
        adResponseInfoProvider = InstanceProvider.ofNullable(adResponseInfo);
        Provider2<Context> httpContext = this.baseComponent.context;
        httpConfigProvider = new HttpConfigFactory(httpContext);
        Provider2<Context> requesterContext = this.baseComponent.context;
        Provider2<Executor> requesterExecutor = this.baseComponent.uiExecutor;
        UrlConnectionOpener connectionOpener = UrlConnectionOpeners.INSTANCE;
        Provider2<TaskExecutor> secondaryExecutor = this.baseComponent.secondaryTaskExecutor;
        Provider2<RequestLogger> requestLogger = this.baseComponent.requestLogger;
        Provider2<ArrayDeque<QueuedRequest>> requestQueue = this.baseComponent.requestQueue;
        RetryPolicy retryPolicy = RetryPolicies.INSTANCE;
        // The requester combines base context, the UI executor, a connection opener, a secondary
        // task executor, the request logger, the shared request queue and the retry policy.
        httpRequesterProvider = new HttpRequesterFactory(requesterContext, requesterExecutor, connectionOpener, secondaryExecutor, requestLogger, requestQueue, retryPolicy);
        httpFetcherProvider = new HttpFetcherFactory(instances, httpConfigProvider, httpRequesterProvider);
        requestHeadersProvider = new RequestHeadersFactory(this.appContextProvider);
        LightExecutorSource lightExecutor = LightExecutorSources.INSTANCE;
        // The network request builder shares httpRequesterProvider with the HTTP fetcher, so both
        // reach the same factory.
        networkRequestBuilderProvider = new NetworkRequestBuilderFactory(lightExecutor, instances, requestHeadersProvider, httpRequesterProvider);
        Provider2<ScheduledExecutorService> networkScheduler = this.baseComponent.scheduledExecutor;
        // The network source takes request settings, the network request builder, a scheduled
        // executor and the shared token store.
        networkAdSourceProvider = new NetworkAdSourceFactory(this.requestSettingsProvider, networkRequestBuilderProvider, instances, networkScheduler, tokenStoreProvider);
        LinkedHashMap adSources = new LinkedHashMap<>(CollectionSizing.capacityFor(1));
        adSources.put("Network", networkAdSourceProvider);
        // ProviderMapFactory keeps each value as a provider, matching the map type the router
        // expects. The router also gets the click notifier.
        adSourcesProvider = new ProviderMapFactory<>(adSources);
        adSourceRouterProvider = new AdSourceRouterFactory(adSourcesProvider, instances, clickNotifierProvider);
        // Twelve inputs: event reporter, request settings, load state tracker, settings
        // dispatcher, assembler, open notifier, response info, HTTP fetcher, request builder, the
        // instances object, source router and parser.
        Provider2 adLoadFlowSource = new AdLoadFlowFactory<>(adEventReporterProvider, this.requestSettingsProvider, this.loadStateTrackerProvider, settingsDispatcher, adAssemblerProvider, openNotifierProvider, adResponseInfoProvider, httpFetcherProvider, adRequestBuilderProvider, (Provider2) instances, adSourceRouterProvider, responseParserProvider);
        adLoadFlowProvider = !(adLoadFlowSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adLoadFlowSource) : adLoadFlowSource;
        // These and the later listener providers up to the end are public fields. An AppComponent
        // built by createAdFlow receives this component and can read them from there.
        eventCloseListenersProvider = new EventCloseListenersFactory(executorModule, eventRelayProvider, (Provider2) instances);
        coreCloseListenersProvider = new CoreCloseListenersFactory(coreModule);
        frameShowBindingProvider = new FrameShowBindingFactory(bundleHolder, adFrameHolderProvider);
        eventShowListenersProvider = new EventShowListenersFactory(executorModule, eventRelayProvider, (Provider2) instances);
        coreShowListenersProvider = new CoreShowListenersFactory(coreModule);
        frameDismissBindingProvider = new FrameDismissBindingFactory(bundleHolder, adFrameHolderProvider);
        Provider2 stateDismissSource = new RequestStateDismissBindingFactory(adRequestStateProvider, (Provider2) instances);
        requestStateDismissBindingProvider = !(stateDismissSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateDismissSource) : stateDismissSource;
        eventDismissListenersProvider = new EventDismissListenersFactory(executorModule, eventRelayProvider, (Provider2) instances);
        coreDismissListenersProvider = new CoreDismissListenersFactory(coreModule);
        coreFailureListenersProvider = new CoreFailureListenersFactory(coreModule);
        frameAppEventBindingProvider = new FrameAppEventBindingFactory(bundleHolder, adFrameHolderProvider);
        Provider2 stateAppEventSource = new RequestStateAppEventBindingFactory(adRequestStateProvider, (Provider2) instances);
        requestStateAppEventBindingProvider = !(stateAppEventSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateAppEventSource) : stateAppEventSource;
        eventAppEventListenersProvider = new EventAppEventListenersFactory(executorModule, eventRelayProvider, (Provider2) instances);
        coreAppEventListenersProvider = new CoreAppEventListenersFactory(coreModule);
        coreVideoListenersProvider = new CoreVideoListenersFactory(coreModule);
        coreRewardListenersProvider = new CoreRewardListenersFactory(coreModule);
        Provider2 frameResumeSource = new FrameResumeBindingFactory(bundleHolder, adFrameHolderProvider);
        this.frameResumeBindingProvider = !(frameResumeSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(frameResumeSource) : frameResumeSource;
        Provider2 stateResumeSource = new RequestStateResumeBindingFactory(adRequestStateProvider, (Provider2) instances);
        requestStateResumeBindingProvider = !(stateResumeSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(stateResumeSource) : stateResumeSource;
        Provider2 configResumeSource = new ConfigResumeBindingFactory(adConfigMonitorProvider, (Provider2) instances, this.sessionReporterProvider);
        configResumeBindingProvider = !(configResumeSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(configResumeSource) : configResumeSource;
        eventResumeListenersProvider = new EventResumeListenersFactory(executorModule, eventRelayProvider, (Provider2) instances);
        this.coreResumeListenersProvider = new CoreResumeListenersFactory(coreModule);
        this.coreExtraResumeListenersProvider = new CoreExtraResumeListenersFactory(coreModule);
        Provider2 coordinatorResumeSource = new CoordinatorResumeBindingFactory(adLoadCoordinatorProvider, (Provider2) instances);
        this.coordinatorResumeBindingProvider = !(coordinatorResumeSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(coordinatorResumeSource) : coordinatorResumeSource;
        eventMetadataListenersProvider = new EventMetadataListenersFactory(executorModule, eventRelayProvider, (Provider2) instances);
        coreMetadataListenersProvider = new CoreMetadataListenersFactory(coreModule);
        // Metadata has no single bindings, only the event and core sets, so the first list is
        // empty and the second has two entries.
        List metadataBindings = Collections.emptyList();
        List metadataListenerSets = new ArrayList<>(2);
        metadataListenerSets.add(eventMetadataListenersProvider);
        metadataListenerSets.add(coreMetadataListenersProvider);
        metadataListenersProvider = new CombinedSetSupplier<>(metadataBindings, metadataListenerSets);
        Provider2 metadataNotifierSource = new MetadataNotifierFactory(metadataListenersProvider);
        metadataNotifierProvider = !(metadataNotifierSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(metadataNotifierSource) : metadataNotifierSource;
        coreOverlayListenersProvider = new CoreOverlayListenersFactory(coreModule);
        this.coreAdValueListenersProvider = new CoreAdValueListenersFactory(coreModule);
        this.corePauseListenersProvider = new CorePauseListenersFactory(coreModule);
        this.coreViewabilityListenersProvider = new CoreViewabilityListenersFactory(coreModule);
        // Viewability has only the core set. Its notifier therefore sees just the listeners that
        // coreModule supplies.
        List viewabilityBindings = Collections.emptyList();
        List viewabilityListenerSets = new ArrayList<>(1);
        viewabilityListenerSets.add(this.coreViewabilityListenersProvider);
        viewabilityListenersProvider = new CombinedSetSupplier<>(viewabilityBindings, viewabilityListenerSets);
        Provider2 viewabilityNotifierSource = new ViewabilityNotifierFactory(viewabilityListenersProvider);
        viewabilityNotifierProvider = !(viewabilityNotifierSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityNotifierSource) : viewabilityNotifierSource;
        corePrivacyListenersProvider = new CorePrivacyListenersFactory(coreModule);
        coreSwipeListenersProvider = new CoreSwipeListenersFactory(coreModule);
    }

    @Override
    public final AdRequestNotifier getAdSettings() {
        return requestNotifierProvider.get();
    }

    @Override
    public final EventClock getClock() {
        // Reads the clock field straight from coreModule, without any provider in between.
        return coreModule.eventClock;
    }

    @Override
    public final AdFlowComponent createAdFlow(FlowModule flowModule, EventModule eventModule, AppOpenModule appOpenModule) {
        // Each call builds a new AppComponent from baseComponent, this component and the three
        // modules, so repeated calls never return the same flow component.
        return new AppComponent(baseComponent, selfComponent, flowModule, eventModule, appOpenModule);
    }

    @Override
    public final AdLoadFlow<AppOpenAd> getAdResults() {
        // Returns the load flow through its wrapped provider, the end point of the graph built in
        // the constructor.
        return adLoadFlowProvider.get();
    }

    @Override
    public final RequestSettings getSignalsInterstitial() {
        // Calls the static RequestSettingsFactory.provide with the stored ServiceConfig instead of
        // going through requestSettingsProvider. Whether the two paths give the same object
        // depends on that method.
        return RequestSettingsFactory.provide(utilsProvider);
    }
}
