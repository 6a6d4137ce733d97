/*
 * Wires a graph of Provider2 objects in a single constructor and exposes it through three
 * overriding methods. Each field is a provider built from factories that take earlier fields, the
 * constructor's module and config arguments, or shared providers held by the AppComponents
 * argument. Data flows from the application context, the config store and the service config
 * through signal sources, listener sets, command maps and a renderer map into the ad-load pipeline
 * provider that getAdProvider returns. Set-valued inputs are assembled with SetProvider from
 * single-element and whole-set providers, and keyed inputs with MapProvider over LinkedHashMaps.
 * Factories capture references to fields assigned before them, so the order of assignments in the
 * constructor is the dependency order.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Every provider is kept as a public final field, and createRenderer passes this instance and
 * appComponent to each ServiceGraph it creates. Adding a provider means adding a field, assigning
 * it in the constructor after everything it depends on, and adding it to whatever set, map or
 * factory consumes it.
 */
public final class RenderComponent extends BaseComponent {
    /**
     * Always the same object as this. It is assigned first, so baseComponentProvider and
     * createRenderer can hand the component itself to dependents.
     */
    public final RenderComponent self;
    /**
     * The shared parent graph. Many of its providers (application context, config holder, time
     * source, executors, version info and others) are passed straight into factories here, and the
     * whole object is passed again to each ServiceGraph.
     */
    public final AppComponents appComponent;
    /**
     * The ListenerModule constructor argument. The same instance feeds listenerSet, AdInfoFactory,
     * AdSourceFactory, moduleProvider and every listener factory whose name ends in ModuleFactory.
     */
    public final ListenerModule module;
    public final Provider2<Context> applicationContext;
    /**
     * Built from serviceModule and the app's configHolder. It feeds scheduledExecutor,
     * adParamsProvider, the CSI tracker, the settings signal and the state listener.
     */
    public final Provider2<SyncedConfigStore> clock;
    public final Provider2<SignalResult> scheduledExecutor;
    /**
     * The first of the five single bindings added to allListenerSet, ahead of requestListeners. It
     * is built from the AdModule argument and scheduledExecutor.
     */
    public final Provider2<Binding<AdRequestListener>> unusedBindings;
    public final Provider2<String> adUnitId;
    public final Provider2<String> adFormat;
    public final Provider2<AdSettings> adRequestProvider;
    public final Provider2<Placeholder5> placeholderProvider;
    public final Provider2<ServiceConfig2> serviceConfigProvider;
    public final Provider2<Binding<AdRequestListener>> requestListeners;
    public final Provider2<AdParams> adParamsProvider;
    public final Provider2<AdInfoParamsReporter> infoReporterProvider;
    public final Provider2<CsiEvent> csiEventProvider;
    public final Provider2<CsiTracker> executorProvider;
    public final Provider2<Binding<AdRequestListener>> adListenerBinding;
    public final Provider2<RequestDependencies> dependencyProvider;
    public final Provider2<Set<Binding<AdRequestListener>>> requestListenerSet;
    public final Provider2<Set<Binding<AdRequestListener>>> listenerSet;
    public final Provider2<ConfigSource> configSourceProvider;
    public final Provider2<PathState> pathProvider;
    public final Provider2<Binding<AdRequestListener>> requestListenerBinding;
    public final Provider2<IntTriple> signalsTriple;
    public final Provider2<IntTriple> rendererTriple;
    /**
     * Holds two entries keyed by PipelineStage, SIGNALS and RENDERER, and is read only by
     * deviceIdentifierProvider.
     */
    public final Provider2<Map<PipelineStage, IntTriple>> triplesByKey;
    public final Provider2<DeviceIdentifier> deviceIdentifierProvider;
    public final Provider2<Set<Binding<StageListener>>> viewSignalListeners;
    /**
     * Raw Provider2, so get returns Object. It is a SetProvider with one single element,
     * UrlPredicateFactory.INSTANCE, and no whole-set contributions, and it is read by
     * signalValueProvider.
     */
    public final Provider2 signalCollectors;
    public final Provider2<SignalValueSource> signalValueProvider;
    public final Provider2 pipelineSet;
    public final Provider2<RequestInterceptor> interceptorProvider;
    public final Provider2<Binding<StageListener>> signalListenerBinding;
    public final Provider2<Set<Binding<StageListener>>> signalListenerSet;
    public final Provider2<TimingState2> timingStateProvider;
    public final Provider2<FlowState> flowProvider;
    public final Provider2<Binding<StageListener>> flowListenerBinding;
    public final Provider2<Set<Binding<StageListener>>> flowListenerSet;
    public final Provider2 auxProvider;
    public final Provider2<ScheduledLoader> scheduledLoaderProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<ApplicationInfo> applicationInfoProvider;
    public final Provider2<PackageInfo> packageInfoProvider;
    public final Provider2<ListenableFuture<String>> packageNameFuture;
    public final Provider2<ComponentHolder> componentHolderProvider;
    public final Provider2<StateListener> stateListenerProvider;
    public final Provider2<LoaderState> loaderProvider;
    public final Provider2<String> sdkVersionProvider;
    public final Provider2<LookupSignal> lookupProvider;
    public final Provider2<StorageSignal> storageProvider;
    public final Provider2<ContextValueProvider> contextValueProvider;
    public final Provider2<Set<String>> configNames;
    public final Provider2<SignalProvider2> signalProvider;
    public final Provider2<FieldSignal> fieldProvider;
    public final Provider2<AdapterProvider> adapterProvider;
    public final Provider2 lookupSet;
    public final Provider2<Bundle> bundleProvider;
    public final Provider2<RequestDataSignal> requestDataProvider;
    public final Provider2<CacheSignal> cacheProvider;
    public final Provider2<StateSignal> stateProvider;
    public final Provider2<AssetSignal> assetProvider;
    public final Provider2<SettingsSignal> settingsProvider;
    public final Provider2<NetworkSignal> networkProvider;
    public final Provider2<ListenableFuture<String>> userAgentFuture;
    public final Provider2<HeaderSignal> headerProvider;
    public final Provider2<ViewSignal> viewProvider;
    public final Provider2<TimerSignal> timerProvider;
    public final Provider2<SessionSignal> sessionProvider;
    public final Provider2<EventSignal> eventProvider;
    public final Provider2<FutureSupplier> futureSupplier;
    public final Provider2<SnapshotSource> snapshotProvider;
    public final Provider2<DataSignal> dataProvider;
    public final Provider2<SourceRegistry> sourceProvider;
    public final Provider2<RtbSignalGenerator> rtbSignalProvider;
    public final Provider2<PolicySignal> policyProvider;
    public final Provider2<LoaderFactory> loaderFactoryProvider;
    public final Provider2<BundleSignalSource> bundleSignalProvider;
    public final Provider2<String> contentUrl;
    public final Provider2<ValueTaskFactory> valueTaskProvider;
    public final Provider2<HostSignal> hostProvider;
    public final Provider2<RetrySignal> retryProvider;
    public final Provider2<DelayedSignalProvider> delayedSignalProvider;
    public final Provider2<LazyResultSupplier> lazyResultProvider;
    public final Provider2<ClientSignal> clientProvider;
    /**
     * Set of the 32 signal sources listed in the constructor, two of which come from
     * appComponents. Every one is added as a single element, with no whole-set contributions.
     */
    public final Provider2<Set<SignalTask<? extends SignalPayload<Bundle>>>> batchSetProvider;
    public final Provider2<SignalAggregator<Bundle>> batchProvider;
    public final Provider2<ServiceInfo> serviceProvider;
    public final Provider2<FetchSource> fetchProvider;
    public final Provider2<DatabaseTransactor> databaseTransactorProvider;
    public final Provider2<AdLoaderSource> adLoaderProvider;
    public final Provider2<TicketSource> ticketProvider;
    public final Provider2<Binding<AdRequestListener>> adRequestListenerBinding;
    public final Provider2<Set<Binding<AdRequestListener>>> allListenerSet;
    public final Provider2<AdInfo> infoProvider;
    public final Provider2<Binding<LoadCallback>> loadCallbackBinding;
    public final Provider2<Binding<LoadCallback>> loadCallbackFallbackBinding;
    public final Provider2<AdLoadHandler> adLoadHandlerProvider;
    public final Provider2<Binding<LoadCallback>> loadCallbackC;
    public final Provider2<Binding<LoadCallback>> loadCallbackD;
    public final Provider2<Set<Binding<LoadCallback>>> loadCallbackSetA;
    public final Provider2<Set<Binding<LoadCallback>>> loadCallbackSetB;
    public final Provider2<Binding<LoadCallback>> loadCallbackE;
    public final Provider2 asProvider;
    public final Provider2<Binding<LoadCallback>> loadCallbackF;
    public final Provider2<Set<Binding<LoadCallback>>> loadCallbackSet;
    public final Provider2<EventDispatcher2> eventDispatcherProvider;
    public final Provider2<Binding<BooleanListener>> booleanListenerBinding;
    public final Provider2<Set<Binding<BooleanListener>>> booleanListenerSet;
    public final Provider2<ListenerBroadcaster> listenerBroadcasterProvider;
    public final Provider2<AdLoaderRegistry> adLoaderFactory;
    public final Provider2 offlineSupplier;
    /**
     * One-entry command map whose values are SimpleCommand, kept apart from methodMap, whose
     * values are Command. CommandRegistryFactory receives both maps.
     */
    public final Provider2<Map<String, SimpleCommand>> methodsByName;
    public final Provider2<CookieCommand> setCookieProvider;
    public final Provider2<RenderInBrowserCommand> renderInBrowserProvider;
    public final Provider2<ContentUrlOptOutCommand> contentUrlOptOutProvider;
    public final Provider2<ContentVerticalListener> contentVerticalOptOutProvider;
    public final Provider2<ContextBundle> consentConfigProvider;
    public final Provider2<InspectorGestureCommand> inspectorGestureProvider;
    public final Provider2<TestModeCommand> testModeProvider;
    public final Provider2<PolicyViolationListener> policyViolationProvider;
    public final Provider2<Map<String, Command>> methodMap;
    public final Provider2<CommandRegistry> methodRegistry;
    public final Provider2<AdSignals> adSignalsFactory;
    public final Provider2<EventTracker> eventTrackerProvider;
    public final Provider2<AdSource> adSourceProvider;
    public final Provider2<StringPair> stringPairProvider;
    public final Provider2<RenderRequest> renderRequestProvider;
    public final Provider2<BaseComponent> baseComponentProvider;
    public final Provider2<ContextSignal> contextSignalProvider;
    public final Provider2<TaskRunner> taskProvider;
    public final Provider2<AdRenderer<AdResult2>> rtbRendererProvider;
    public final Provider2<AdApi> adApiProvider;
    public final Provider2<ThirdPartyRenderer<AdResult2, FlagWrapper, AdListenerProxy2>> thirdPartyRendererProvider;
    public final Provider2<TimeoutScheduler> timeoutSchedulerProvider;
    public final Provider2<ListenerHub> listenerSupplier;
    public final Provider2<ClockSource> clockSourceProvider;
    public final Provider2<SignalCollectorFactory> firstPartyRendererProvider;
    public final Provider2<RendererCount> rendererCountProvider;
    public final Provider2<ResourceHolder> resourceHolderProvider;
    public final Provider2<CustomRenderer<AdResult2>> customRendererProvider;
    public final Provider2<TabUrlHandler> tabUrlHandlerProvider;
    public final Provider2<AdLoadContext> adLoadContextProvider;
    public final Provider2<LayoutModule> layoutProvider;
    public final Provider2<ListenerModule> moduleProvider;
    public final Provider2<RecursiveRenderer> recursiveRendererProvider;
    /**
     * Maps six renderer names to their providers. RendererSelectorFactory receives it through
     * adMapSupplier.
     */
    public final Provider2<Map<String, AdRenderer<AdResult2>>> rendererMap;
    public final Provider2<RendererSelector<AdResult2>> adMapSupplier;
    public final Provider2<AdRendererFactory<AdResult2>> rendererFactory;
    public final Provider2<Binding<SessionListener>> sessionListenerBinding;
    public final Provider2<Binding<SessionListener>> sessionListenerBindingB;
    public final Provider2<Set<Binding<SessionListener>>> sessionListenerSet;
    public final Provider2<SessionNotifier> sessionSupplier;
    public final Provider2<AdResponseInfo> adResponseInfoProvider;
    public final Provider2<RequestSource> requestSourceProvider;
    public final Provider2<ExecutorBundle> executorsProvider;
    public final Provider2<SignalGenerator> signalGeneratorProvider;
    public final Provider2<UriSource> uriProvider;
    public final Provider2<AdapterState> adapterStateProvider;
    public final Provider2<RtbAdapter> rtbAdapterProvider;
    /**
     * Built through ProviderMapFactory with exactly one provider, rtbAdapterProvider.
     */
    public final Provider2<Map<String, Provider2<SignalSource>>> signalSourceMap;
    public final Provider2<SignalSourceRouter> signalSourceFactory;
    /**
     * Root of the graph, returned by getAdProvider. Most of the heavy branches of the constructor
     * end up as arguments to the factory behind this provider.
     */
    public final Provider2<AdLoadPipeline<AdResult2>> adLoadPipelineProvider;
    public final Provider2<Set<Binding<ContextListener>>> contextListenerSet;
    public final Provider2<Set<Binding<ContextListener>>> contextListenerSetB;
    public final Provider2<Binding<EventType>> eventTypeBinding;
    public final Provider2<Set<Binding<EventType>>> eventTypeSet;
    public final Provider2<Set<Binding<EventType>>> eventTypeSetB;
    public final Provider2<NoOpListener2> noOpListener;
    public final Provider2<Binding<EventType>> eventTypeBindingB;
    public final Provider2<Binding<ImpressionListener>> impressionListenerBinding;
    public final Provider2<Binding<ImpressionListener>> impressionListenerBindingB;
    public final Provider2<Set<Binding<ImpressionListener>>> impressionListenerSet;
    public final Provider2<Set<Binding<ImpressionListener>>> impressionListenerSetB;
    public final Provider2<Set<Binding<VisibilityListener>>> visibilityListenerSet;
    public final Provider2<Binding<ClickListener>> clickListenerBinding;
    public final Provider2<Binding<ClickListener>> clickListenerBindingB;
    public final Provider2<Set<Binding<ClickListener>>> clickListenerSet;
    public final Provider2<Set<Binding<ClickListener>>> clickListenerSetB;
    public final Provider2<Set<Binding<AppEventListener>>> appEventListenerSet;
    public final Provider2<Set<Binding<AdOpenListener>>> adOpenListenerSet;
    public final Provider2<Binding<AdLoadListener>> adLoadListenerBinding;
    public final Provider2<Binding<AdLoadListener>> adLoadListenerBindingB;
    public final Provider2<Binding<AdLoadListener>> adLoadListenerBindingC;
    public final Provider2<Set<Binding<AdLoadListener>>> adLoadListenerSet;
    public final Provider2<Set<Binding<AdLoadListener>>> adLoadListenerSetB;
    public final Provider2<Set<Binding<AdLoadListener>>> adLoadListenerSetC;
    public final Provider2<Binding<AdLoadListener>> adLoadListenerBindingD;
    public final Provider2<Set<Binding<RewardListener>>> rewardListenerSet;
    public final Provider2<Set<Binding<RewardListener>>> rewardListenerSetB;
    public final Provider2<Set<Binding<RewardListener>>> rewardListenerSetC;
    public final Provider2<ClockSource2> clockSource2Provider;
    public final Provider2<Set<Binding<NotifierContract>>> notifierSet;
    public final Provider2<Set<Binding<LifecycleEvents.Observer>>> lifecycleObserverSet;
    public final Provider2<Set<Binding<PauseListener>>> pauseListenerSet;
    public final Provider2<Set<Binding<ConsentListener>>> consentListenerSet;
    public final Provider2<Set<Binding<ConsentListener>>> consentListenerSetB;
    public final Provider2<NetworkSettings> networkSettingsProvider;
    public final Provider2<Set<Binding<MuteListener>>> muteListenerSet;
    public final Provider2<Set<Binding<VideoListener>>> videoListenerSet;

    /**
     * The raw ArrayList, LinkedHashMap, SetProvider and MapProvider instances below are assigned
     * into generically typed fields, and this annotation covers those unchecked conversions.
     * Reading a field through this before it is assigned yields null, so each assignment must stay
     * below those of the fields it passes on.
     */
    @SuppressWarnings("unchecked")
    public RenderComponent(final AppComponents appComponents,
                    final CallbackModule loadCallback,
                    final AdModule module,
                    final LoadHandlerModule callback,
                    final RequestModule requestModule,
                    final ListenerModule listenerModule,
                    final ServiceConfig serviceConfig,
                    final ServiceModule serviceModule,
                    final LayoutModule layoutModule,
                    final AdResponseInfo responseInfo,
                    final Placeholder5 placeholder,
                    final LoaderFactory loaderFactory) {
        // Assigned before anything else, so that InstanceProvider.of(this.self) near the end of
        // the constructor wraps a non-null reference.
        this.self = this;
        this.appComponent = appComponents;
        this.module = listenerModule;
        // applicationContext and clock are the two roots most later factories depend on. Both
        // combine serviceModule with a provider taken from appComponents.
        this.applicationContext = new ContextFactory(serviceModule, appComponents.applicationContext);
        this.clock = new ConfigStoreFactory(serviceModule, appComponents.configHolder);
        // scheduledExecutor needs both roots, so it must stay after the two lines above. It feeds
        // unusedBindings and lookupProvider.
        this.scheduledExecutor = CachedProvider.wrap(new SignalResultFactory(this.applicationContext, this.clock));
        this.unusedBindings = new SignalResultBindingFactory(module, this.scheduledExecutor);
        // A local copy of the same provider object stored in adUnitId. It is passed to
        // AdSettingsFactory right after and reused later by serviceProvider through the field.
        final Provider2<String> adUnitProvider = new AdUnitIdFactory(this.applicationContext);
        this.adUnitId = adUnitProvider;
        this.adFormat = CachedProvider.wrap(AdFormatFactory.INSTANCE);
        // adRequestProvider combines the raw app context, the ad unit ID, version info, a shared
        // singleton and adFormat. serviceConfigProvider, deviceIdentifierProvider and
        // clockSourceProvider all read it.
        this.adRequestProvider = CachedProvider.wrap(new AdSettingsFactory(appComponents.applicationContext, adUnitProvider, appComponents.versionInfo, Singletons2.instance, this.adFormat));
        // Like adResponseInfoProvider, this wraps a constructor argument with ofNullable, so a
        // null placeholder is allowed here. serviceConfigProvider and assetProvider read it.
        this.placeholderProvider = InstanceProvider.ofNullable(placeholder);
        this.serviceConfigProvider = CachedProvider.wrap(new ServiceConfigFactory(this.adRequestProvider, this.placeholderProvider));
        // This is the second single binding in allListenerSet. serviceConfigProvider also feeds
        // loadCallbackFallbackBinding and the service session, impression, click and ad-load
        // bindings.
        this.requestListeners = CachedProvider.wrap(new RequestListenerFactory(this.serviceConfigProvider, Instances2.instance));
        this.adParamsProvider = CachedProvider.wrap(new AdParamsFactory(appComponents.adRequestState, this.clock));
        this.infoReporterProvider = CachedProvider.wrap(new InfoReporterFactory(this.adParamsProvider, appComponents.adRequestState));
        this.csiEventProvider = CachedProvider.wrap(new CsiEventFactory(this.adFormat));
        this.executorProvider = CachedProvider.wrap(new CsiTrackerFactory(this.csiEventProvider, appComponents.csiConfig, this.clock));
        // adListenerBinding, loadCallbackD, booleanListenerBinding and adLoadListenerBindingC all
        // take infoReporterProvider, Instances2.instance and executorProvider in that order. Only
        // the listener type they bind differs.
        this.adListenerBinding = CachedProvider.wrap(new AdInfoListenerFactory(this.infoReporterProvider, Instances2.instance, this.executorProvider));
        this.dependencyProvider = CachedProvider.wrap(new DependenciesFactory(appComponents.networkState, appComponents.taskExecutor));
        // Listener sets come from two sources: requestModule, through dependencyProvider, and
        // listenerModule. Both are later added as whole-set contributions to allListenerSet. The
        // same pair of sources repeats for load callbacks, stage signals, contexts, event types,
        // impressions, clicks, ad loads and rewards.
        this.requestListenerSet = new RequestListenerSetFactory(requestModule, this.dependencyProvider, Instances2.instance);
        this.listenerSet = new ListenerSetFactory(listenerModule);
        this.configSourceProvider = new ConfigSourceFactory(serviceConfig);
        // pathProvider combines the settings store with the service config source. It is shared by
        // requestListenerBinding and loadCallbackE.
        this.pathProvider = CachedProvider.wrap(new PathStateFactory(appComponents.settingsStore, this.configSourceProvider));
        this.requestListenerBinding = new PathListenerFactory(this.pathProvider, Instances2.instance);
        this.signalsTriple = CachedProvider.wrap(Singletons.instance);
        this.rendererTriple = CachedProvider.wrap(RendererTripleFactory.INSTANCE);
        // LinkedHashMap keeps insertion order, so iteration yields SIGNALS then RENDERER. The
        // initial capacity comes from MapSizes.capacityFor with the number of entries that follow,
        // here 2.
        LinkedHashMap stageMap = new LinkedHashMap(MapSizes.capacityFor(2));
        stageMap.put(PipelineStage.SIGNALS, this.signalsTriple);
        stageMap.put(PipelineStage.RENDERER, this.rendererTriple);
        this.triplesByKey = new MapProvider<>(stageMap);
        this.deviceIdentifierProvider = new DeviceIdentifierFactory(this.adRequestProvider, this.triplesByKey);
        this.viewSignalListeners = CachedProvider.wrap(new ViewSignalListenerFactory(Instances2.instance, this.deviceIdentifierProvider));
        // SetProvider takes two lists: the first holds providers of single elements and the second
        // holds providers of whole sets. Here there is one single element and
        // Collections.emptyList for the sets, which is immutable but never added to.
        List collectorList = new ArrayList(1);
        List collectorItems = Collections.emptyList();
        collectorList.add(UrlPredicateFactory.INSTANCE);
        this.signalCollectors = new SetProvider(collectorList, collectorItems);
        // The signal value comes from ad params, the one-element collector set and the app time
        // source. signalListenerBinding then reads it.
        this.signalValueProvider = CachedProvider.wrap(new SignalValueFactory(this.adParamsProvider, this.signalCollectors, appComponents.timeSource));
        List pipelineList = new ArrayList(1);
        List pipelineItems = Collections.emptyList();
        pipelineList.add(PipelineEntryFactory.INSTANCE);
        this.pipelineSet = new SetProvider(pipelineList, pipelineItems);
        // pipelineSet, a one-element set built the same way as signalCollectors, is combined with
        // the CSI event provider to build the interceptor.
        this.interceptorProvider = CachedProvider.wrap(new InterceptorFactory(this.pipelineSet, this.csiEventProvider));
        this.signalListenerBinding = CachedProvider.wrap(new SignalListenerFactory(this.signalValueProvider, Instances2.instance, this.interceptorProvider));
        this.signalListenerSet = new SignalListenerSetFactory(requestModule, this.dependencyProvider, Instances2.instance);
        this.timingStateProvider = CachedProvider.wrap(TimingStateFactory.INSTANCE);
        this.flowProvider = new FlowStateFactory(this.timingStateProvider);
        this.flowListenerBinding = CachedProvider.wrap(new FlowListenerFactory(this.flowProvider, Instances2.instance));
        // The two lists are filled in interleaved order, but only order within each list is kept.
        // Singles are [signalListenerBinding, flowListenerBinding] and whole sets are
        // [viewSignalListeners, signalListenerSet], matching the capacity of 2 given to each list.
        List listenerList = new ArrayList(2);
        List itemList = new ArrayList(2);
        itemList.add(this.viewSignalListeners);
        listenerList.add(this.signalListenerBinding);
        itemList.add(this.signalListenerSet);
        listenerList.add(this.flowListenerBinding);
        this.flowListenerSet = new SetProvider(listenerList, itemList);
        // auxProvider aggregates flowListenerSet and is passed only to ScheduledLoaderFactory.
        // scheduledLoaderProvider then feeds packageNameFuture, serviceProvider, the RTB,
        // third-party and custom renderers, rendererFactory and the pipeline.
        this.auxProvider = new StageListenerAggregator(this.flowListenerSet);
        this.scheduledLoaderProvider = CachedProvider.wrap(new ScheduledLoaderFactory(Instances2.instance, appComponents.scheduledExecutor, this.auxProvider));
        // contextProvider is a separate provider from applicationContext, built from serviceConfig
        // plus applicationContext. Package info, adapter signals, cookies, renderers, URIs and
        // delayed or RTB signals take this one, not applicationContext.
        this.contextProvider = CachedProvider.wrap(new ServiceContextFactory(serviceConfig, this.applicationContext));
        // applicationInfoProvider is passed bare, not through CachedProvider.wrap.
        // packageInfoProvider and stateProvider consume it alongside packageInfoProvider.
        this.applicationInfoProvider = new ApplicationInfoFactory(this.contextProvider);
        this.packageInfoProvider = CachedProvider.wrap(new PackageInfoFactory(this.contextProvider, this.applicationInfoProvider));
        this.packageNameFuture = CachedProvider.wrap(new PackageNameFactory(this.scheduledLoaderProvider, this.contextProvider));
        this.componentHolderProvider = new ComponentHolderFactory(serviceModule, appComponents.configHolder);
        // Two steps: stateListenerProvider combines time source, clock and config source, and
        // loaderProvider wraps it. loaderProvider is the second argument of every
        // loadCallback-based binding factory below.
        this.stateListenerProvider = CachedProvider.wrap(new StateListenerFactory(appComponents.timeSource, this.clock, this.configSourceProvider));
        this.loaderProvider = CachedProvider.wrap(new LoaderStateFactory(appComponents.timeSource, this.stateListenerProvider));
        // sdkVersionProvider is used twice: as the first input of lookupProvider and as an input
        // of renderRequestProvider.
        this.sdkVersionProvider = new SdkVersionFactory(serviceConfig, this.loaderProvider);
        this.lookupProvider = new LookupSignalFactory(this.sdkVersionProvider, appComponents.packageName, this.loaderProvider, this.scheduledExecutor, this.configSourceProvider);
        this.storageProvider = new StorageSignalFactory(appComponents.appSignalSource, this.configSourceProvider, this.applicationContext, appComponents.configHolder);
        this.contextValueProvider = new ContextValueFactory(appComponents.timeSource, this.configSourceProvider);
        // A one-element set of ConfigNameDefaults.INSTANCE. The same instance is also passed
        // directly to the RTB, host and delayed signal factories and to adLoaderFactory.
        List configNameList = new ArrayList(1);
        List configNameItems = Collections.emptyList();
        configNameList.add(ConfigNameDefaults.INSTANCE);
        this.configNames = new SetProvider(configNameList, configNameItems);
        this.signalProvider = new SignalProviderFactory(Instances2.instance, this.applicationContext, this.configNames);
        this.fieldProvider = new FieldSignalFactory(
                Instances2.instance,
                appComponents.localStorage,
                appComponents.deviceState,
                appComponents.fieldDefaults);
        this.adapterProvider = new AdapterSignalFactory(this.contextProvider, Instances2.instance);
        // lookupSet is a raw provider derived from configNames and is the seventh entry of the
        // signal batch.
        this.lookupSet = new ConfigNameSignalFactory(this.configNames);
        this.bundleProvider = new BundleFactory(serviceConfig);
        this.requestDataProvider = new RequestDataFactory(Instances2.instance, this.bundleProvider);
        this.cacheProvider = new CacheSignalFactory(this.applicationContext, Instances2.instance);
        this.stateProvider = new StateSignalFactory(this.applicationInfoProvider, this.packageInfoProvider);
        this.assetProvider = new AssetSignalFactory(this.placeholderProvider);
        this.settingsProvider = new SettingsSignalFactory(
                Instances2.instance,
                this.configSourceProvider,
                appComponents.versionInfo,
                this.clock);
        this.networkProvider = new NetworkSignalFactory(Instances2.instance, this.applicationContext);
        // userAgentFuture is read here only by headerProvider. It combines the app's
        // userAgentSource, which renderRequestProvider and clockSourceProvider also receive
        // directly.
        this.userAgentFuture = CachedProvider.wrap(new UserAgentFactory(appComponents.userAgentSource, this.applicationContext, Instances2.instance));
        this.headerProvider = new HeaderSignalFactory(this.userAgentFuture, Instances2.instance);
        this.viewProvider = new ViewSignalFactory(Instances2.instance, this.applicationContext, appComponents.versionInfo);
        this.timerProvider = new TimerSignalFactory(Instances2.instance, this.applicationContext);
        this.sessionProvider = new SessionSignalFactory(Instances2.instance);
        this.eventProvider = new EventSignalFactory(appComponents.adPreferences, Instances2.instance, this.applicationContext);
        this.futureSupplier = new FutureSupplierFactory(Instances2.instance);
        this.snapshotProvider = new SnapshotFactory(Instances2.instance, appComponents.displayInfo);
        this.dataProvider = new DataSignalFactory(Instances2.instance, appComponents.configHolder);
        // sourceProvider is built over local storage and shared by rtbSignalProvider and
        // taskProvider. taskProvider in turn feeds the RTB renderer.
        this.sourceProvider = CachedProvider.wrap(new SourceRegistryFactory(appComponents.localStorage));
        this.rtbSignalProvider = new RtbSignalFactory(
                Instances2.instance,
                appComponents.scheduledExecutor,
                ConfigNameDefaults.INSTANCE,
                appComponents.signalCache,
                this.contextProvider,
                this.configSourceProvider,
                this.sourceProvider,
                appComponents.localStorage);
        this.policyProvider = new PolicySignalFactory(Instances2.instance, this.applicationContext);
        // loaderFactory may be null, as with placeholder. Only bundleSignalProvider reads it.
        this.loaderFactoryProvider = InstanceProvider.ofNullable(loaderFactory);
        this.bundleSignalProvider = new BundleSignalFactory(this.loaderFactoryProvider);
        // contentUrl wraps a shared default, and adFormat wraps a factory singleton.
        // valueTaskProvider combines the two.
        this.contentUrl = CachedProvider.wrap(SharedDefaults.DEFAULT_INSTANCE);
        this.valueTaskProvider = new ValueTaskSignalFactory(this.adFormat, this.contentUrl);
        this.hostProvider = new HostSignalFactory(
                Instances2.instance,
                appComponents.hostConfig,
                this.configSourceProvider,
                ConfigNameDefaults.INSTANCE);
        this.retryProvider = new RetrySignalFactory(Instances2.instance, appComponents.settingsStore);
        this.delayedSignalProvider = new DelayedSignalFactory(
                Instances2.instance,
                appComponents.scheduledExecutor,
                ConfigNameDefaults.INSTANCE,
                this.contextProvider,
                this.configSourceProvider,
                appComponents.taskExecutor);
        this.lazyResultProvider = new LazyResultFactory(Instances2.instance, this.configSourceProvider);
        this.clientProvider = new ClientSignalFactory(this.applicationContext);
        // The capacity of 32 equals the number of entries added. Order within the list is
        // insertion order: lookup first, client last. A new signal source needs its own field, a
        // factory assignment above and an add here, and the batch must be complete before
        // batchProvider and serviceProvider are built.
        List batchItems = new ArrayList(32);
        List batchListeners = Collections.emptyList();
        batchItems.add(this.lookupProvider);
        batchItems.add(this.storageProvider);
        batchItems.add(this.contextValueProvider);
        batchItems.add(this.signalProvider);
        batchItems.add(this.fieldProvider);
        batchItems.add(this.adapterProvider);
        batchItems.add(this.lookupSet);
        batchItems.add(this.requestDataProvider);
        batchItems.add(this.cacheProvider);
        batchItems.add(this.stateProvider);
        batchItems.add(this.assetProvider);
        batchItems.add(this.settingsProvider);
        batchItems.add(this.networkProvider);
        batchItems.add(this.headerProvider);
        batchItems.add(this.viewProvider);
        // These two entries are not fields of this class. They are app-wide signal sources taken
        // from appComponents and mixed into the same batch.
        batchItems.add(appComponents.appSignalSource);
        batchItems.add(this.timerProvider);
        batchItems.add(appComponents.sdkSignalSource);
        batchItems.add(this.sessionProvider);
        batchItems.add(this.eventProvider);
        batchItems.add(this.futureSupplier);
        batchItems.add(this.snapshotProvider);
        batchItems.add(this.dataProvider);
        batchItems.add(this.rtbSignalProvider);
        batchItems.add(this.policyProvider);
        batchItems.add(this.bundleSignalProvider);
        batchItems.add(this.valueTaskProvider);
        batchItems.add(this.hostProvider);
        batchItems.add(this.retryProvider);
        batchItems.add(this.delayedSignalProvider);
        batchItems.add(this.lazyResultProvider);
        batchItems.add(this.clientProvider);
        this.batchSetProvider = new SetProvider(batchItems, batchListeners);
        // Aggregates the 32-entry set into a SignalAggregator over Bundle. Its only consumer is
        // serviceProvider, as the last of ten arguments.
        this.batchProvider = new SignalAggregatorFactory(Instances2.instance, this.batchSetProvider);
        // serviceProvider is consumed by adLoaderProvider and by the pipeline, as its ninth
        // argument.
        this.serviceProvider = new ServiceInfoFactory(
                this.scheduledLoaderProvider,
                appComponents.versionInfo,
                this.applicationInfoProvider,
                this.adUnitId,
                ServiceInfoDefaults.INSTANCE,
                this.packageInfoProvider,
                this.packageNameFuture,
                this.componentHolderProvider,
                this.adFormat,
                this.batchProvider);
        // A chain: fetch source, then database transactor on the app's database executor, then ad
        // loader source, then tickets. The ticket provider then feeds adRequestListenerBinding and
        // adLoadListenerBindingD.
        this.fetchProvider = new FetchSourceFactory(this.applicationContext);
        this.databaseTransactorProvider = new DatabaseTransactorFactory(this.fetchProvider, appComponents.databaseExecutor);
        this.adLoaderProvider = new AdLoaderSourceFactory(
                this.applicationContext,
                this.serviceProvider,
                this.timingStateProvider,
                this.databaseTransactorProvider,
                this.componentHolderProvider);
        this.ticketProvider = CachedProvider.wrap(new TicketFactory(this.adLoaderProvider, this.componentHolderProvider));
        this.adRequestListenerBinding = CachedProvider.wrap(new TicketListenerFactory(this.ticketProvider, Instances2.instance));
        // Five singles (unusedBindings, requestListeners, adListenerBinding,
        // requestListenerBinding, adRequestListenerBinding) and two whole sets
        // (requestListenerSet, listenerSet), matching the capacities 5 and 2.
        List allListeners = new ArrayList(5);
        List allItems = new ArrayList(2);
        allListeners.add(this.unusedBindings);
        allListeners.add(this.requestListeners);
        allListeners.add(this.adListenerBinding);
        allItems.add(this.requestListenerSet);
        allItems.add(this.listenerSet);
        allListeners.add(this.requestListenerBinding);
        allListeners.add(this.adRequestListenerBinding);
        this.allListenerSet = new SetProvider(allListeners, allItems);
        // infoProvider is what getAdSize returns. It combines listenerModule with the complete
        // seven-part listener set assembled above.
        this.infoProvider = CachedProvider.wrap(new AdInfoFactory(listenerModule, this.allListenerSet));
        // loadCallbackBinding takes the CallbackModule argument and loaderProvider. The same pair
        // builds sessionListenerBinding, eventTypeBinding, impressionListenerBinding,
        // clickListenerBinding and adLoadListenerBinding.
        this.loadCallbackBinding = new LoadCallbackFactory(loadCallback, this.loaderProvider);
        this.loadCallbackFallbackBinding = CachedProvider.wrap(
                new ServiceLoadCallbackFactory(this.serviceConfigProvider, Instances2.instance));
        // The handler combines application context, config source, version info, component holder
        // and device state. loadCallbackC binds it through the LoadHandlerModule argument.
        this.adLoadHandlerProvider = CachedProvider.wrap(
                new AdLoadHandlerFactory(
                        this.applicationContext,
                        this.configSourceProvider,
                        appComponents.versionInfo,
                        this.componentHolderProvider,
                        appComponents.deviceState));
        this.loadCallbackC = CachedProvider.wrap(new HandlerLoadCallbackFactory(callback, this.adLoadHandlerProvider));
        this.loadCallbackD = CachedProvider.wrap(new InfoLoadCallbackFactory(this.infoReporterProvider, Instances2.instance, this.executorProvider));
        this.loadCallbackSetA = new LoadCallbackSetFactory(requestModule, this.dependencyProvider, Instances2.instance);
        this.loadCallbackSetB = new LoadCallbackModuleFactory(listenerModule);
        this.loadCallbackE = new PathLoadCallbackFactory(this.pathProvider, Instances2.instance);
        // asProvider is raw and built from the app context and ad preferences. Its only reader is
        // loadCallbackF.
        this.asProvider = new PreferencesBindingFactory(this.applicationContext, appComponents.adPreferences);
        this.loadCallbackF = CachedProvider.wrap(new PreferencesLoadCallbackFactory(this.asProvider, Instances2.instance));
        // Six singles (loadCallbackBinding, loadCallbackFallbackBinding, C, D, E, F) and two whole
        // sets (loadCallbackSetA, loadCallbackSetB), matching the capacities 6 and 2.
        List loadListeners = new ArrayList(6);
        List loadItems = new ArrayList(2);
        loadListeners.add(this.loadCallbackBinding);
        loadListeners.add(this.loadCallbackFallbackBinding);
        loadListeners.add(this.loadCallbackC);
        loadListeners.add(this.loadCallbackD);
        loadItems.add(this.loadCallbackSetA);
        loadItems.add(this.loadCallbackSetB);
        loadListeners.add(this.loadCallbackE);
        loadListeners.add(this.loadCallbackF);
        this.loadCallbackSet = new SetProvider(loadListeners, loadItems);
        // eventDispatcherProvider is shared by adLoaderFactory and signalSourceFactory.
        this.eventDispatcherProvider = new EventDispatcherFactory(this.loadCallbackSet);
        this.booleanListenerBinding = CachedProvider.wrap(
                new BooleanListenerFactory(this.infoReporterProvider, Instances2.instance, this.executorProvider));
        // A one-element set holding booleanListenerBinding, with no whole-set contributions.
        // listenerBroadcasterProvider then wraps it for adLoaderFactory.
        List booleanListeners = new ArrayList(1);
        List booleanItems = Collections.emptyList();
        booleanListeners.add(this.booleanListenerBinding);
        this.booleanListenerSet = new SetProvider(booleanListeners, booleanItems);
        this.listenerBroadcasterProvider = new ListenerBroadcasterFactory(this.booleanListenerSet);
        // adLoaderFactory takes eight inputs, ending with the load-callback dispatcher and the
        // boolean-listener broadcaster. It is the first argument of the pipeline factory.
        this.adLoaderFactory = new AdLoaderRegistryFactory(
                appComponents.taskExecutor,
                this.applicationContext,
                appComponents.versionInfo,
                this.configSourceProvider,
                Instances2.instance,
                ConfigNameDefaults.INSTANCE,
                this.eventDispatcherProvider,
                this.listenerBroadcasterProvider);
        // "setAppMeasurementNPA" is the only key in methodsByName; it does not appear in
        // methodMap. A maintainer adding a name must pick the map whose value type fits
        // (SimpleCommand here, Command there).
        this.offlineSupplier = new MeasurementNpaFactory(appComponents.measurementState);
        LinkedHashMap npaMethods = new LinkedHashMap(MapSizes.capacityFor(1));
        npaMethods.put("setAppMeasurementNPA", this.offlineSupplier);
        this.methodsByName = new MapProvider<>(npaMethods);
        this.setCookieProvider = new CookieCommandFactory(this.contextProvider);
        this.renderInBrowserProvider = new RenderInBrowserFactory(appComponents.displayInfo);
        this.contentUrlOptOutProvider = CachedProvider.wrap(new ContentUrlOptOutFactory(this.componentHolderProvider));
        this.contentVerticalOptOutProvider = new ContentVerticalOptOutFactory(this.componentHolderProvider);
        this.consentConfigProvider = new ConsentConfigFactory(this.applicationContext);
        this.inspectorGestureProvider = new InspectorGestureFactory(appComponents.settingsStore);
        this.testModeProvider = new TestModeFactory(appComponents.settingsStore);
        this.policyViolationProvider = new PolicyViolationFactory(appComponents.settingsStore);
        // Eight entries, matching capacityFor(8). Each key is a command name string and each value
        // is a provider built just above. contentUrlOptOutProvider is the only one wrapped with
        // CachedProvider.wrap.
        LinkedHashMap methods = new LinkedHashMap(MapSizes.capacityFor(8));
        methods.put("setCookie", this.setCookieProvider);
        methods.put("setRenderInBrowser", this.renderInBrowserProvider);
        methods.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
        methods.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutProvider);
        methods.put("setAppMeasurementConsentConfig", this.consentConfigProvider);
        methods.put("setInspectorGesture", this.inspectorGestureProvider);
        methods.put("setTestMode", this.testModeProvider);
        methods.put("setPolicyViolations", this.policyViolationProvider);
        this.methodMap = new MapProvider<>(methods);
        // methodRegistry combines the single-entry SimpleCommand map and the eight-entry Command
        // map, and is the pipeline's fourth argument.
        this.methodRegistry = new CommandRegistryFactory(this.methodsByName, this.methodMap);
        this.adSignalsFactory = new AdSignalsFactory(
                appComponents.sessionState,
                appComponents.adConfiguration,
                appComponents.requestTracker,
                appComponents.csiConfig);
        // eventTrackerProvider is shared by adSourceProvider, rendererFactory and the pipeline.
        this.eventTrackerProvider = CachedProvider.wrap(EventTrackerFactory.INSTANCE);
        // adSourceProvider takes listenerModule, the time source, adSignalsFactory and the event
        // tracker. It is then used by both renderRequestProvider and rendererFactory.
        this.adSourceProvider = CachedProvider.wrap(new AdSourceFactory(
                listenerModule,
                appComponents.timeSource,
                this.adSignalsFactory,
                this.eventTrackerProvider));
        this.stringPairProvider = new StringPairFactory(serviceConfig);
        this.renderRequestProvider = CachedProvider.wrap(new RenderRequestFactory(
                this.adSourceProvider,
                appComponents.versionInfo,
                this.sdkVersionProvider,
                appComponents.packageName,
                this.contextProvider,
                this.stringPairProvider,
                appComponents.timeSource,
                appComponents.userAgentSource));
        // Wraps the component itself with of rather than ofNullable, since self was set first.
        // Fields assigned below this line are still null while the constructor runs. Context
        // signals, the ad API, the first-party renderer, the resource holder and the tab URL
        // handler receive this provider.
        this.baseComponentProvider = InstanceProvider.of(this.self);
        this.contextSignalProvider = new ContextSignalFactory(this.contextProvider, this.baseComponentProvider);
        this.taskProvider = new TaskRunnerFactory(this.sourceProvider);
        // RTB, third-party and custom renderers all take scheduledLoaderProvider and the app's
        // rendererExecutor first. Only their last inputs differ: context signal with task runner,
        // mediation state with ad API, and renderer count with resource holder.
        this.rtbRendererProvider = new RtbRendererFactory(
                this.scheduledLoaderProvider,
                appComponents.rendererExecutor,
                this.contextSignalProvider,
                this.taskProvider);
        this.adApiProvider = new AdApiFactory(
                this.contextProvider,
                appComponents.versionInfo,
                this.baseComponentProvider,
                Instances2.instance);
        this.thirdPartyRendererProvider = new ThirdPartyRendererFactory<>(
                this.scheduledLoaderProvider,
                appComponents.rendererExecutor,
                appComponents.mediationState,
                this.adApiProvider);
        // A chain: timeoutSchedulerProvider feeds clockSourceProvider, which feeds
        // firstPartyRendererProvider. clockSourceProvider also reads adRequestProvider and the
        // app's listener hub.
        this.timeoutSchedulerProvider = CachedProvider.wrap(new TimeoutSchedulerFactory(
                this.applicationContext,
                appComponents.scheduledExecutor,
                appComponents.timeoutConfig));
        this.listenerSupplier = new ListenerHubFactory(appComponents.listenerHub);
        this.clockSourceProvider = CachedProvider.wrap(new ClockSourceFactory(
                ClockDefaults.INSTANCE,
                this.contextProvider,
                appComponents.userAgentSource,
                this.timeoutSchedulerProvider,
                appComponents.versionInfo,
                appComponents.measurementClient,
                this.adRequestProvider,
                this.listenerSupplier));
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(
                this.contextProvider,
                appComponents.versionInfo,
                this.configSourceProvider,
                appComponents.uiThreadExecutor,
                this.baseComponentProvider,
                this.clockSourceProvider,
                RendererDefaults.INSTANCE);
        this.rendererCountProvider = new RendererCountFactory(layoutModule);
        this.resourceHolderProvider = new ResourceHolderFactory(
                this.contextProvider,
                this.baseComponentProvider);
        this.customRendererProvider = new CustomRendererFactory<>(
                this.scheduledLoaderProvider,
                appComponents.rendererExecutor,
                this.rendererCountProvider,
                this.resourceHolderProvider);
        this.tabUrlHandlerProvider = new TabUrlHandlerFactory(
                this.contextProvider,
                appComponents.uiThreadExecutor,
                this.baseComponentProvider,
                appComponents.displayInfo);
        // Each of these three providers wraps one constructor argument (serviceConfig,
        // layoutModule, listenerModule). recursiveRendererProvider combines them with the app's
        // task executor.
        this.adLoadContextProvider = new AdLoadContextFactory(serviceConfig);
        this.layoutProvider = new LayoutFactory(layoutModule);
        this.moduleProvider = new ListenerModuleFactory(listenerModule);
        this.recursiveRendererProvider = new RecursiveRendererFactory(
                appComponents.taskExecutor,
                this.adLoadContextProvider,
                this.layoutProvider,
                this.moduleProvider);
        // Six entries keyed by renderer name, matching capacityFor(6). The requireNonNull calls
        // throw NullPointerException with message "key" or "provider" if either argument is null,
        // before the entry is put.
        LinkedHashMap renderers = new LinkedHashMap(MapSizes.capacityFor(6));
        renderers.put("RtbRendererInterstitial", this.rtbRendererProvider);
        renderers.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
        renderers.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        Objects.requireNonNull("CustomRenderer", "key");
        Objects.requireNonNull(this.customRendererProvider, "provider");
        renderers.put("CustomRenderer", this.customRendererProvider);
        Objects.requireNonNull("CustomTabsRenderer", "key");
        Objects.requireNonNull(this.tabUrlHandlerProvider, "provider");
        renderers.put("CustomTabsRenderer", this.tabUrlHandlerProvider);
        Objects.requireNonNull("RecursiveRenderer", "key");
        Objects.requireNonNull(this.recursiveRendererProvider, "provider");
        renderers.put("RecursiveRenderer", this.recursiveRendererProvider);
        this.rendererMap = new MapProvider<>(renderers);
        // adMapSupplier wraps RendererSelectorFactory over the six-entry map. rendererFactory
        // receives it as its sixth argument.
        this.adMapSupplier = CachedProvider.wrap(new RendererSelectorFactory<>(this.rendererMap));
        // rendererFactory is the pipeline's fifth argument. Its inputs include infoProvider, so it
        // depends on the full seven-part listener set as well as on every renderer.
        this.rendererFactory = new AdRendererFactoryProvider<>(
                this.scheduledLoaderProvider,
                this.adSourceProvider,
                this.infoProvider,
                this.renderRequestProvider,
                appComponents.eventLogger,
                this.adMapSupplier,
                Instances2.instance,
                appComponents.scheduledExecutor,
                this.eventTrackerProvider);
        this.sessionListenerBinding = new SessionListenerFactory(loadCallback, this.loaderProvider);
        this.sessionListenerBindingB = CachedProvider.wrap(new ServiceSessionListenerFactory(this.serviceConfigProvider, Instances2.instance));
        // The builder's two numbers match the calls that follow: 2 single adds and 0 set adds
        // here, 0 and 2 for rewards, 0 and 1 for consent.
        SetProviderBuilder sessionBuilder = SetProvider.builder(2, 0);
        sessionBuilder.add(this.sessionListenerBinding);
        sessionBuilder.add(this.sessionListenerBindingB);
        this.sessionListenerSet = sessionBuilder.build();
        // sessionSupplier notifies the two session bindings above and is the pipeline's sixth
        // argument.
        this.sessionSupplier = CachedProvider.wrap(new SessionNotifierFactory(this.sessionListenerSet));
        // Yields the supplied response info, which may be null. AdLoadPipelineFactory receives
        // this provider.
        this.adResponseInfoProvider = InstanceProvider.ofNullable(responseInfo);
        // Unlike most inputs, these come from static accessors on AppComponents rather than its
        // fields. requestStoreOf is called for both requestSourceProvider and executorsProvider.
        this.requestSourceProvider = new RequestSourceFactory(AppComponents.requestStoreOf(appComponents));
        this.executorsProvider = new ExecutorBundleFactory(
                AppComponents.requestStoreOf(appComponents),
                AppComponents.signalConfigOf(appComponents),
                ExecutorDefaults.INSTANCE,
                AppComponents.adapterRegistryOf(appComponents),
                AppComponents.mediationConfigOf(appComponents),
                AppComponents.adapterSettingsOf(appComponents),
                ThreadDefaults.INSTANCE);
        this.signalGeneratorProvider = new SignalGeneratorFactory(
                Instances2.instance,
                this.requestSourceProvider,
                this.executorsProvider);
        this.uriProvider = new UriSourceFactory(this.contextProvider);
        // adapterStateProvider combines a default, a shared instance, the URI source and the
        // executor bundle. rtbAdapterProvider adds the config source, the RTB config and timing
        // state.
        this.adapterStateProvider = new AdapterStateFactory(
                AdapterDefaults.INSTANCE,
                Instances2.instance,
                this.uriProvider,
                this.executorsProvider);
        this.rtbAdapterProvider = new RtbAdapterFactory(
                this.configSourceProvider,
                this.adapterStateProvider,
                Instances2.instance,
                AppComponents.rtbConfigOf(appComponents),
                this.timingStateProvider);
        // put receives only the provider and no explicit key. The built map has the single entry
        // the capacity of 1 allows.
        ProviderMapBuilder signalSourceBuilder = ProviderMapFactory.builder(1);
        signalSourceBuilder.put(this.rtbAdapterProvider);
        this.signalSourceMap = signalSourceBuilder.build();
        // signalSourceFactory routes over the one-entry signal source map and shares
        // eventDispatcherProvider with adLoaderFactory.
        this.signalSourceFactory = new SignalSourceRouterFactory(
                this.signalSourceMap,
                Instances2.instance,
                this.eventDispatcherProvider);
        // The twelve inputs gather the loader registry, config source, scheduled loader, command
        // registry, renderer factory, session notifier, nullable response info, signal generator,
        // service info, a shared instance, the signal router and the event tracker. Everything
        // they read must already be assigned.
        this.adLoadPipelineProvider = CachedProvider.wrap(new AdLoadPipelineFactory<>(
                this.adLoaderFactory,
                this.configSourceProvider,
                this.scheduledLoaderProvider,
                this.methodRegistry,
                this.rendererFactory,
                this.sessionSupplier,
                this.adResponseInfoProvider,
                this.signalGeneratorProvider,
                this.serviceProvider,
                Instances2.instance,
                this.signalSourceFactory,
                this.eventTrackerProvider));
        // From here each listener type repeats the same two sources: a requestModule set built
        // through dependencyProvider, and a listenerModule set. Some types also get bindings from
        // loadCallback with loaderProvider, or from serviceConfigProvider.
        this.contextListenerSet = new ContextListenerSetFactory(requestModule, this.dependencyProvider, Instances2.instance);
        this.contextListenerSetB = new ContextListenerModuleFactory(listenerModule);
        this.eventTypeBinding = new EventTypeBindingFactory(loadCallback, this.loaderProvider);
        this.eventTypeSet = new EventTypeSetFactory(requestModule, this.dependencyProvider, Instances2.instance);
        this.eventTypeSetB = new EventTypeModuleFactory(listenerModule);
        // noOpListener is wrapped once and bound through eventTypeBindingB.
        this.noOpListener = CachedProvider.wrap(NoOpListenerFactory.INSTANCE);
        this.eventTypeBindingB = new NoOpBindingFactory(this.noOpListener);
        this.impressionListenerBinding = new ImpressionBindingFactory(loadCallback, this.loaderProvider);
        this.impressionListenerBindingB = CachedProvider.wrap(new ServiceImpressionFactory(this.serviceConfigProvider, Instances2.instance));
        this.impressionListenerSet = new ImpressionSetFactory(requestModule, this.dependencyProvider, Instances2.instance);
        this.impressionListenerSetB = new ImpressionModuleFactory(listenerModule);
        this.visibilityListenerSet = new VisibilityModuleFactory(listenerModule);
        this.clickListenerBinding = new ClickBindingFactory(loadCallback, this.loaderProvider);
        this.clickListenerBindingB = CachedProvider.wrap(new ServiceClickFactory(this.serviceConfigProvider, Instances2.instance));
        this.clickListenerSet = new ClickSetFactory(requestModule, this.dependencyProvider, Instances2.instance);
        this.clickListenerSetB = new ClickModuleFactory(listenerModule);
        this.appEventListenerSet = new AppEventModuleFactory(listenerModule);
        this.adOpenListenerSet = new AdOpenModuleFactory(listenerModule);
        this.adLoadListenerBinding = CachedProvider.wrap(new AdLoadBindingFactory(loadCallback, this.loaderProvider));
        this.adLoadListenerBindingB = CachedProvider.wrap(new ServiceAdLoadFactory(this.serviceConfigProvider, Instances2.instance));
        // adLoadListenerBindingC reuses the same three inputs as adListenerBinding, and
        // adLoadListenerBindingD reuses ticketProvider.
        this.adLoadListenerBindingC = CachedProvider.wrap(new InfoAdLoadFactory(this.infoReporterProvider, Instances2.instance, this.executorProvider));
        this.adLoadListenerSet = new AdLoadSetFactory(requestModule, this.dependencyProvider, Instances2.instance);
        this.adLoadListenerSetB = new AdLoadModuleFactory(listenerModule);
        this.adLoadListenerSetC = new AdLoadExtraModuleFactory(listenerModule);
        this.adLoadListenerBindingD = CachedProvider.wrap(new TicketAdLoadFactory(this.ticketProvider, Instances2.instance));
        this.rewardListenerSet = new RewardSetFactory(requestModule, this.dependencyProvider, Instances2.instance);
        this.rewardListenerSetB = new RewardModuleFactory(listenerModule);
        // rewardListenerSetC merges the requestModule and listenerModule reward sets as two
        // whole-set contributions. RewardNotifierFactory consumes it, and the result is stored as
        // clockSource2Provider.
        SetProviderBuilder rewardBuilder = SetProvider.builder(0, 2);
        rewardBuilder.addAll(this.rewardListenerSet);
        rewardBuilder.addAll(this.rewardListenerSetB);
        this.rewardListenerSetC = rewardBuilder.build();
        this.clockSource2Provider = CachedProvider.wrap(new RewardNotifierFactory(this.rewardListenerSetC));
        this.notifierSet = new NotifierModuleFactory(listenerModule);
        this.lifecycleObserverSet = new LifecycleModuleFactory(listenerModule);
        this.pauseListenerSet = new PauseModuleFactory(listenerModule);
        this.consentListenerSet = new ConsentModuleFactory(listenerModule);
        // consentListenerSetB is a set built from one whole-set contribution, the listenerModule
        // consent set. networkSettingsProvider consumes it.
        SetProviderBuilder consentBuilder = SetProvider.builder(0, 1);
        consentBuilder.addAll(this.consentListenerSet);
        this.consentListenerSetB = consentBuilder.build();
        this.networkSettingsProvider = CachedProvider.wrap(new NetworkSettingsFactory(this.consentListenerSetB));
        this.muteListenerSet = new MuteModuleFactory(listenerModule);
        this.videoListenerSet = new VideoModuleFactory(listenerModule);
    }

    /**
     * Returns infoProvider.get(), the AdInfo built from listenerModule and allListenerSet.
     */
    @Override
    public final AdInfo getAdSize() {
        return this.infoProvider.get();
    }

    /**
     * Creates a new ServiceGraph on every call, passing the parent graph, this component, and the
     * caller's config and module. Nothing is stored here, so two calls give two separate renderer
     * graphs.
     */
    @Override
    public final RendererComponent createRenderer(RendererConfig config, RendererModule factories) {
        return new ServiceGraph(this.appComponent, this.self, config, factories);
    }

    /**
     * Returns adLoadPipelineProvider.get(), the root built last from most of the providers above.
     */
    @Override
    public final AdLoadPipeline<AdResult2> getAdProvider() {
        return this.adLoadPipelineProvider.get();
    }
}
