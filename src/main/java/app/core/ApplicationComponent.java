/*
 * Wires the ad-request object graph: the constructor turns four supplied modules and four modules
 * it creates into a chain of providers, where each factory is built from providers assigned
 * earlier. Most single-object factories are wrapped in a DoubleCheck, while CombinedSetSupplier
 * merges individual listener bindings with listener-set providers into one set per listener kind.
 * The resulting dispatchers (impression, click, load, script, notifier, status, ping, message,
 * result) feed two top-level objects, the request handler and the ad signals. The getters hand out
 * these providers' objects. buildPayloadProvider and getWebSettings assemble a fresh object on
 * every call from the same providers.
 */
package app.core;

import android.content.Context;
import android.view.View;

import app.events.StoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Graph for one ad request. Every method below overrides an AdRequestComponent method, and all
 * state is final and fixed once the constructor returns, so two instances never share the four
 * modules the constructor creates.
 */
public final class ApplicationComponent extends AdRequestComponent {

  /**
   * The first of these modules and the two after it come from the caller. requestParser, eventBus,
   * storageFactory and signalCollector are created in the constructor with no arguments.
   */
  public final RootComponent appModule;
  public final AdsComponent contextModule;
  public final RequestParserModule requestParser;
  public final EventBusModule eventBus;
  public final NetworkModule networkModule;
  public final DelegateModule delegateModule;
  public final StorageModule storageFactory;
  public final SignalModule signalCollector;

  /**
   * appContextProvider and the fields after it are each assigned exactly once in the constructor.
   * Fields whose initializer goes through a DoubleCheck test are scoped; the rest are bare
   * factories or CombinedSetSupplier instances.
   */
  public final Provider<RequestConfig> appContextProvider;
  public final Provider cacheProvider;
  public final Provider<Binding<ContextListener>> adLoaderProvider;
  public final Provider<AdSettings> settingsProvider;
  public final Provider<JSONObject> jsonProvider;
  public final Provider<AdConfiguration> configProvider;
  public final Provider<ConfigFetcher> fetcherProvider;
  public final Provider<FetcherFactory> fetcherFactoryProvider;
  public final Provider<ActiveViewTracker> requestProvider;
  public final Provider<Set<Binding<ContextListener>>> adListenersProvider;
  public final Provider<AdWebView> executorProvider;
  public final Provider<ClientDescriptor> clientProvider;
  public final Provider<Binding<ContextListener>> clientSetProvider;
  public final Provider<Set<Binding<ContextListener>>> interceptorProvider;
  public final Provider<SignalProducerSet> responseProvider;
  public final Provider<AdEventRelay> timingProvider;
  public final Provider<Binding<EventType>> loaderProvider;
  public final Provider<AdResponseInfo> inventory;
  public final Provider<CommonConfig> tokenProvider;
  public final Provider<SessionInfo> sessionProvider;
  public final Provider<View> viewProvider;
  public final Provider<AdUrlReporter> adManagerProvider;
  public final Provider<Binding<EventType>> listenerProvider;
  public final Provider<RequestSetStore> requestSetProvider;
  public final Provider<CsiReporter> dispatcherProvider;
  public final Provider<Binding<ImpressionListener>> bannerProvider;
  public final Provider<Binding<ImpressionListener>> interstitialProvider;
  public final Provider<Binding<RewardListener>> rewardProvider;
  public final Provider<Set<Binding<RewardListener>>> rewardSetProvider;
  public final Provider<RewardValidator> validatorProvider;
  public final Provider<Binding<ImpressionListener>> nativeProvider;
  public final Provider<Binding<ImpressionListener>> videoProvider;
  public final Provider<Set<Binding<ImpressionListener>>> videoSetProvider;
  public final Provider<Set<Binding<ImpressionListener>>> listenerSetProvider;
  public final Provider<ImpressionDispatcher> resultProvider;
  public final Provider<ImpressionReporter> reporterProvider;
  public final Provider<Set<Binding<EventType>>> trackerProvider;
  public final Provider<FileHandler> fileProvider;
  public final Provider<View> contextViewProvider;
  public final Provider<AdVerifier> verifierProvider;
  public final Provider<Binding<EventType>> headerProvider;
  public final Provider<Set<Binding<EventType>>> headerSetProvider;
  public final Provider<ConfigSettings> requestBuilderProvider;
  public final Provider<Binding<ClickListener>> fillerProvider;
  public final Provider<Binding<ClickListener>> pinger;
  public final Provider<Binding<ClickListener>> clickListenerProvider;
  public final Provider<Set<Binding<ClickListener>>> pipelineSetProvider;
  public final Provider<SessionSettings> pipelineProvider;
  public final Provider<UrlHandler> urlProvider;
  public final Provider<Binding<UrlHandler>> urlLoaderProvider;
  public final Provider<Set<Binding<UrlHandler>>> urlLoaderSetProvider;
  public final Provider<UrlDispatcher> cookieProvider;
  public final Provider<Binding<ScriptListener>> scriptProvider;
  public final Provider<Set<Binding<ScriptListener>>> scriptSetProvider;
  public final Provider<ScriptRunner> scriptRunnerProvider;
  public final Provider<Binding<AdLoadListener>> jsBridgeProvider;
  public final Provider<Binding<AdLoadListener>> bridgeProvider;
  public final Provider<EventSender> senderProvider;
  public final Provider<Binding<AdLoadListener>> sinkProvider;
  public final Provider<Binding<AdLoadListener>> trackerSinkProvider;
  public final Provider<Set<Binding<AdLoadListener>>> sinkSetProvider;
  public final Provider<PauseDispatcher> dispatchProvider;
  public final Provider<OnceNotifier> pathProvider;
  public final Provider<Binding<NotifierContract>> counterProvider;
  public final Provider<Binding<NotifierContract>> timerProvider;
  public final Provider<Set<Binding<NotifierContract>>> timerSetProvider;
  public final Provider<Binding<NotifierContract>> writerProvider;
  public final Provider<Set<Binding<NotifierContract>>> writerSetProvider;
  public final Provider<ListenerSetAdapter> storeProvider;
  public final Provider<Set<Binding<StoreListener>>> storeSetProvider;
  public final Provider<ReportDispatcher> reportProvider;
  public final Provider<Binding<AppEventListener>> dataProvider;
  public final Provider<Set<Binding<AppEventListener>>> dataSetProvider;
  public final Provider<Set<Binding<AppEventListener>>> dataListProvider;
  public final Provider<ChildListener> dataHolderProvider;
  public final Provider<Binding<StatusListener>> headerCheckProvider;
  public final Provider<Binding<StatusListener>> cacheCheckProvider;
  public final Provider<Set<Binding<StatusListener>>> cacheSetProvider;
  public final Provider<Set<Binding<StatusListener>>> checkSetProvider;
  public final Provider<ErrorEventDispatcher> providerGroup;
  public final Provider<Binding<ExceptionListener>> fetchProvider;
  public final Provider<Set<Binding<ExceptionListener>>> fetchSetProvider;
  public final Provider<InitCallback> fetchRunnerProvider;
  public final Provider<PingListener> pingerProvider;
  public final Provider<Set<Binding<PingListener>>> pingerSetProvider;
  public final Provider<Set<Binding<PingListener>>> pingerListProvider;
  public final Provider<PingDispatcher> uploadProvider;
  public final Provider<UploadStore> uploadStoreProvider;
  public final Provider<AdLoadCallbackAdapter> uploadGateProvider;
  public final Provider<Binding<AdLoadCallback>> logProvider;
  public final Provider<Set<Binding<AdLoadCallback>>> logSetProvider;
  public final Provider<AdErrorStore> errorProvider;
  public final Provider<Set<Binding<ResultCallback>>> listProvider;
  public final Provider<Set<Binding<ResultCallback>>> listSetProvider;
  public final Provider<ResultCallbackDispatcher> dispatchQueueProvider;
  public final Provider<CryptoHelper> cryptoProvider;
  public final Provider<OverlayController> keyProvider;
  public final Provider<Binding<MessageListener>> messageProvider;
  public final Provider<Set<Binding<MessageListener>>> messageSetProvider;
  public final Provider<MessageDispatcher> eventProvider;
  public final Provider<RequestHandler> gatewayProvider;
  public final Provider<AdSignals> serviceProvider;

  /**
   * Assignment order is load-bearing: each factory receives field values, and a final field read
   * before its assignment is still null. Moving a block above the fields it reads would hand a
   * null provider to that factory.
   */
  public ApplicationComponent(
      RootComponent appModule,
      AdsComponent contextModule,
      NetworkModule networkModule,
      DelegateModule delegate) {
    this.appModule = appModule;
    this.contextModule = contextModule;
    // The four modules created here go to factories further down: requestParser at the two
    // listener bindings over cacheProvider and at the notifier binding, eventBus at the client
    // binding, storageFactory at the overlay controller, and signalCollector at the crypto helper.
    this.requestParser = new RequestParserModule();
    this.eventBus = new EventBusModule();
    this.networkModule = networkModule;
    this.delegateModule = delegate;
    this.storageFactory = new StorageModule();
    this.signalCollector = new SignalModule();

    // Left unwrapped and built from networkModule; it is the most widely shared input, passed to
    // the session, json, config, session info, reporter, CSI, reward validator, URL, sender,
    // impression reporter, callback adapter, result adapter and crypto factories.
    appContextProvider = new RequestConfigFactory(networkModule);

    // Scoped bindings are wrapped in a DoubleCheck unless they already are one.
    Provider sessionFactory = new AdSessionFactory(contextModule.contextProvider,
        appContextProvider,
        appModule.sessionStore);
    Object sentinel = DoubleCheck.SENTINEL;
    // cacheProvider feeds two factories with identical inputs (requestParser, cacheProvider): the
    // context-listener binding just below and the load-listener binding that becomes
    // jsBridgeProvider.
    cacheProvider = !(sessionFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionFactory) : sessionFactory;

    Provider contextBindingFactory = new ContextListenerBindingFactory(requestParser, cacheProvider);
    adLoaderProvider = !(contextBindingFactory instanceof DoubleCheck)
        ? new DoubleCheck<>(contextBindingFactory) : contextBindingFactory;

    AdSettingsFactory settings = new AdSettingsFactory(appModule.settingsSource);
    // The cast to Object keeps the instanceof test legal in Java whatever the declared factory
    // class is. The branch order is reversed from the Provider-typed blocks, but the outcome is
    // the same: wrap unless the factory is already a DoubleCheck.
    settingsProvider = (Object) settings instanceof DoubleCheck ? settings : new DoubleCheck<>(settings);

    Provider json = new JsonObjectProvider(appContextProvider);
    // jsonProvider is also handed to the four active-view binding factories (context, impression,
    // notifier and result callbacks), along with requestProvider and backgroundExecutor.
    jsonProvider = !(json instanceof DoubleCheck) ? new DoubleCheck<>(json) : json;

    Provider config = new AdConfigurationFactory(appContextProvider,
        appModule.versionInfo,
        jsonProvider,
        contextModule.privacyPolicy);
    // The configuration depends on appContextProvider, the version info, jsonProvider and the
    // privacy policy, so those have to exist first. Both fetcher providers below read
    // configProvider.
    configProvider = !(config instanceof DoubleCheck) ? new DoubleCheck<>(config) : config;

    ConfigFetcherFactory factory = new ConfigFetcherFactory(contextModule.appContext, configProvider);
    fetcherProvider = (Object) factory instanceof DoubleCheck ? factory : new DoubleCheck<>(factory);

    // The factory module pairs the configuration with settings and a sequential executor. Its
    // product goes into ActiveViewTrackerFactory together with the fetcher.
    FetcherFactoryModule holder = new FetcherFactoryModule(configProvider, settingsProvider,
        (Provider) SequentialExecutorFactory.INSTANCE);
    fetcherFactoryProvider = (Object) holder instanceof DoubleCheck ? holder : new DoubleCheck<>(holder);

    Provider request = new ActiveViewTrackerFactory(settingsProvider,
        fetcherProvider,
        appModule.executor,
        fetcherFactoryProvider,
        appModule.timeSource);
    // The active-view tracker is shared by four active-view binding factories and by
    // ServiceProviderFactory. Because it is wrapped, each of them calls through the same
    // DoubleCheck.
    requestProvider = !(request instanceof DoubleCheck) ? new DoubleCheck<>(request) : request;

    // One background executor provider is reused by every binding factory below that takes an
    // executor, except the relay factories, which take appModule.executor.
    Provider backgroundExecutor = (Provider) BackgroundExecutorFactory.INSTANCE;
    Provider activeViewBindings = new ActiveViewContextBindingFactory(requestProvider, backgroundExecutor, jsonProvider);
    adListenersProvider = !(activeViewBindings instanceof DoubleCheck)
        ? new DoubleCheck<>(activeViewBindings) : activeViewBindings;

    // The web view factory reads only the delegate module and is not wrapped. Its provider feeds
    // the client descriptor here and EventSenderFactory further down.
    executorProvider = new AdWebViewFactory(delegate);

    clientProvider = new ClientDescriptorFactory(executorProvider);

    clientSetProvider = new ClientBindingFactory(eventBus, clientProvider);

    int setSizeMarker = CombinedSetSupplier.SIZE_MARKER;
    // This set supplier receives 2 individual bindings (adLoaderProvider, clientSetProvider) and 3
    // set providers (two from contextModule plus adListenersProvider), matching the list
    // capacities 2 and 3.
    ArrayList contextBindings = new ArrayList<>(2);
    ArrayList contextBindingSets = new ArrayList<>(3);
    contextBindingSets.add(contextModule.firstContextListeners);
    contextBindingSets.add(contextModule.secondContextListeners);
    contextBindings.add(adLoaderProvider);
    contextBindingSets.add(adListenersProvider);
    contextBindings.add(clientSetProvider);
    interceptorProvider = new CombinedSetSupplier<>(contextBindings, contextBindingSets);

    Provider player = new SignalProducerSetFactory(interceptorProvider);
    // The signal producer set is built over the merged context-listener set. It is returned by
    // getSettings, read in buildPayloadProvider and wrapped by PingListenerFactory.
    responseProvider = !(player instanceof DoubleCheck) ? new DoubleCheck<>(player) : player;

    Provider version = AdEventRelayFactory.INSTANCE;
    // The single event relay is shared: every relay binding factory (event, impression, reward,
    // click, script, notifier, status) pairs timingProvider with appModule.executor, and
    // buildPayloadProvider passes the relay to PayloadBuilder.
    timingProvider = !(version instanceof DoubleCheck) ? new DoubleCheck<>(version) : version;

    EventRelayBindingFactory setBuilder = new EventRelayBindingFactory(timingProvider, appModule.executor);
    loaderProvider = (Object) setBuilder instanceof DoubleCheck ? setBuilder : new DoubleCheck<>(setBuilder);

    // These two come straight from networkModule and are not wrapped. inventory is read by the URL
    // reporter, config and CSI factories, and tokenProvider is read only by SessionInfoFactory.
    inventory = new AdResponseInfoFactory(networkModule);

    tokenProvider = new CommonConfigFactory(networkModule);

    SessionInfoFactory params = new SessionInfoFactory(appModule.flags,
        appModule.taskRunner,
        appContextProvider,
        tokenProvider);
    sessionProvider = (Object) params instanceof DoubleCheck ? params : new DoubleCheck<>(params);

    viewProvider = new AdViewFactory(delegate);

    // The URL reporter takes twelve inputs. Its wrapped provider, adManagerProvider, feeds five
    // reporter binding factories: events, impressions, clicks, loads and status.
    Provider digest = new AdUrlReporterFactory(contextModule.appContext,
        backgroundExecutor,
        appModule.executor,
        appModule.scheduledExecutor,
        inventory,
        appContextProvider,
        contextModule.appSettings,
        sessionProvider,
        viewProvider,
        appModule.timer,
        contextModule.clock,
        appModule.eventLogger);
    adManagerProvider = !(digest instanceof DoubleCheck) ? new DoubleCheck<>(digest) : digest;

    listenerProvider = new ReporterEventBindingFactory(adManagerProvider, backgroundExecutor);

    Provider forms = new ConfigFactory(contextModule.appContext,
        appModule.sessionTracker,
        appModule.formatRegistry,
        inventory,
        appContextProvider,
        appModule.flags);
    // requestSetProvider and dispatcherProvider always travel together: the CSI binding factories
    // for impressions, clicks, app events and exceptions each take both, plus backgroundExecutor.
    requestSetProvider = !(forms instanceof DoubleCheck) ? new DoubleCheck<>(forms) : forms;

    Provider timer = new CsiReporterFactory(contextModule.appContext,
        appModule.sessionTracker,
        inventory,
        appContextProvider,
        appModule.flags,
        appModule.csiParams,
        contextModule.formatName);
    dispatcherProvider = !(timer instanceof DoubleCheck) ? new DoubleCheck<>(timer) : timer;

    Provider scheduler = new CsiImpressionBindingFactory(requestSetProvider, backgroundExecutor, dispatcherProvider);
    bannerProvider = !(scheduler instanceof DoubleCheck) ? new DoubleCheck<>(scheduler) : scheduler;

    Provider relayTimer = new RelayImpressionBindingFactory(timingProvider, appModule.executor);
    interstitialProvider = !(relayTimer instanceof DoubleCheck) ? new DoubleCheck<>(relayTimer) : relayTimer;

    Provider relayScheduler = new RelayRewardBindingFactory(timingProvider, appModule.executor);
    rewardProvider = !(relayScheduler instanceof DoubleCheck) ? new DoubleCheck<>(relayScheduler) : relayScheduler;

    // 1 binding (rewardProvider) plus 1 set (contextModule.rewardListeners). The merged set goes
    // into the reward validator, and nativeProvider then turns that validator into an impression
    // binding, so reward listeners are reached from the impression path.
    ArrayList rewardBindings = new ArrayList<>(1);
    ArrayList rewardBindingSets = new ArrayList<>(1);
    rewardBindingSets.add(contextModule.rewardListeners);
    rewardBindings.add(rewardProvider);
    rewardSetProvider = new CombinedSetSupplier<>(rewardBindings, rewardBindingSets);

    Provider thread = new RewardValidatorFactory(rewardSetProvider, appContextProvider);
    validatorProvider = !(thread instanceof DoubleCheck) ? new DoubleCheck<>(thread) : thread;

    nativeProvider = new RewardImpressionBindingFactory(validatorProvider, backgroundExecutor);

    videoProvider = new ReporterImpressionBindingFactory(adManagerProvider, backgroundExecutor);

    Provider emitter = new ActiveViewImpressionBindingFactory(requestProvider, backgroundExecutor, jsonProvider);
    videoSetProvider = !(emitter instanceof DoubleCheck) ? new DoubleCheck<>(emitter) : emitter;

    // Six individual bindings (two from contextModule, then banner, interstitial, native, video)
    // and three sets (two from contextModule, then videoSetProvider) are merged here, matching
    // capacities 6 and 3.
    ArrayList impressionBindings = new ArrayList<>(6);
    ArrayList impressionBindingSets = new ArrayList<>(3);
    impressionBindings.add(contextModule.firstImpressionListener);
    impressionBindings.add(contextModule.secondImpressionListener);
    impressionBindingSets.add(contextModule.firstImpressionListeners);
    impressionBindingSets.add(contextModule.secondImpressionListeners);
    impressionBindings.add(bannerProvider);
    impressionBindings.add(interstitialProvider);
    impressionBindings.add(nativeProvider);
    impressionBindings.add(videoProvider);
    impressionBindingSets.add(videoSetProvider);
    listenerSetProvider = new CombinedSetSupplier<>(impressionBindings, impressionBindingSets);

    // This dispatcher is the object behind getResultProvider and getWebSettings, and it is also an
    // input of AdSignalsFactory.
    Provider impressionDispatcher = new ImpressionDispatcherFactory(listenerSetProvider);
    resultProvider = !(impressionDispatcher instanceof DoubleCheck)
        ? new DoubleCheck<>(impressionDispatcher) : impressionDispatcher;

    Provider set = new ImpressionReporterFactory(resultProvider, appContextProvider, appModule.scheduledExecutor,
        backgroundExecutor);
    // The impression reporter is consumed four ways: the event set (trackerProvider), the
    // app-event set (dataSetProvider), the status set (cacheSetProvider), and directly in
    // buildPayloadProvider as a direct-executor binding.
    reporterProvider = !(set instanceof DoubleCheck) ? new DoubleCheck<>(set) : set;

    trackerProvider = new ReporterEventSetFactory(delegate, reporterProvider);

    fileProvider = new FileHandlerFactory(delegate, contextModule.appContext, contextModule.requestParams);

    contextViewProvider = new ContextViewFactory(delegate);

    // The verifier depends on the file handler and the context view, both built from the delegate
    // module. It is used by headerProvider and again directly in buildPayloadProvider.
    Provider component = new AdVerifierFactory(fileProvider,
        contextModule.appContext,
        appModule.verificationConfig,
        contextViewProvider,
        contextModule.displayConfig);
    verifierProvider = !(component instanceof DoubleCheck) ? new DoubleCheck<>(component) : component;

    headerProvider = new VerifierEventBindingFactory(delegate, verifierProvider, backgroundExecutor);

    ArrayList eventBindings = new ArrayList<>(5);
    ArrayList eventBindingSets = new ArrayList<>(3);
    // this.contextModule is the same object as the constructor parameter, assigned earlier in the
    // constructor. The event set gets 5 bindings (two from contextModule, loaderProvider,
    // listenerProvider, headerProvider) and 3 sets (two from contextModule, trackerProvider).
    eventBindings.add(this.contextModule.firstEventListener);
    eventBindingSets.add(this.contextModule.firstEventListeners);
    eventBindingSets.add(this.contextModule.secondEventListeners);
    eventBindings.add(this.contextModule.secondEventListener);
    eventBindings.add(loaderProvider);
    eventBindings.add(listenerProvider);
    eventBindingSets.add(trackerProvider);
    eventBindings.add(headerProvider);
    headerSetProvider = new CombinedSetSupplier<>(eventBindings, eventBindingSets);

    ConfigSettingsFactory settingsFactory = new ConfigSettingsFactory(headerSetProvider);
    // requestBuilderProvider sits over the merged event set. It is read by OnceNotifierFactory,
    // AdLoadCallbackAdapterFactory, ServiceProviderFactory, AdSignalsFactory, getEventSource and
    // getWebSettings.
    requestBuilderProvider = (Object) settingsFactory instanceof DoubleCheck
        ? settingsFactory : new DoubleCheck<>(settingsFactory);

    Provider csiClicks = new CsiClickBindingFactory(requestSetProvider, backgroundExecutor, dispatcherProvider);
    fillerProvider = !(csiClicks instanceof DoubleCheck) ? new DoubleCheck<>(csiClicks) : csiClicks;

    Provider relayClicks = new RelayClickBindingFactory(timingProvider, this.appModule.executor);
    pinger = !(relayClicks instanceof DoubleCheck) ? new DoubleCheck<>(relayClicks) : relayClicks;

    clickListenerProvider = new ReporterClickBindingFactory(adManagerProvider, backgroundExecutor);

    // Click merging takes 5 bindings (two from contextModule, then CSI, relay, reporter) and 2
    // sets from contextModule. The result backs pipelineProvider, which getAdsConfig returns.
    ArrayList clickBindings = new ArrayList<>(5);
    ArrayList clickBindingSets = new ArrayList<>(2);
    clickBindings.add(this.contextModule.firstClickListener);
    clickBindings.add(this.contextModule.secondClickListener);
    clickBindingSets.add(this.contextModule.firstClickListeners);
    clickBindingSets.add(this.contextModule.secondClickListeners);
    clickBindings.add(fillerProvider);
    clickBindings.add(pinger);
    clickBindings.add(clickListenerProvider);
    pipelineSetProvider = new CombinedSetSupplier<>(clickBindings, clickBindingSets);

    Provider pipeline = new SessionSettingsFactory(pipelineSetProvider);
    pipelineProvider = !(pipeline instanceof DoubleCheck) ? new DoubleCheck<>(pipeline) : pipeline;

    // The URL handler uses appContextProvider and the task runner. Its binding is merged with
    // contextModule.urlHandlers (1 binding, 1 set) into the set behind cookieProvider.
    Provider url = new UrlHandlerFactory(appContextProvider, this.appModule.taskRunner);
    urlProvider = !(url instanceof DoubleCheck) ? new DoubleCheck<>(url) : url;

    urlLoaderProvider = new UrlHandlerBindingFactory(urlProvider, backgroundExecutor);

    ArrayList urlBindings = new ArrayList<>(1);
    ArrayList urlBindingSets = new ArrayList<>(1);
    urlBindingSets.add(this.contextModule.urlHandlers);
    urlBindings.add(urlLoaderProvider);
    urlLoaderSetProvider = new CombinedSetSupplier<>(urlBindings, urlBindingSets);

    Provider task = new UrlDispatcherFactory(urlLoaderSetProvider);
    cookieProvider = !(task instanceof DoubleCheck) ? new DoubleCheck<>(task) : task;

    Provider view = new RelayScriptBindingFactory(timingProvider, this.appModule.executor);
    scriptProvider = !(view instanceof DoubleCheck) ? new DoubleCheck<>(view) : view;

    // Script merging is 1 relay binding plus contextModule.scriptListeners. The runner built over
    // it is an input of both ServiceProviderFactory and AdSignalsFactory.
    ArrayList scriptBindings = new ArrayList<>(1);
    ArrayList scriptBindingSets = new ArrayList<>(1);
    scriptBindingSets.add(this.contextModule.scriptListeners);
    scriptBindings.add(scriptProvider);
    scriptSetProvider = new CombinedSetSupplier<>(scriptBindings, scriptBindingSets);

    ScriptRunnerFactory scriptRunner = new ScriptRunnerFactory(scriptSetProvider);
    scriptRunnerProvider = (Object) scriptRunner instanceof DoubleCheck ? scriptRunner : new DoubleCheck<>(scriptRunner);

    // Same inputs as the context-listener binding behind adLoaderProvider, but this one produces a
    // load-listener binding that joins the load set below.
    LoadListenerBindingFactory queue = new LoadListenerBindingFactory(requestParser, cacheProvider);
    jsBridgeProvider = (Object) queue instanceof DoubleCheck ? queue : new DoubleCheck<>(queue);

    bridgeProvider = new ReporterLoadBindingFactory(adManagerProvider, backgroundExecutor);

    EventSenderFactory exceptionListener = new EventSenderFactory(this.contextModule.appContext,
        executorProvider,
        appContextProvider,
        this.appModule.versionInfo,
        this.contextModule.displayConfig);
    // The wrapped event sender is shared by two delegate-based bindings: sinkProvider for loads
    // and writerProvider for notifiers.
    senderProvider = (Object) exceptionListener instanceof DoubleCheck
        ? exceptionListener : new DoubleCheck<>(exceptionListener);

    sinkProvider = new SenderLoadBindingFactory(delegate, senderProvider);

    trackerSinkProvider = new ContextLoadBindingFactory(delegate,
        this.contextModule.contextProvider,
        this.appModule.versionInfo,
        appContextProvider,
        this.contextModule.requestParams);

    // The load set merges 8 bindings (four from contextModule, then jsBridge, reporter, sender,
    // context) with 3 contextModule sets. PauseDispatcher is built over it and read by
    // buildPayloadProvider.
    ArrayList loadBindings = new ArrayList<>(8);
    ArrayList loadBindingSets = new ArrayList<>(3);
    loadBindings.add(this.contextModule.firstLoadListener);
    loadBindings.add(this.contextModule.secondLoadListener);
    loadBindings.add(this.contextModule.thirdLoadListener);
    loadBindingSets.add(this.contextModule.firstLoadListeners);
    loadBindingSets.add(this.contextModule.secondLoadListeners);
    loadBindingSets.add(this.contextModule.thirdLoadListeners);
    loadBindings.add(this.contextModule.fourthLoadListener);
    loadBindings.add(jsBridgeProvider);
    loadBindings.add(bridgeProvider);
    loadBindings.add(sinkProvider);
    loadBindings.add(trackerSinkProvider);
    sinkSetProvider = new CombinedSetSupplier<>(loadBindings, loadBindingSets);

    PauseDispatcherFactory pauseDispatcherFactory = new PauseDispatcherFactory(sinkSetProvider);
    dispatchProvider = (Object) pauseDispatcherFactory instanceof DoubleCheck
        ? pauseDispatcherFactory : new DoubleCheck<>(pauseDispatcherFactory);

    // OnceNotifier sits over requestBuilderProvider, so it indirectly depends on the whole event
    // set. It feeds counterProvider and is read by buildPayloadProvider.
    Provider notifier = new OnceNotifierFactory(requestBuilderProvider);
    pathProvider = !(notifier instanceof DoubleCheck) ? new DoubleCheck<>(notifier) : notifier;

    counterProvider = new NotifierBindingFactory(requestParser, pathProvider);

    Provider relayNotifier = new RelayNotifierBindingFactory(timingProvider, this.appModule.executor);
    timerProvider = !(relayNotifier instanceof DoubleCheck) ? new DoubleCheck<>(relayNotifier) : relayNotifier;

    Provider activeViewNotifiers = new ActiveViewNotifierBindingFactory(requestProvider, backgroundExecutor,
        jsonProvider);
    timerSetProvider = !(activeViewNotifiers instanceof DoubleCheck)
        ? new DoubleCheck<>(activeViewNotifiers) : activeViewNotifiers;

    writerProvider = new SenderNotifierBindingFactory(delegate, senderProvider);

    // 3 bindings (counter, relay, sender) and 2 sets (contextModule.notifierBindings, the
    // active-view notifiers). The merged set backs storeProvider.
    ArrayList notifierBindings = new ArrayList<>(3);
    ArrayList notifierBindingSets = new ArrayList<>(2);
    notifierBindingSets.add(this.contextModule.notifierBindings);
    notifierBindings.add(counterProvider);
    notifierBindings.add(timerProvider);
    notifierBindingSets.add(timerSetProvider);
    notifierBindings.add(writerProvider);
    writerSetProvider = new CombinedSetSupplier<>(notifierBindings, notifierBindingSets);

    ListenerSetAdapterFactory adapterFactory = new ListenerSetAdapterFactory(writerSetProvider);
    // The listener-set adapter is returned by getCacheStore and is also an input of
    // UploadStoreFactory, ServiceProviderFactory and AdSignalsFactory.
    storeProvider = (Object) adapterFactory instanceof DoubleCheck ? adapterFactory : new DoubleCheck<>(adapterFactory);

    // No individual store bindings exist, so this set holds only what contextModule.storeListeners
    // supplies. An empty list is valid input here.
    List storeBindings = Collections.emptyList();
    ArrayList storeBindingSets = new ArrayList<>(1);
    storeBindingSets.add(this.contextModule.storeListeners);
    storeSetProvider = new CombinedSetSupplier<>(storeBindings, storeBindingSets);

    Provider report = new ReportDispatcherFactory(storeSetProvider);
    reportProvider = !(report instanceof DoubleCheck) ? new DoubleCheck<>(report) : report;

    Provider csiAppEvents = new CsiAppEventBindingFactory(requestSetProvider, backgroundExecutor, dispatcherProvider);
    dataProvider = !(csiAppEvents instanceof DoubleCheck) ? new DoubleCheck<>(csiAppEvents) : csiAppEvents;

    dataSetProvider = new ReporterAppEventSetFactory(delegate, reporterProvider);

    // 1 CSI binding plus 1 reporter set. SetProvider wraps the merged set to produce the
    // ChildListener used by AdSignalsFactory and getWebSettings.
    ArrayList appEventBindings = new ArrayList<>(1);
    ArrayList appEventBindingSets = new ArrayList<>(1);
    appEventBindings.add(dataProvider);
    appEventBindingSets.add(dataSetProvider);
    dataListProvider = new CombinedSetSupplier<>(appEventBindings, appEventBindingSets);

    SetProvider childListenerFactory = new SetProvider(dataListProvider);
    dataHolderProvider = (Object) childListenerFactory instanceof DoubleCheck
        ? childListenerFactory : new DoubleCheck<>(childListenerFactory);

    Provider relayStatus = new RelayStatusBindingFactory(timingProvider, this.appModule.executor);
    headerCheckProvider = !(relayStatus instanceof DoubleCheck) ? new DoubleCheck<>(relayStatus) : relayStatus;

    cacheCheckProvider = new ReporterStatusBindingFactory(adManagerProvider, backgroundExecutor);

    cacheSetProvider = new ReporterStatusSetFactory(delegate, reporterProvider);

    // 2 bindings (relay, reporter) and 2 sets (contextModule.statusListeners, reporter set) are
    // merged into the status set.
    ArrayList statusBindings = new ArrayList<>(2);
    ArrayList statusBindingSets = new ArrayList<>(2);
    statusBindingSets.add(this.contextModule.statusListeners);
    statusBindings.add(headerCheckProvider);
    statusBindings.add(cacheCheckProvider);
    statusBindingSets.add(cacheSetProvider);
    checkSetProvider = new CombinedSetSupplier<>(statusBindings, statusBindingSets);

    // Not wrapped. Its only consumer is InitCallbackFactory below, where it is combined with the
    // exception set.
    providerGroup = new ErrorEventDispatcherFactory(checkSetProvider);

    Provider activity = new CsiExceptionBindingFactory(requestSetProvider, backgroundExecutor, dispatcherProvider);
    fetchProvider = !(activity instanceof DoubleCheck) ? new DoubleCheck<>(activity) : activity;

    // The exception set has one CSI binding and an empty list of sets, so nothing from
    // contextModule reaches it.
    ArrayList exceptionBindings = new ArrayList<>(1);
    List exceptionBindingSets = Collections.emptyList();
    exceptionBindings.add(fetchProvider);
    fetchSetProvider = new CombinedSetSupplier<>(exceptionBindings, exceptionBindingSets);

    // InitCallback combines the status dispatcher and the exception set with the background and
    // scheduled executors. buildPayloadProvider, getWebSettings and AdSignalsFactory all read it.
    InitCallbackFactory initCallbackFactory = new InitCallbackFactory(providerGroup, fetchSetProvider,
        backgroundExecutor, this.appModule.scheduledExecutor);
    fetchRunnerProvider = (Object) initCallbackFactory instanceof DoubleCheck
        ? initCallbackFactory : new DoubleCheck<>(initCallbackFactory);

    // The ping listener is built over the signal producer set. It is wrapped into a one-listener
    // set and then merged with an empty binding list.
    Provider pingListener = new PingListenerFactory(responseProvider);
    pingerProvider = !(pingListener instanceof DoubleCheck) ? new DoubleCheck<>(pingListener) : pingListener;

    pingerSetProvider = new PingListenerSetFactory(pingerProvider);

    List pingBindings = Collections.emptyList();
    ArrayList pingBindingSets = new ArrayList<>(1);
    pingBindingSets.add(pingerSetProvider);
    pingerListProvider = new CombinedSetSupplier<>(pingBindings, pingBindingSets);

    Provider pingDispatcher = new PingDispatcherFactory(pingerListProvider);
    uploadProvider = !(pingDispatcher instanceof DoubleCheck) ? new DoubleCheck<>(pingDispatcher) : pingDispatcher;

    // The upload store joins the listener-set adapter and the ping dispatcher. getConsentStore
    // returns it.
    Provider uploadStore = new UploadStoreFactory(storeProvider, uploadProvider);
    uploadStoreProvider = !(uploadStore instanceof DoubleCheck) ? new DoubleCheck<>(uploadStore) : uploadStore;

    // The load callback path runs from the callback adapter, to a delegate binding, to a set with
    // 1 binding and no sets, to the AdErrorStore returned by getAdErrorStore.
    Provider adComponent = new AdLoadCallbackAdapterFactory(requestBuilderProvider, appContextProvider);
    uploadGateProvider = !(adComponent instanceof DoubleCheck) ? new DoubleCheck<>(adComponent) : adComponent;

    logProvider = new AdLoadCallbackBindingFactory(delegate, uploadGateProvider);

    ArrayList callbackBindings = new ArrayList<>(1);
    List callbackBindingSets = Collections.emptyList();
    callbackBindings.add(logProvider);
    logSetProvider = new CombinedSetSupplier<>(callbackBindings, callbackBindingSets);

    AdErrorStoreFactory errorStoreFactory = new AdErrorStoreFactory(logSetProvider);
    errorProvider = (Object) errorStoreFactory instanceof DoubleCheck
        ? errorStoreFactory : new DoubleCheck<>(errorStoreFactory);

    Provider activeViewResults = new ActiveViewResultSetFactory(requestProvider, backgroundExecutor, jsonProvider);
    listProvider = !(activeViewResults instanceof DoubleCheck)
        ? new DoubleCheck<>(activeViewResults) : activeViewResults;

    // Result callbacks have no individual bindings, only 2 sets: contextModule.resultCallbacks and
    // the active-view result set.
    List resultBindings = Collections.emptyList();
    ArrayList resultBindingSets = new ArrayList<>(2);
    resultBindingSets.add(this.contextModule.resultCallbacks);
    resultBindingSets.add(listProvider);
    listSetProvider = new CombinedSetSupplier<>(resultBindings, resultBindingSets);

    Provider resultDispatcher = new AdapterFactory(this.contextModule.contextProvider,
        listSetProvider,
        appContextProvider);
    dispatchQueueProvider = !(resultDispatcher instanceof DoubleCheck)
        ? new DoubleCheck<>(resultDispatcher) : resultDispatcher;

    // The crypto helper uses the signalCollector module created in this constructor. Both
    // OverlayController and ServiceProviderFactory read it.
    Provider crypto = new CryptoHelperFactory(signalCollector,
        this.contextModule.contextProvider,
        this.appModule.versionInfo,
        appContextProvider,
        this.appModule.cryptoConfig);
    cryptoProvider = !(crypto instanceof DoubleCheck) ? new DoubleCheck<>(crypto) : crypto;

    Provider overlay = new OverlayControllerFactory(storageFactory,
        this.contextModule.contextProvider,
        cryptoProvider);
    keyProvider = !(overlay instanceof DoubleCheck) ? new DoubleCheck<>(overlay) : overlay;

    // 1 delegate binding on appModule.executor plus contextModule.messageListeners. The dispatcher
    // over them goes into ServiceProviderFactory.
    messageProvider = new MessageListenerBindingFactory(delegate, this.appModule.executor);

    ArrayList messageBindings = new ArrayList<>(1);
    ArrayList messageBindingSets = new ArrayList<>(1);
    messageBindingSets.add(this.contextModule.messageListeners);
    messageBindings.add(messageProvider);
    messageSetProvider = new CombinedSetSupplier<>(messageBindings, messageBindingSets);

    Provider messageDispatcher = new MessageDispatcherFactory(messageSetProvider);
    eventProvider = !(messageDispatcher instanceof DoubleCheck)
        ? new DoubleCheck<>(messageDispatcher) : messageDispatcher;

    // Built last because it takes 17 inputs drawn from almost every earlier block. Its wrapped
    // provider is what getRequestHandler returns.
    Provider client = new ServiceProviderFactory(pipelineProvider,
        requestBuilderProvider,
        this.contextModule.networkSettings,
        storeProvider,
        this.contextModule.clockSource,
        this.appModule.executor,
        dispatchQueueProvider,
        requestProvider,
        keyProvider,
        cryptoProvider,
        this.appModule.timer,
        eventProvider,
        this.appModule.flags,
        this.appModule.taskRunner,
        this.appModule.formatRegistry,
        this.appModule.csiParams,
        scriptRunnerProvider);
    gatewayProvider = !(client instanceof DoubleCheck) ? new DoubleCheck<>(client) : client;

    // Takes the same eleven inputs, in the same order, that getWebSettings passes to
    // ChildDispatcher. Unlike getWebSettings, this one goes through a DoubleCheck.
    Provider provider = new AdSignalsFactory(pipelineProvider,
        scriptRunnerProvider,
        resultProvider,
        requestBuilderProvider,
        dispatchProvider,
        fetchRunnerProvider,
        this.contextModule.clockSource,
        reportProvider,
        storeProvider,
        errorProvider,
        dataHolderProvider);
    serviceProvider = !(provider instanceof DoubleCheck) ? new DoubleCheck<>(provider) : provider;
  }

  /**
   * Returns the impression dispatcher built over the merged impression-listener set.
   */
  @Override
  public ImpressionDispatcher getResultProvider() {
    return resultProvider.get();
  }

  /**
   * Returns the object from ServiceProviderFactory, the widest node in the graph.
   */
  @Override
  public RequestHandler getRequestHandler() {
    return gatewayProvider.get();
  }

  /**
   * Returns the listener-set adapter built over the merged notifier set.
   */
  @Override
  public ListenerSetAdapter getCacheStore() {
    return storeProvider.get();
  }

  /**
   * Returns the signal producer set built over the merged context-listener set.
   */
  @Override
  public SignalProducerSet getSettings() {
    return responseProvider.get();
  }

  /**
   * Builds a new PayloadProvider on every call. Graph objects come from the providers, but several
   * inputs are read directly from networkModule, contextModule, delegateModule and appModule, so
   * those fields must be set before the first call.
   */
  @Override
  public PayloadProvider buildPayloadProvider() {

    // requireNonNull throws a NullPointerException with this message when the module field is
    // null, so a missing value fails here rather than inside PayloadBuilder.
    AdResponseInfo adResponseInfo = Objects.requireNonNull(networkModule.adResponseInfo,
        "Cannot return null from a non-@Nullable @Provides method");

    RequestConfig adConfig = Objects.requireNonNull(networkModule.requestConfig,
        "Cannot return null from a non-@Nullable @Provides method");

    SignalProducerSet signalProducers = responseProvider.get();

    PauseDispatcher pauseDispatcher = dispatchProvider.get();

    AdUnitTracker adUnitTracker = contextModule.adUnitModule.adUnitTracker;

    // networkModule.requestConfig is read and null-checked a second time here; requestBodyFactory
    // is queried on every call.
    RequestMetadata requestMetadata = new RequestMetadata(
        Objects.requireNonNull(networkModule.requestConfig,
            "Cannot return null from a non-@Nullable @Provides method"),
        networkModule.adUnitId,
        contextModule.requestBodyFactory.get(),
        networkModule.commonConfig());

    AdEventRelay eventRelay = timingProvider.get();

    int setSizeMarker = FrozenSet.SIZE_MARKER;
    // The first listener collection holds every binding from the ad unit module plus one binding
    // for the ad spec on the background executor.
    FrozenSetBuilder builder2 = new FrozenSetBuilder<>(2);
    builder2.addAll(contextModule.adUnitModule.listenerBindings);

    AdSpec adSpec = contextModule.adSpecProvider.get();
    ListeningExecutor backgroundExecutor = AdExecutors.BACKGROUND;
    Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
    builder2.add(new Binding<>(adSpec, backgroundExecutor));

    FrozenSet builder3 = builder2.build();
    ListenerCollection listenerCollection = new ListenerCollection(builder3);

    PayloadBuilder payloadBuilder = new PayloadBuilder(adResponseInfo,
        adConfig,
        signalProducers,
        pauseDispatcher,
        adUnitTracker,
        requestMetadata,
        eventRelay,
        listenerCollection);

    Context context = contextModule.contextProvider.get();

    // Assigning delegateModule to a WebViewModule variable compiles only because DelegateModule is
    // a WebViewModule type; web view and client initializer are read from it directly.
    WebViewModule webViewModule = delegateModule;

    AdWebView webView = webViewModule.webView;

    // Of the two delegate fields, only the client initializer is checked for null before use.
    ClientInitializer clientInitializer = Objects.requireNonNull(webViewModule.clientInitializer,
        "Cannot return null from a non-@Nullable @Provides method");

    // The verifier set holds two bindings, both on the direct executor: the impression reporter
    // and the verifier, in contrast to the background executor used for the ad spec above.
    FrozenSetBuilder builder = new FrozenSetBuilder<>(2);

    ImpressionReporter reporter = reporterProvider.get();
    ListeningExecutor directExecutor = AdExecutors.DIRECT;
    Set reporterBindings = Collections.singleton(new Binding<>(reporter, directExecutor));
    Objects.requireNonNull(reporterBindings, "Cannot return null from a non-@Nullable @Provides method");
    builder.addAll(reporterBindings);

    AdVerifier verifier = verifierProvider.get();
    builder.add(new Binding<>(verifier, directExecutor));

    FrozenSet deviceTypes = builder.build();
    VerifierSet verifierSet = new VerifierSet(deviceTypes);

    InitCallback initCallback = fetchRunnerProvider.get();

    NetworkSettings networkSettings = contextModule.networkSettings.get();

    OnceNotifier onceNotifier = pathProvider.get();

    // requestConfig is read a third time and passed separately to PayloadProvider, on top of its
    // uses inside PayloadBuilder and RequestMetadata.
    RequestConfig adConfig3 = networkModule.requestConfig;
    Objects.requireNonNull(adConfig3, "Cannot return null from a non-@Nullable @Provides method");

    LifecycleScheduler lifecycle = appModule.lifecycle.get();

    return new PayloadProvider(payloadBuilder,
        context,
        webView,
        clientInitializer,
        verifierSet,
        initCallback,
        networkSettings,
        onceNotifier,
        adConfig3,
        lifecycle);
  }

  /**
   * Returns the session settings built over the merged click-listener set.
   */
  @Override
  public SessionSettings getAdsConfig() {
    return pipelineProvider.get();
  }

  /**
   * Fetches the same eleven objects that AdSignalsFactory receives, in the same order, and wraps
   * them in a new ChildDispatcher on each call, so repeated calls yield distinct dispatchers over
   * the same providers.
   */
  @Override
  public ChildDispatcher getWebSettings() {
    SessionSettings sessionConfig = pipelineProvider.get();
    ScriptRunner runner = scriptRunnerProvider.get();
    ImpressionDispatcher result = resultProvider.get();
    ConfigSettings configSettings = requestBuilderProvider.get();
    PauseDispatcher sink = dispatchProvider.get();
    InitCallback callback = fetchRunnerProvider.get();
    ClockSource clockSource = contextModule.clockSource.get();
    ReportDispatcher reportDispatcher = reportProvider.get();
    ListenerSetAdapter listenerSetAdapter = storeProvider.get();
    AdErrorStore adErrorStore = errorProvider.get();
    ChildListener childListener = dataHolderProvider.get();

    return new ChildDispatcher(sessionConfig,
        runner,
        result,
        configSettings,
        sink,
        callback,
        clockSource,
        reportDispatcher,
        listenerSetAdapter,
        adErrorStore,
        childListener);
  }

  /**
   * Returns the AdSignals object produced from the eleven inputs listed in the constructor.
   */
  @Override
  public AdSignals getSignals() {
    return serviceProvider.get();
  }

  /**
   * Returns the end of the load-callback path: adapter, delegate binding, one-entry set, error
   * store.
   */
  @Override
  public AdErrorStore getAdErrorStore() {
    return errorProvider.get();
  }

  /**
   * Returns the ConfigSettings built over the merged event-listener set.
   */
  @Override
  public ConfigSettings getEventSource() {
    return requestBuilderProvider.get();
  }

  /**
   * Returns the store that joins the listener-set adapter with the ping dispatcher.
   */
  @Override
  public UploadStore getConsentStore() {
    return uploadStoreProvider.get();
  }

}
