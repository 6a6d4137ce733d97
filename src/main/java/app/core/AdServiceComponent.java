/*
 * Builds the object graph for one ad session. The constructor turns a parent component, an app
 * module and three request-scoped modules into providers, and the getters hand out objects drawn
 * from them. Most providers are wrapped in CachingProvider, and per-listener bindings are gathered
 * into CombinedSetSupplier sets that feed dispatchers for impressions, clicks, errors and other
 * events. Relay bindings of every event kind draw from one eventRelay provider, and reporter
 * bindings from one urlReporter provider. The session holder is wired last through a placeholder,
 * because the native-ad objects it needs also need it.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AdServiceComponent extends BaseAdComponent {

    public final ParentComponent parentComponent;
    public final AppModule appModule;
    /**
     * One LazyHolder created here, not taken from a module. The context-session, ad-load-session
     * and once-notifier binding factories all share it.
     */
    public final LazyHolder lazyHolder;

    public final Provider<AdConfig> settingsSupplier;
    public final Provider adRequestSupplier;

    public final Provider<Binding<ContextListener>> contextListenerBinding;
    public final Provider<Set<Binding<ContextListener>>> contextListenerSet;
    public final Provider<SignalProducerSet> signalProducerSet;
    public final Provider<AdEventRelay> eventRelay;
    public final Provider<Binding<EventType>> relayEventTypeBinding;

    public final Provider<AdResponseInfo> responseInfo;
    public final Provider<CommonConfig> commonConfig;
    public final Provider<RequestParameters> requestParameters;
    public final Provider<View> adView;
    public final Provider<AdUrlReporter> urlReporter;
    public final Provider<Binding<EventType>> reporterEventTypeBinding;
    public final Provider<Set<Binding<EventType>>> eventTypeSet;
    public final Provider<ConfigSettings> configSettings;
    public final Provider<RequestBuilder> requestBuilder;
    public final Provider<CsiReporter> csiReporter;

    public final Provider<Binding<ClickListener>> csiClickBinding;
    public final Provider<Binding<ClickListener>> relayClickBinding;
    public final Provider<Binding<ClickListener>> reporterClickBinding;
    public final Provider<Set<Binding<ClickListener>>> clickSet;
    public final Provider<SessionSettings> sessionSettings;
    public final Provider<Binding<ImpressionListener>> csiImpressionBinding;
    public final Provider<Binding<ImpressionListener>> relayImpressionBinding;
    public final Provider<Binding<LoadedListener>> relayLoadedBinding;
    public final Provider<PendingResultHolder> pendingResult;
    public final Provider<Binding<LoadedListener>> pendingResultBinding;
    public final Provider<Set<Binding<LoadedListener>>> loadedSet;
    public final Provider<LoadedDispatcher> loadedDispatcher;
    public final Provider<Binding<ImpressionListener>> loadedImpressionBinding;
    public final Provider<Binding<ImpressionListener>> reporterImpressionBinding;
    public final Provider<Set<Binding<ImpressionListener>>> impressionSet;
    public final Provider<ImpressionDispatcher> impressionDispatcher;
    public final Provider<PlaybackListener> playbackListener;
    public final Provider<Binding<PlaybackListener>> playbackBinding;
    public final Provider<Set<Binding<PlaybackListener>>> playbackSet;
    public final Provider<PlaybackDispatcher> playbackDispatcher;
    public final Provider<Binding<MetadataListener>> relayMetadataBinding;
    public final Provider<Set<Binding<MetadataListener>>> metadataSet;
    public final Provider<ListenersNotifier> listenersNotifier;
    public final Provider<Binding<AdLoadListener>> sessionAdLoadBinding;
    public final Provider<Binding<AdLoadListener>> reporterAdLoadBinding;
    public final Provider<Set<Binding<AdLoadListener>>> adLoadSet;
    public final Provider<PauseDispatcher> pauseDispatcher;
    public final Provider<OnceNotifier> onceNotifier;
    public final Provider<Binding<NotifierContract>> onceNotifierBinding;
    public final Provider<Binding<NotifierContract>> relayNotifierBinding;
    public final Provider<Set<Binding<NotifierContract>>> notifierSet;
    public final Provider<ListenerSetAdapter> listenerSetAdapter;

    public final Provider<NativeAdData2> nativeAdData;
    public final Provider<NativeAdAdapter> nativeAdAdapter;
    public final Provider<Binding<NativeCallbacks.Listener>> nativeCallbackBinding;
    public final Provider<Set<Binding<NativeCallbacks.Listener>>> nativeCallbackSet;
    public final Provider<NativeListenerDispatcher> nativeListenerDispatcher;
    public final Provider<Binding<DismissListener>> csiDismissBinding;
    public final Provider<Set<Binding<DismissListener>>> dismissSet;
    public final Provider<ChildListener> childListener;
    public final Provider<Binding<ErrorListener>> relayErrorBinding;
    public final Provider<Binding<ErrorListener>> reporterErrorBinding;
    public final Provider<Set<Binding<ErrorListener>>> errorSet;
    public final Provider<ErrorEventDispatcher> errorEventDispatcher;
    public final Provider<Binding<ExceptionListener>> csiExceptionBinding;
    public final Provider<Set<Binding<ExceptionListener>>> exceptionSet;
    public final Provider<InitCallback> initCallback;
    public final Provider<String> requestId;
    public final Provider<RequestInfo> requestInfo;
    public final Provider<Set<Binding<ReportingListener>>> reportingSet;
    public final Provider<ReportingDispatcher> reportingDispatcher;
    public final Provider<AdLoadState> adLoadState;
    public final Provider<NativeAppInstallAdMapperProxy> appInstallMapper;
    public final Provider<NativeContentMapperProxy> contentMapper;
    public final Provider<NativeMapperProxy> nativeMapper;
    public final Provider<NativeAssembler> nativeAssembler;
    public final Provider<NativeAdHolder> nativeAdHolder;
    public final Provider<FeatureFlags> featureFlags;
    public final Provider<CustomTemplateSource> customTemplateSource;
    public final Provider<CustomClickSource> customClickSource;
    public final Provider<NativeAdWrapper> nativeAdWrapper;
    public final Provider<WrapperHolder> wrapperHolder;
    public final Provider<NativeViewRenderer> viewRenderer;
    public final Provider<AdSessionHolder> sessionHolder;
    public final Provider<NativeAdPresenter> adPresenter;
    public final Provider<RequestWrapper> requestWrapper;
    public final Provider<NativeAdBinder> adBinder;
    public final Provider<NativeAdObserver> adObserver;
    public final Provider<NativeAdImpl> nativeAdImpl;
    public final Provider<AdViewContainer> adViewContainer;

    /**
     * Fields are assigned in dependency order, and each factory receives field values as they
     * stand at that moment. Moving an assignment below a line that reads it would hand that
     * factory null instead of a provider. The three modules are not kept as fields; only the
     * factories built from them hold them.
     */
    public AdServiceComponent(ParentComponent parentComponent, AppModule appModule, AdRequestModule requestModule, NativeAdModule nativeModule, MapperModule mapperModule) {
        this.parentComponent = parentComponent;
        this.appModule = appModule;
        this.lazyHolder = new LazyHolder();
        // Left unwrapped, so whether repeated get calls return one AdConfig depends on
        // AdConfigFactory itself. Many factories below read this provider.
        this.settingsSupplier = new AdConfigFactory(requestModule);
        // Providers that are not already caching get wrapped so each binding is created once.
        Provider created = new AdSessionFactory(this.appModule.applicationContext, this.settingsSupplier, this.parentComponent.clock);
        // created is a raw Provider, so one variable can carry factories of every type, and each
        // assignment to a typed field is unchecked. The instanceof test keeps a provider that
        // already caches from being wrapped a second time.
        this.adRequestSupplier = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new ContextSessionBindingFactory(this.lazyHolder, this.adRequestSupplier);
        this.contextListenerBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // The capacities 1 and 2 match the adds that follow and only presize the lists. Here one
        // single binding is combined with two whole sets from the app module.
        ArrayList<Provider<Binding<ContextListener>>> contextListenerProviders = new ArrayList<>(1);
        ArrayList<Provider<Set<Binding<ContextListener>>>> contextListenerSetProviders = new ArrayList<>(2);
        contextListenerSetProviders.add(this.appModule.primaryContextListeners);
        contextListenerSetProviders.add(this.appModule.secondaryContextListeners);
        contextListenerProviders.add(this.contextListenerBinding);
        this.contextListenerSet = new CombinedSetSupplier<>(contextListenerProviders, contextListenerSetProviders);
        // The signal producer set is built from the combined context listener set, so the
        // constructor must assign contextListenerSet before this line.
        created = new SignalProducerSetFactory(this.contextListenerSet);
        this.signalProducerSet = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // The factory comes from a shared static holder, but unless INSTANCE is itself a
        // CachingProvider, the cache wrapper made here belongs to this component alone.
        created = AdEventRelayFactoryHolder.INSTANCE;
        this.eventRelay = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // This binding and the click, impression, loaded, metadata, notifier and error relay
        // bindings all take eventRelay plus the parent's executor. Every relay listener therefore
        // forwards into the same eventRelay provider.
        created = new EventTypeRelayBindingFactory(this.eventRelay, this.parentComponent.executor);
        this.relayEventTypeBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // responseInfo and commonConfig stay unwrapped. They are read by the request-parameter,
        // URL-reporter, request-builder, CSI and request-info factories.
        this.responseInfo = new AdResponseInfoFactory(requestModule);
        this.commonConfig = new CommonResponseHolder(requestModule);
        created = new RequestParametersFactory(this.parentComponent.requestQueue, this.parentComponent.flagValues, this.settingsSupplier, this.commonConfig);
        this.requestParameters = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // adView comes from the native module and is passed only to the URL reporter factory on
        // the next line.
        this.adView = new NullProvider(nativeModule);
        // The URL reporter is cached because five unwrapped reporter bindings take it: event type,
        // click, impression, ad load and error. Those bindings receive the ExecutorFactoryHolder
        // provider, while relay bindings receive the parent's executor.
        created = new AdUrlReporterFactory(this.appModule.context, (Provider) ExecutorFactoryHolder.INSTANCE, this.parentComponent.executor, this.parentComponent.scheduledExecutor, this.responseInfo, this.settingsSupplier, this.appModule.sdkConfig, this.requestParameters, this.adView, this.parentComponent.networkMonitor, this.appModule.requestLogger, this.parentComponent.privacySettings);
        this.urlReporter = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.reporterEventTypeBinding = new EventTypeReporterBindingFactory(this.urlReporter, (Provider) ExecutorFactoryHolder.INSTANCE);
        // The event type set combines three single bindings (the app module's, relay and reporter)
        // with two app module sets. configSettings is built from the whole set.
        ArrayList<Provider<Binding<EventType>>> eventTypeProviders = new ArrayList<>(3);
        ArrayList<Provider<Set<Binding<EventType>>>> eventTypeSetProviders = new ArrayList<>(2);
        eventTypeProviders.add(this.appModule.eventTypeBinding);
        eventTypeSetProviders.add(this.appModule.primaryEventTypeBindings);
        eventTypeSetProviders.add(this.appModule.secondaryEventTypeBindings);
        eventTypeProviders.add(this.relayEventTypeBinding);
        eventTypeProviders.add(this.reporterEventTypeBinding);
        this.eventTypeSet = new CombinedSetSupplier<>(eventTypeProviders, eventTypeSetProviders);
        created = new ConfigSettingsFactory(this.eventTypeSet);
        this.configSettings = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // requestBuilder and csiReporter are built from largely the same inputs and are always
        // passed together. The CSI click, impression, dismiss and exception bindings each take
        // both, plus the ExecutorFactoryHolder provider.
        created = new RequestBuilderFactory(this.appModule.context, this.parentComponent.signalStore, this.parentComponent.adCache, this.responseInfo, this.settingsSupplier, this.parentComponent.requestQueue);
        this.requestBuilder = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new CsiReporterFactory(this.appModule.context, this.parentComponent.signalStore, this.responseInfo, this.settingsSupplier, this.parentComponent.requestQueue, this.parentComponent.csiClient, this.appModule.csiTag);
        this.csiReporter = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new PrimaryOrFallbackProvider(this.requestBuilder, (Provider) ExecutorFactoryHolder.INSTANCE, this.csiReporter);
        this.csiClickBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new ClickRelayBindingFactory(this.eventRelay, this.parentComponent.executor);
        this.relayClickBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.reporterClickBinding = new ClickReporterBindingFactory(this.urlReporter, (Provider) ExecutorFactoryHolder.INSTANCE);
        // The click set holds five single bindings: two from the app module, then the CSI, relay
        // and reporter bindings. It also holds two app module sets. sessionSettings is built from
        // all of them.
        ArrayList<Provider<Binding<ClickListener>>> clickProviders = new ArrayList<>(5);
        ArrayList<Provider<Set<Binding<ClickListener>>>> clickSetProviders = new ArrayList<>(2);
        clickProviders.add(this.appModule.primaryClickBinding);
        clickProviders.add(this.appModule.secondaryClickBinding);
        clickSetProviders.add(this.appModule.primaryClickBindings);
        clickSetProviders.add(this.appModule.secondaryClickBindings);
        clickProviders.add(this.csiClickBinding);
        clickProviders.add(this.relayClickBinding);
        clickProviders.add(this.reporterClickBinding);
        this.clickSet = new CombinedSetSupplier<>(clickProviders, clickSetProviders);
        created = new SessionSettingsFactory(this.clickSet);
        this.sessionSettings = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new ImpressionCsiBindingFactory(this.requestBuilder, (Provider) ExecutorFactoryHolder.INSTANCE, this.csiReporter);
        this.csiImpressionBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new ImpressionRelayBindingFactory(this.eventRelay, this.parentComponent.executor);
        this.relayImpressionBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new LoadedRelayBindingFactory(this.eventRelay, this.parentComponent.executor);
        this.relayLoadedBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // pendingResult is cached and read in two places: the loaded-listener binding below and
        // the session holder factory at the end. Both therefore use the same provider.
        created = PendingResultHolderFactory.INSTANCE;
        this.pendingResult = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.pendingResultBinding = new PendingResultBindingFactory(this.pendingResult, (Provider) ExecutorFactoryHolder.INSTANCE);
        // The loaded set holds the relay and pending-result bindings plus one app module set.
        // loadedDispatcher also receives settingsSupplier.
        ArrayList<Provider<Binding<LoadedListener>>> loadedProviders = new ArrayList<>(2);
        ArrayList<Provider<Set<Binding<LoadedListener>>>> loadedSetProviders = new ArrayList<>(1);
        loadedSetProviders.add(this.appModule.loadedListenerBindings);
        loadedProviders.add(this.relayLoadedBinding);
        loadedProviders.add(this.pendingResultBinding);
        this.loadedSet = new CombinedSetSupplier<>(loadedProviders, loadedSetProviders);
        created = new ListenerSetFactory(this.loadedSet, this.settingsSupplier);
        this.loadedDispatcher = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // Wrapping loadedDispatcher as an impression binding routes impressions into the loaded
        // dispatcher. loadedDispatcher must therefore be assigned before this line.
        this.loadedImpressionBinding = new LoadedImpressionBindingFactory(this.loadedDispatcher, (Provider) ExecutorFactoryHolder.INSTANCE);
        this.reporterImpressionBinding = new ImpressionReporterBindingFactory(this.urlReporter, (Provider) ExecutorFactoryHolder.INSTANCE);
        // The impression set holds six single bindings: two from the app module, then CSI, relay,
        // loaded and reporter. It also holds two app module sets, matching the presized capacities
        // of 6 and 2.
        ArrayList<Provider<Binding<ImpressionListener>>> impressionProviders = new ArrayList<>(6);
        ArrayList<Provider<Set<Binding<ImpressionListener>>>> impressionSetProviders = new ArrayList<>(2);
        impressionProviders.add(this.appModule.primaryImpressionBinding);
        impressionProviders.add(this.appModule.secondaryImpressionBinding);
        impressionSetProviders.add(this.appModule.primaryImpressionBindings);
        impressionSetProviders.add(this.appModule.secondaryImpressionBindings);
        impressionProviders.add(this.csiImpressionBinding);
        impressionProviders.add(this.relayImpressionBinding);
        impressionProviders.add(this.loadedImpressionBinding);
        impressionProviders.add(this.reporterImpressionBinding);
        this.impressionSet = new CombinedSetSupplier<>(impressionProviders, impressionSetProviders);
        created = new ImpressionDispatcherFactory(this.impressionSet);
        this.impressionDispatcher = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // The playback listener is cached and built from settings and the parent's flag values. It
        // reaches its dispatcher through one binding plus the app module's playback set.
        created = new PlaybackListenerFactory(this.settingsSupplier, this.parentComponent.flagValues);
        this.playbackListener = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.playbackBinding = new PlaybackBindingFactory(this.playbackListener, (Provider) ExecutorFactoryHolder.INSTANCE);
        ArrayList<Provider<Binding<PlaybackListener>>> playbackProviders = new ArrayList<>(1);
        ArrayList<Provider<Set<Binding<PlaybackListener>>>> playbackSetProviders = new ArrayList<>(1);
        playbackSetProviders.add(this.appModule.playbackBindings);
        playbackProviders.add(this.playbackBinding);
        this.playbackSet = new CombinedSetSupplier<>(playbackProviders, playbackSetProviders);
        created = new PlaybackDispatcherFactory(this.playbackSet);
        this.playbackDispatcher = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // The metadata set holds the relay binding and one app module set, and listenersNotifier
        // is built from it. The native assembler later receives listenersNotifier.
        created = new MetadataRelayBindingFactory(this.eventRelay, this.parentComponent.executor);
        this.relayMetadataBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        ArrayList<Provider<Binding<MetadataListener>>> metadataProviders = new ArrayList<>(1);
        ArrayList<Provider<Set<Binding<MetadataListener>>>> metadataSetProviders = new ArrayList<>(1);
        metadataSetProviders.add(this.appModule.metadataBindings);
        metadataProviders.add(this.relayMetadataBinding);
        this.metadataSet = new CombinedSetSupplier<>(metadataProviders, metadataSetProviders);
        created = new ListenersNotifierFactory(this.metadataSet);
        this.listenersNotifier = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new AdLoadSessionBindingFactory(this.lazyHolder, this.adRequestSupplier);
        this.sessionAdLoadBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.reporterAdLoadBinding = new AdLoadReporterBindingFactory(this.urlReporter, (Provider) ExecutorFactoryHolder.INSTANCE);
        // The ad-load set holds six single bindings: the app module's first, second, third and
        // fourth, then the session and reporter bindings. It also holds three app module sets. The
        // pause dispatcher is built from this set.
        ArrayList<Provider<Binding<AdLoadListener>>> adLoadProviders = new ArrayList<>(6);
        ArrayList<Provider<Set<Binding<AdLoadListener>>>> adLoadSetProviders = new ArrayList<>(3);
        adLoadProviders.add(this.appModule.firstAdLoadBinding);
        adLoadProviders.add(this.appModule.secondAdLoadBinding);
        adLoadProviders.add(this.appModule.thirdAdLoadBinding);
        adLoadSetProviders.add(this.appModule.firstAdLoadBindings);
        adLoadSetProviders.add(this.appModule.secondAdLoadBindings);
        adLoadSetProviders.add(this.appModule.thirdAdLoadBindings);
        adLoadProviders.add(this.appModule.fourthAdLoadBinding);
        adLoadProviders.add(this.sessionAdLoadBinding);
        adLoadProviders.add(this.reporterAdLoadBinding);
        this.adLoadSet = new CombinedSetSupplier<>(adLoadProviders, adLoadSetProviders);
        created = new PauseDispatcherFactory(this.adLoadSet);
        this.pauseDispatcher = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // The once-notifier is built from configSettings, that is, from the event type set. It
        // then joins the notifier set through a binding that also takes the shared lazyHolder.
        created = new OnceNotifierFactory(this.configSettings);
        this.onceNotifier = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.onceNotifierBinding = new OnceNotifierBindingFactory(this.lazyHolder, this.onceNotifier);
        created = new NotifierRelayBindingFactory(this.eventRelay, this.parentComponent.executor);
        this.relayNotifierBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        ArrayList<Provider<Binding<NotifierContract>>> notifierProviders = new ArrayList<>(2);
        ArrayList<Provider<Set<Binding<NotifierContract>>>> notifierSetProviders = new ArrayList<>(1);
        notifierSetProviders.add(this.appModule.notifierBindings);
        notifierProviders.add(this.onceNotifierBinding);
        notifierProviders.add(this.relayNotifierBinding);
        this.notifierSet = new CombinedSetSupplier<>(notifierProviders, notifierSetProviders);
        created = new ListenerSetAdapterFactory(this.notifierSet);
        this.listenerSetAdapter = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // nativeAdData comes from the native module and is left unwrapped. The adapter, wrapper,
        // view renderer, presenter, request wrapper, binder, observer, native impl and session
        // holder factories all read it.
        this.nativeAdData = new NativeAdDataFactory(nativeModule);
        this.nativeAdAdapter = new NativeAdAdapterFactory(this.nativeAdData);
        // This binding takes the mapper module directly and uses the parent's executor, like the
        // relay bindings.
        this.nativeCallbackBinding = new NativeCallbackBindingFactory(mapperModule, this.nativeAdAdapter, this.parentComponent.executor);
        ArrayList<Provider<Binding<NativeCallbacks.Listener>>> nativeCallbackProviders = new ArrayList<>(1);
        ArrayList<Provider<Set<Binding<NativeCallbacks.Listener>>>> nativeCallbackSetProviders = new ArrayList<>(1);
        nativeCallbackSetProviders.add(this.appModule.nativeCallbackBindings);
        nativeCallbackProviders.add(this.nativeCallbackBinding);
        this.nativeCallbackSet = new CombinedSetSupplier<>(nativeCallbackProviders, nativeCallbackSetProviders);
        created = new SetProvider3(this.nativeCallbackSet);
        this.nativeListenerDispatcher = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new DismissCsiBindingFactory(this.requestBuilder, (Provider) ExecutorFactoryHolder.INSTANCE, this.csiReporter);
        this.csiDismissBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        ArrayList<Provider<Binding<DismissListener>>> dismissProviders = new ArrayList<>(1);
        // An immutable empty list, so only the CSI dismiss binding feeds the dismiss set. Adding a
        // set provider here would need a mutable list.
        List<Provider<Set<Binding<DismissListener>>>> dismissSetProviders = Collections.emptyList();
        dismissProviders.add(this.csiDismissBinding);
        this.dismissSet = new CombinedSetSupplier<>(dismissProviders, dismissSetProviders);
        created = new SetProvider(this.dismissSet);
        this.childListener = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new ErrorRelayBindingFactory(this.eventRelay, this.parentComponent.executor);
        this.relayErrorBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.reporterErrorBinding = new ErrorReporterBindingFactory(this.urlReporter, (Provider) ExecutorFactoryHolder.INSTANCE);
        ArrayList<Provider<Binding<ErrorListener>>> errorProviders = new ArrayList<>(2);
        ArrayList<Provider<Set<Binding<ErrorListener>>>> errorSetProviders = new ArrayList<>(1);
        errorSetProviders.add(this.appModule.errorListenerBindings);
        errorProviders.add(this.relayErrorBinding);
        errorProviders.add(this.reporterErrorBinding);
        this.errorSet = new CombinedSetSupplier<>(errorProviders, errorSetProviders);
        // errorEventDispatcher stays unwrapped and is used only by InitCallbackFactory, together
        // with the exception set.
        this.errorEventDispatcher = new ErrorEventDispatcherFactory(this.errorSet);
        created = new ExceptionCsiBindingFactory(this.requestBuilder, (Provider) ExecutorFactoryHolder.INSTANCE, this.csiReporter);
        this.csiExceptionBinding = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        ArrayList<Provider<Binding<ExceptionListener>>> exceptionProviders = new ArrayList<>(1);
        // The exception set has no set providers either; its only member is the CSI exception
        // binding.
        List<Provider<Set<Binding<ExceptionListener>>>> exceptionSetProviders = Collections.emptyList();
        exceptionProviders.add(this.csiExceptionBinding);
        this.exceptionSet = new CombinedSetSupplier<>(exceptionProviders, exceptionSetProviders);
        // The init callback is cached and combines the error dispatcher, the exception listener
        // set, the ExecutorFactoryHolder provider and the parent's scheduled executor.
        created = new InitCallbackFactory(this.errorEventDispatcher, this.exceptionSet, (Provider) ExecutorFactoryHolder.INSTANCE, this.parentComponent.scheduledExecutor);
        this.initCallback = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // requestId comes from the request module and is unwrapped. It feeds requestInfo and the
        // presenter, request wrapper and binder factories.
        this.requestId = new RequestIdFactory(requestModule);
        this.requestInfo = new RequestInfoFactory(this.settingsSupplier, this.requestId, this.appModule.deviceInfo, this.commonConfig);
        // The reporting set holds one app module binding and one app module set. Its dispatcher is
        // unwrapped and goes only to adLoadState.
        ArrayList<Provider<Binding<ReportingListener>>> reportingProviders = new ArrayList<>(1);
        ArrayList<Provider<Set<Binding<ReportingListener>>>> reportingSetProviders = new ArrayList<>(1);
        reportingSetProviders.add(this.appModule.reportingBindings);
        reportingProviders.add(this.appModule.reportingBinding);
        this.reportingSet = new CombinedSetSupplier<>(reportingProviders, reportingSetProviders);
        this.reportingDispatcher = new ReportingDispatcherFactory(this.reportingSet);
        // adLoadState is unwrapped. It gathers response info, settings, signal producers, the
        // pause dispatcher, app metrics, request info, the event relay and the reporting
        // dispatcher, and goes only to the session holder factory.
        this.adLoadState = new AdLoadStateFactory(this.responseInfo, this.settingsSupplier, this.signalProducerSet, this.pauseDispatcher, this.appModule.adMetrics, this.requestInfo, this.eventRelay, this.reportingDispatcher);
        this.appInstallMapper = new AppInstallMapperFactory(mapperModule);
        this.contentMapper = new ContentMapperFactory(mapperModule);
        this.nativeMapper = new NativeMapperFactory(mapperModule);
        // The assembler takes the three mapper proxies plus the impression dispatcher,
        // sessionSettings and listenersNotifier. All of these must be assigned before this line.
        created = new NativeAssemblerFactory(this.appInstallMapper, this.contentMapper, this.nativeMapper,
                this.impressionDispatcher,
                this.sessionSettings,
                this.listenersNotifier,
                this.appModule.applicationContext,
                this.settingsSupplier,
                this.parentComponent.versionInfo, this.appModule.runtimeInfo);
        this.nativeAssembler = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.nativeAdHolder = new NativeAdHolderFactory(mapperModule, this.nativeAssembler);
        created = new ProviderFactory2(this.settingsSupplier);
        this.featureFlags = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.customTemplateSource = new CustomTemplateSourceFactory(mapperModule);
        this.customClickSource = new CustomClickSourceFactory(mapperModule);
        this.nativeAdWrapper = new NativeAdWrapperFactory(this.nativeAdData);
        // wrapperHolder is cached so the view renderer and the session holder factory share one
        // provider over nativeAdWrapper.
        created = new WrapperHolderFactory(this.nativeAdWrapper);
        this.wrapperHolder = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        // The view renderer is left unwrapped but is read by both the native impl factory and the
        // session holder factory.
        this.viewRenderer = new NativeViewRendererFactory(this.appModule.mediaLoader, this.appModule.runtimeInfo, this.featureFlags, this.nativeAdData,
                this.customTemplateSource,
                this.customClickSource,
                this.parentComponent.executor, (Provider) ExecutorFactoryHolder.INSTANCE,
                this.wrapperHolder);
        // Created empty so the presenter, request wrapper, binder, observer and native impl
        // factories can capture it now. AdSessionHolderFactory needs those five, so the real
        // provider can only be built after them.
        this.sessionHolder = new DelegatingProvider<>();
        created = new NativeAdPresenterFactory(this.requestId, this.sessionHolder, this.nativeAdData);
        this.adPresenter = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new RequestWrapperFactory(this.requestId, this.sessionHolder, this.nativeAdData);
        this.requestWrapper = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new NativeAdBinderFactory(this.requestId, this.sessionHolder, this.nativeAdData);
        this.adBinder = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new NativeAdObserverFactory(this.sessionHolder, this.nativeAdData);
        this.adObserver = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        created = new NativeAdImplFactory(this.appModule.context, this.nativeAdData, this.viewRenderer, this.sessionHolder);
        this.nativeAdImpl = created instanceof CachingProvider ? created : new CachingProvider<>(created);
        this.adViewContainer = new AdViewContainerFactory(nativeModule, this.appModule.context, this.appModule.runtimeInfo);
        // The session holder factory receives the five consumers that already hold the
        // placeholder, closing the cycle between them.
        created = new AdSessionHolderFactory(this.adLoadState, this.parentComponent.executor, this.nativeAdData, this.nativeAdHolder,
                this.viewRenderer,
                this.featureFlags,
                this.appModule.sessionTracker,
                this.adPresenter,
                this.requestWrapper,
                this.adBinder,
                this.adObserver,
                this.nativeAdImpl, this.adViewContainer,
                this.parentComponent.networkMonitor,
                this.parentComponent.versionInfo,
                this.appModule.context,
                this.wrapperHolder,
                this.pendingResult,
                this.parentComponent.sharedPool);
        // This must remain the constructor's last step. The placeholder has to exist before its
        // consumers are built, and this cached provider can only be made once they exist.
        DelegatingProvider.setDelegate(this.sessionHolder, created instanceof CachingProvider ? created : new CachingProvider<>(created));
    }

    /**
     * Returns the signal producer set built from the combined context listeners: the app module's
     * two sets plus the session context binding.
     */
    @Override
    public final SignalProducerSet getCookieManager() {
        return this.signalProducerSet.get();
    }

    /**
     * Calls get on ten providers in the order of the AdSnapshot parameters. Nine of them belong to
     * this component; sharedDispatcher comes from the app module.
     */
    @Override
    public final AdSnapshot createAdSnapshot() {
        return new AdSnapshot(
                this.sessionSettings.get(),
                this.listenersNotifier.get(),
                this.impressionDispatcher.get(),
                this.configSettings.get(),
                this.pauseDispatcher.get(),
                this.appModule.sharedDispatcher.get(),
                this.listenerSetAdapter.get(),
                this.nativeListenerDispatcher.get(),
                this.childListener.get(),
                this.initCallback.get()
        );
    }

    /**
     * Goes through the placeholder, so it depends on the delegate installed at the end of the
     * constructor.
     */
    @Override
    public final AdSessionHolder getEventBus() {
        return sessionHolder.get();
    }

    /**
     * Takes the same ten values in the same order as createAdSnapshot. Keep the two argument lists
     * aligned when either changes.
     */
    @Override
    public final SessionSnapshot createSessionSnapshot() {
        return new SessionSnapshot(
                this.sessionSettings.get(),
                this.listenersNotifier.get(),
                this.impressionDispatcher.get(),
                this.configSettings.get(),
                this.pauseDispatcher.get(),
                this.appModule.sharedDispatcher.get(),
                this.listenerSetAdapter.get(),
                this.nativeListenerDispatcher.get(),
                this.childListener.get(),
                this.initCallback.get()
        );
    }
}
