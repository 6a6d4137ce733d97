/*
 * Builds the provider graph for one ad load and exposes four entry points over it. The constructor
 * takes the app, context, session, storage and network modules and creates its own BindingModule,
 * LifecycleGate and PipelineHolder. It then creates the providers in dependency order, wraps
 * scoped factories in DoubleCheck, and uses CombinedSetSupplier to merge listener bindings the
 * context module contributes with those built here. getMetrics, getSignals and getFinalizer each
 * resolve one provider. buildQueryResult combines values held directly by the session, context,
 * storage and network modules with resolved providers into an InterstitialAdHandler.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Component that wires the scoped providers used while loading an ad.
 */
public final class AppComponent extends AdComponent {

  /**
   * Source of the scheduler, executor, clock, configuration, settings and database providers that
   * many factories below take as inputs; buildQueryResult also resolves its context and executor
   * sources directly.
   */
  public final AppModule appModule;
  /**
   * Supplies context providers and the externally contributed listener bindings, both single
   * bindings and sets, that each CombinedSetSupplier block merges with the bindings built here;
   * buildQueryResult also reaches into its coreModule.
   */
  public final ContextModule contextModule;
  /**
   * Created by this component rather than passed in, and shared by the context-listener,
   * session-load and once-notifier binding factories, so all three receive the same BindingModule
   * instance.
   */
  public final BindingModule holder;
  /**
   * Holds per-request values (adConfig, adResponseInfo, requestId) that buildQueryResult reads
   * directly, and is passed as-is to the AdConfig, AdResponseInfo and CommonConfig factories.
   */
  public final SessionModule sessionModule;
  /**
   * Passed to every storage-based binding factory, and read directly by buildQueryResult for
   * adWebView and clientInitializer.
   */
  public final StorageModule storageModule;
  /**
   * Only its adSlotId is used, and only by buildQueryResult.
   */
  public final NetworkModule networkModule;
  /**
   * Created here and handed only to OverlayControllerFactory.
   */
  public final LifecycleGate lifecycleGate;
  /**
   * Created here and handed only to OverlayConfigFactory.
   */
  public final PipelineHolder pipelineHolder;
  /**
   * Not wrapped in DoubleCheck; most factories below take it as their AdConfig input.
   */
  public final Provider2<AdConfig> cacheKeyProvider;
  /**
   * Raw-typed provider of the ad session; both requestHandler and adLoadListenerProvider are built
   * on it, so both draw from the same wrapped provider.
   */
  public final Provider2 sessionSource;
  /**
   * Single context-listener binding built from holder and sessionSource; its only consumer is the
   * merged contextListenerSetProvider.
   */
  public final Provider2<Binding<ContextListener>> requestHandler;
  public final Provider2<ViewState> viewStateProvider;
  public final Provider2<JSONObject> settingsJson;
  public final Provider2<ActiveViewConfig> activeViewConfigProvider;
  public final Provider2<ActiveViewContext> activeViewContextProvider;
  public final Provider2<ActiveViewScheduler> activeViewSchedulerProvider;
  public final Provider2<ActiveViewTracker> activeViewTrackerProvider;
  /**
   * Set of context-listener bindings produced by the ActiveView tracker; merged into
   * contextListenerSetProvider together with the two context-module sets.
   */
  public final Provider2<Set<Binding<ContextListener>>> contextListenersProvider;
  public final Provider2<Set<Binding<ContextListener>>> contextListenerSetProvider;
  /**
   * Built over the merged context-listener set; read by buildQueryResult and by
   * RegistryEntryFactory, so both share one wrapped provider.
   */
  public final Provider2<SignalProducerSet> signalProducerProvider;
  /**
   * Wraps the shared AdEventRelayFactory.INSTANCE; seven relay binding factories below take it,
   * and buildQueryResult resolves it directly.
   */
  public final Provider2<AdEventRelay> adEventRelayProvider;
  public final Provider2<Binding<EventType>> eventTypeBindingProvider;
  public final Provider2<AdResponseInfo> deviceInfoProvider;
  public final Provider2<CommonConfig> commonConfigProvider;
  public final Provider2<RequestTracker> requestTrackerProvider;
  public final Provider2<View> viewProvider;
  public final Provider2<AdUrlReporter> adUrlReporterProvider;
  public final Provider2<Binding<EventType>> eventTypeBindingProviderTwo;
  public final Provider2<ReportingContext> reportingContextProvider;
  public final Provider2<CsiReporter> csiReporterProvider;
  public final Provider2<Binding<ImpressionListener>> impressionListenerProvider;
  public final Provider2<Binding<ImpressionListener>> impressionListenerProviderTwo;
  public final Provider2<Binding<AdOpenListener>> adOpenBindingProvider;
  public final Provider2<Set<Binding<AdOpenListener>>> adOpenSetProvider;
  public final Provider2<AdOpenNotifier> adOpenNotifierProvider;
  public final Provider2<Binding<ImpressionListener>> impressionListenerProviderThree;
  public final Provider2<Binding<ImpressionListener>> impressionListenerProviderFour;
  public final Provider2<Set<Binding<ImpressionListener>>> impressionListenerSetProvider;
  public final Provider2<Set<Binding<ImpressionListener>>> impressionListenerSetProviderTwo;
  /**
   * Notifier built over the merged impression-listener set; getMetrics returns it and
   * EventDispatcherFactory takes it as input.
   */
  public final Provider2<MetricsNotifier> metricsProvider;
  public final Provider2<EventDispatcher> eventDispatcher;
  public final Provider2<Set<Binding<EventType>>> eventTypeSetProvider;
  public final Provider2<AssetContext> assetContextProvider;
  public final Provider2<View> viewHolderProvider;
  public final Provider2<AssetLoader> assetLoader;
  /**
   * Holds the event-type binding from AssetEventBindingFactory, built over storageModule and
   * assetLoader.
   */
  public final Provider2<Binding<EventType>> userStoreProvider;
  public final Provider2<Set<Binding<EventType>>> eventTypeSetProviderTwo;
  public final Provider2<ConfigSettings> configSettingsProvider;
  public final Provider2<Binding<ClickListener>> clickListenerProvider;
  public final Provider2<Binding<ClickListener>> clickListenerProviderTwo;
  public final Provider2<Binding<ClickListener>> clickListenerProviderThree;
  public final Provider2<Set<Binding<ClickListener>>> clickListenerSetProvider;
  public final Provider2<SessionSettings> sessionSettingsProvider;
  public final Provider2<TokenSource> tokenSourceProvider;
  public final Provider2<Binding<TokenSource>> tokenProvider;
  public final Provider2<Set<Binding<TokenSource>>> tokenSetProvider;
  /**
   * Holds the TokenNotifier built over the merged token binding set.
   */
  public final Provider2<TokenNotifier> policyProvider;
  public final Provider2<Binding<SessionListener>> sessionListenerProvider;
  public final Provider2<Set<Binding<SessionListener>>> sessionListenerSetProvider;
  /**
   * Holds the ListenersNotifier built over the merged session-listener set; its only consumer is
   * AppLoggingFactory.
   */
  public final Provider2<ListenersNotifier> sessionRegistry;
  public final Provider2<Binding<AdLoadListener>> adLoadListenerProvider;
  public final Provider2<Binding<AdLoadListener>> adLoadListenerProviderTwo;
  public final Provider2<AdWebView> adWebViewProvider;
  public final Provider2<WebViewBridge> webViewBridgeProvider;
  /**
   * Holds the ad-load binding that WebViewLoadBindingFactory builds from storageModule and
   * webViewBridgeProvider.
   */
  public final Provider2<Binding<AdLoadListener>> configProvider;
  public final Provider2<Binding<AdLoadListener>> adLoadListenerProviderThree;
  public final Provider2<Set<Binding<AdLoadListener>>> adLoadListenerSetProvider;
  /**
   * Holds the PauseDispatcher built over the merged ad-load listener set; resolved in
   * buildQueryResult.
   */
  public final Provider2<PauseDispatcher> dataStore;
  /**
   * Holds the OnceNotifier built over configSettingsProvider; notifierProvider wraps it into a
   * binding.
   */
  public final Provider2<OnceNotifier> tagResolver;
  public final Provider2<Binding<NotifierContract>> notifierProvider;
  public final Provider2<Binding<NotifierContract>> notifierProviderTwo;
  public final Provider2<Binding<NotifierContract>> notifierProviderThree;
  public final Provider2<Set<Binding<NotifierContract>>> notifierSetProvider;
  /**
   * Holds the ListenerSetAdapter built over the merged notifier set; both AppLoggingFactory and
   * FinalizerFactory take it.
   */
  public final Provider2<ListenerSetAdapter> scheduleProvider;
  public final Provider2<Set<Binding<events.DisposeListener>>> disposeListenerSetProvider;
  public final Provider2<DisposeNotifier> disposeNotifierProvider;
  public final Provider2<Binding<ChildEventListener>> impressionListenerBinding;
  public final Provider2<Set<Binding<ChildEventListener>>> impressionListenerSetBinding;
  public final Provider2<Set<Binding<ChildEventListener>>> impressionListenerSetBindingTwo;
  public final Provider2<ChildListener> childListenerProvider;
  public final Provider2<Binding<ErrorEventListener>> errorListenerProvider;
  public final Provider2<Binding<ErrorEventListener>> errorListenerProviderTwo;
  public final Provider2<Set<Binding<ErrorEventListener>>> errorListenerSetProvider;
  public final Provider2<Set<Binding<ErrorEventListener>>> errorListenerSetProviderTwo;
  /**
   * Holds the ErrorEventDispatcher over the merged error-listener set; not wrapped in DoubleCheck
   * and used only as an InitCallbackFactory input.
   */
  public final Provider2<ErrorEventDispatcher> pageLoader;
  public final Provider2<Binding<ExceptionListener>> exceptionListenerProvider;
  public final Provider2<Set<Binding<ExceptionListener>>> exceptionListenerSetProvider;
  /**
   * Holds the InitCallback provider; buildQueryResult resolves it as the last argument of
   * InterstitialAdHandler.
   */
  public final Provider2<InitCallback> timerProvider;
  public final Provider2<Set<Binding<ResultCallback2>>> resultCallbackSetProvider;
  public final Provider2<Set<Binding<ResultCallback2>>> resultCallbackSetProviderTwo;
  public final Provider2<CallbackBundle> bundleProvider;
  public final Provider2<OverlayConfig> overlayConfigProvider;
  /**
   * Holds the OverlayController provider, built from lifecycleGate, the app context and
   * overlayConfigProvider.
   */
  public final Provider2<OverlayController> renderer;
  public final Provider2<Binding<LoadedListener>> loadedListenerProvider;
  public final Provider2<Set<Binding<LoadedListener>>> loadedListenerSetProvider;
  public final Provider2<LoadedNotifier> loadedNotifierProvider;
  /**
   * Holds the AppLogging provider returned by getSignals.
   */
  public final Provider2<AppLogging> signalProvider;
  public final Provider2<RegistryEntry> registryEntryProvider;
  public final Provider2<Set<Binding<RegistryEntry>>> registryEntrySetProvider;
  public final Provider2<Set<Binding<RegistryEntry>>> registryEntrySetProviderTwo;
  public final Provider2<ServiceRegistry> serviceRegistry;
  /**
   * Built last because it depends on scheduleProvider and serviceRegistry; getFinalizer returns
   * its instance.
   */
  public final Provider2<Finalizer> finalizer;

  /**
   * Creates each provider only after every provider it takes: fields are assigned top to bottom.
   * Moving a block above a field it reads through this would pass null, and reading a blank final
   * field by simple name before assignment would not compile. The constructor reads module fields
   * but never calls get() on any provider.
   */
  public AppComponent(
      AppModule appModule,
      ContextModule contextModule,
      SessionModule sessionModule,
      StorageModule storageModule,
      NetworkModule networkModule) {
    this.appModule = appModule;
    this.contextModule = contextModule;
    // The only module instantiated here rather than injected, so its lifetime matches this
    // component.
    this.holder = new BindingModule();
    this.sessionModule = sessionModule;
    this.storageModule = storageModule;
    this.networkModule = networkModule;
    this.lifecycleGate = new LifecycleGate();
    this.pipelineHolder = new PipelineHolder();

    // Left unwrapped on purpose of the code as written; each consumer receives this same factory
    // object.
    this.cacheKeyProvider = new AdConfigFactory(sessionModule);

    // Scoped bindings wrap their factory in a DoubleCheck unless it already is one.
    Provider2 sessionSourceFactory =
        new AdSessionFactory(contextModule.appContextProvider, this.cacheKeyProvider, appModule.schedulerProvider);
    // An existing DoubleCheck is reused as-is, so a factory is never wrapped twice; every scoped
    // provider below follows this same conditional pattern.
    this.sessionSource =
        sessionSourceFactory instanceof DoubleCheck ? sessionSourceFactory : new DoubleCheck<>(sessionSourceFactory);

    // Depends on holder and sessionSource, so it must come after both assignments.
    Provider2 requestHandlerFactory = new ContextListenerBindingFactory(this.holder, this.sessionSource);
    this.requestHandler =
        requestHandlerFactory instanceof DoubleCheck ? requestHandlerFactory : new DoubleCheck<>(requestHandlerFactory);

    Provider2 viewStateFactory = new ViewStateFactory(appModule.viewStateStoreProvider);
    this.viewStateProvider =
        viewStateFactory instanceof DoubleCheck ? viewStateFactory : new DoubleCheck<>(viewStateFactory);
    // Derived from cacheKeyProvider and shared by ActiveViewConfigFactory and the three ActiveView
    // listener factories (context, impression and result callbacks).
    Provider2 settingsJsonFactory = new SettingsJsonFactory(cacheKeyProvider);
    this.settingsJson =
        settingsJsonFactory instanceof DoubleCheck ? settingsJsonFactory : new DoubleCheck<>(settingsJsonFactory);
    // Combines the AdConfig, app config info, settings JSON and the shared
    // ActiveViewFlagFactoryHolder.INSTANCE.
    Provider2 activeViewConfigFactory =
        new ActiveViewConfigFactory(
            this.cacheKeyProvider,
            appModule.configInfoProvider,
            this.settingsJson,
            ActiveViewFlagFactoryHolder.INSTANCE);
    this.activeViewConfigProvider =
        activeViewConfigFactory instanceof DoubleCheck
            ? activeViewConfigFactory
            : new DoubleCheck<>(activeViewConfigFactory);
    Provider2 activeViewContextFactory =
        new ActiveViewContextFactory(this.contextModule.contextProvider, this.activeViewConfigProvider);
    this.activeViewContextProvider =
        activeViewContextFactory instanceof DoubleCheck
            ? activeViewContextFactory
            : new DoubleCheck<>(activeViewContextFactory);
    // TimeSourceFactoryHolder.INSTANCE is cast to raw Provider2 so that it matches the factory's
    // parameter type.
    Provider2 activeViewSchedulerFactory =
        new ActiveViewSchedulerFactory(
            this.activeViewConfigProvider, viewStateProvider, (Provider2) TimeSourceFactoryHolder.INSTANCE);
    this.activeViewSchedulerProvider =
        activeViewSchedulerFactory instanceof DoubleCheck
            ? activeViewSchedulerFactory
            : new DoubleCheck<>(activeViewSchedulerFactory);
    // The tracker draws on view state, the ActiveView context and scheduler, and appModule's
    // executor and clock; it feeds the context, impression and result-callback listener sets and
    // AppLogging.
    Provider2 activeViewTrackerFactory =
        new ActiveViewTrackerFactory(
            this.viewStateProvider,
            activeViewContextProvider,
            appModule.executorProvider,
            activeViewSchedulerProvider,
            appModule.clockProvider);
    this.activeViewTrackerProvider =
        activeViewTrackerFactory instanceof DoubleCheck
            ? activeViewTrackerFactory
            : new DoubleCheck<>(activeViewTrackerFactory);

    // TaskExecutorFactoryHolder.INSTANCE, cast to raw Provider2, is the task executor passed to
    // this and to most binding factories below.
    Provider2 contextListenersFactory =
        new ActiveViewContextListenersFactory(
            this.activeViewTrackerProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE, this.settingsJson);
    this.contextListenersProvider =
        contextListenersFactory instanceof DoubleCheck
            ? contextListenersFactory
            : new DoubleCheck<>(contextListenersFactory);

    {
      // Capacity hints match what is added: one single binding (requestHandler) and three set
      // providers (two from contextModule plus the ActiveView context listeners).
      List singletons = new ArrayList<>(1);
      List collections = new ArrayList<>(3);
      collections.add(contextModule.firstContextListenersProvider);
      collections.add(contextModule.secondContextListenersProvider);
      singletons.add(requestHandler);
      collections.add(contextListenersProvider);
      this.contextListenerSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }

    // Scoped over the merged set, so the producer set and anything built from it share one wrapped
    // provider.
    Provider2 signalProducerFactory = new SignalProducerSetFactory(this.contextListenerSetProvider);
    this.signalProducerProvider =
        signalProducerFactory instanceof DoubleCheck ? signalProducerFactory : new DoubleCheck<>(signalProducerFactory);

    // The factory is a shared INSTANCE; it is wrapped only if it is not already a DoubleCheck.
    Provider2 adEventRelayFactory = AdEventRelayFactory.INSTANCE;
    this.adEventRelayProvider =
        adEventRelayFactory instanceof DoubleCheck ? adEventRelayFactory : new DoubleCheck<>(adEventRelayFactory);
    // First of seven relay bindings that pair adEventRelayProvider with
    // appModule.executorProvider; the others cover impressions, opens, clicks, sessions, notifiers
    // and errors.
    Provider2 eventTypeBindingFactory =
        new RelayEventBindingFactory(adEventRelayProvider, appModule.executorProvider);
    this.eventTypeBindingProvider =
        eventTypeBindingFactory instanceof DoubleCheck
            ? eventTypeBindingFactory
            : new DoubleCheck<>(eventTypeBindingFactory);
    // Both factories read sessionModule and are left unwrapped.
    this.deviceInfoProvider = new AdResponseInfoFactory(sessionModule);
    this.commonConfigProvider = new CommonConfigFactory(sessionModule);

    // Combines database utils, settings source, AdConfig and CommonConfig; adUrlReporterProvider
    // depends on it.
    Provider2 requestTrackerFactory =
        new RequestTrackerFactory(
            appModule.databaseUtilsProvider,
            appModule.settingsSourceProvider,
            this.cacheKeyProvider,
            this.commonConfigProvider);
    this.requestTrackerProvider =
        requestTrackerFactory instanceof DoubleCheck ? requestTrackerFactory : new DoubleCheck<>(requestTrackerFactory);
    // Left unwrapped; read only by AdUrlReporterFactory.
    this.viewProvider = new AdViewFactory(storageModule);

    // Takes twelve inputs, so it must follow requestTrackerProvider and viewProvider. Five
    // reporter bindings below wrap it, for event types, impressions, clicks, ad loads and errors.
    Provider2 adUrlReporterFactory =
        new AdUrlReporterFactory(
            this.contextModule.contextProvider,
            (Provider2) TaskExecutorFactoryHolder.INSTANCE,
            appModule.executorProvider,
            appModule.scheduledExecutorProvider,
            deviceInfoProvider,
            this.cacheKeyProvider,
            this.contextModule.adPolicyProvider,
            requestTrackerProvider,
            this.viewProvider,
            appModule.requestSettingsProvider,
            this.contextModule.appOpenProvider,
            appModule.reportSettingsProvider);
    this.adUrlReporterProvider =
        adUrlReporterFactory instanceof DoubleCheck ? adUrlReporterFactory : new DoubleCheck<>(adUrlReporterFactory);

    // Left unwrapped; pairs the URL reporter with the task executor and joins the merged
    // event-type set.
    this.eventTypeBindingProviderTwo =
        new ReporterEventBindingFactory(adUrlReporterProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE);

    // The reporting context and the CSI reporter feed four CSI bindings below, for impressions,
    // clicks, child events and exceptions.
    Provider2 reportingContextFactory =
        new ReportingContextFactory(
            this.contextModule.contextProvider,
            appModule.patternMatcherProvider,
            appModule.contextSourceProvider,
            deviceInfoProvider,
            this.cacheKeyProvider,
            appModule.databaseUtilsProvider);
    this.reportingContextProvider =
        reportingContextFactory instanceof DoubleCheck
            ? reportingContextFactory
            : new DoubleCheck<>(reportingContextFactory);
    // Shares the context, pattern matcher, response info, AdConfig and database inputs with the
    // reporting context, and adds the executor source and the ad unit id.
    Provider2 csiReporterFactory =
        new CsiReporterFactory(
            this.contextModule.contextProvider,
            appModule.patternMatcherProvider,
            deviceInfoProvider,
            this.cacheKeyProvider,
            appModule.databaseUtilsProvider,
            appModule.executorSourceProvider,
            contextModule.adUnitIdProvider);
    this.csiReporterProvider =
        csiReporterFactory instanceof DoubleCheck ? csiReporterFactory : new DoubleCheck<>(csiReporterFactory);
    // Combines the reporting context, the task executor and the CSI reporter into one
    // impression-listener binding.
    Provider2 impressionListenerFactory =
        new CsiImpressionBindingFactory(
            reportingContextProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE, csiReporterProvider);
    this.impressionListenerProvider =
        impressionListenerFactory instanceof DoubleCheck
            ? impressionListenerFactory
            : new DoubleCheck<>(impressionListenerFactory);

    Provider2 impressionListenerFactoryTwo =
        new RelayImpressionBindingFactory(adEventRelayProvider, appModule.executorProvider);
    this.impressionListenerProviderTwo =
        impressionListenerFactoryTwo instanceof DoubleCheck
            ? impressionListenerFactoryTwo
            : new DoubleCheck<>(impressionListenerFactoryTwo);

    Provider2 adOpenBindingFactory = new RelayOpenBindingFactory(adEventRelayProvider, appModule.executorProvider);
    this.adOpenBindingProvider =
        adOpenBindingFactory instanceof DoubleCheck ? adOpenBindingFactory : new DoubleCheck<>(adOpenBindingFactory);
    {
      // One local binding (the relay open binding) merged with the context module's own ad-open
      // set.
      List singletons = new ArrayList<>(1);
      List collections = new ArrayList<>(1);
      collections.add(contextModule.adOpenListenersProvider);
      singletons.add(adOpenBindingProvider);
      this.adOpenSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }
    // The notifier needs the merged open set and the AdConfig; impressionListenerProviderThree
    // then wraps this notifier.
    Provider2 adOpenNotifierFactory = new AdOpenNotifierFactory(this.adOpenSetProvider, cacheKeyProvider);
    this.adOpenNotifierProvider =
        adOpenNotifierFactory instanceof DoubleCheck ? adOpenNotifierFactory : new DoubleCheck<>(adOpenNotifierFactory);
    // Left unwrapped; turns the ad-open notifier into an impression-listener binding.
    this.impressionListenerProviderThree =
        new OpenImpressionBindingFactory(adOpenNotifierProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE);

    this.impressionListenerProviderFour =
        new ReporterImpressionBindingFactory(adUrlReporterProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE);

    // The ActiveView impression listeners come as a set, so they go into the collections list
    // below rather than the singletons.
    Provider2 impressionListenerSetFactory =
        new ActiveViewImpressionListenersFactory(
            this.activeViewTrackerProvider,
            (Provider2) TaskExecutorFactoryHolder.INSTANCE,
            this.settingsJson);
    this.impressionListenerSetProvider =
        impressionListenerSetFactory instanceof DoubleCheck
            ? impressionListenerSetFactory
            : new DoubleCheck<>(impressionListenerSetFactory);

    {
      // Six single bindings (two from contextModule, four built here) and three sets (two from
      // contextModule plus the ActiveView set); capacities 6 and 3 match those counts.
      List singletons = new ArrayList<>(6);
      List collections = new ArrayList<>(3);
      singletons.add(contextModule.firstImpressionListenerProvider);
      singletons.add(contextModule.secondImpressionListenerProvider);
      collections.add(contextModule.firstImpressionListenersProvider);
      collections.add(contextModule.secondImpressionListenersProvider);
      singletons.add(impressionListenerProvider);
      singletons.add(impressionListenerProviderTwo);
      singletons.add(impressionListenerProviderThree);
      singletons.add(impressionListenerProviderFour);
      collections.add(impressionListenerSetProvider);
      this.impressionListenerSetProviderTwo = new CombinedSetSupplier<>(singletons, collections);
    }
    // MetricsNotifier sees every impression binding merged above; getMetrics and the event
    // dispatcher share it.
    Provider2 metricsFactory = new MetricsNotifierFactory(impressionListenerSetProviderTwo);
    this.metricsProvider = metricsFactory instanceof DoubleCheck ? metricsFactory : new DoubleCheck<>(metricsFactory);

    // eventDispatcher is then handed to the storage event, child and error binding factories.
    Provider2 eventDispatcherFactory =
        new EventDispatcherFactory(
            metricsProvider,
            cacheKeyProvider,
            appModule.scheduledExecutorProvider,
            (Provider2) TaskExecutorFactoryHolder.INSTANCE);
    this.eventDispatcher =
        eventDispatcherFactory instanceof DoubleCheck
            ? eventDispatcherFactory
            : new DoubleCheck<>(eventDispatcherFactory);

    // Left unwrapped; yields a set of event-type bindings from storageModule and the dispatcher.
    this.eventTypeSetProvider = new StorageEventBindingsFactory(storageModule, eventDispatcher);

    // The asset context and asset view factories read storageModule and are left unwrapped; only
    // the loader built from them is scoped.
    this.assetContextProvider =
        new AssetContextFactory(storageModule, this.contextModule.contextProvider, this.contextModule.configSource);
    this.viewHolderProvider = new AssetViewFactory(storageModule);
    // Uses appModule.firebaseBridgeProvider and Constants2.INSTANCE along with the asset context
    // and view.
    Provider2 assetLoaderFactory =
        new AssetLoaderFactory(
            this.assetContextProvider,
            this.contextModule.contextProvider,
            appModule.firebaseBridgeProvider,
            viewHolderProvider,
            Constants2.INSTANCE);
    this.assetLoader =
        assetLoaderFactory instanceof DoubleCheck ? assetLoaderFactory : new DoubleCheck<>(assetLoaderFactory);

    // Left unwrapped; the asset loader binding joins the event-type singletons below.
    this.userStoreProvider =
        new AssetEventBindingFactory(storageModule, assetLoader, (Provider2) TaskExecutorFactoryHolder.INSTANCE);

    {
      // Four single bindings (one from contextModule, relay, reporter, asset) and three sets (two
      // from contextModule plus the storage set).
      List singletons = new ArrayList<>(4);
      List collections = new ArrayList<>(3);
      singletons.add(contextModule.eventTypeBindingProvider);
      collections.add(this.contextModule.firstEventTypeBindingsProvider);
      collections.add(this.contextModule.secondEventTypeBindingsProvider);
      singletons.add(eventTypeBindingProvider);
      singletons.add(eventTypeBindingProviderTwo);
      collections.add(this.eventTypeSetProvider);
      singletons.add(this.userStoreProvider);
      this.eventTypeSetProviderTwo = new CombinedSetSupplier<>(singletons, collections);
    }

    // ConfigSettings wraps the merged event-type set and feeds both the once-notifier and
    // AppLogging.
    Provider2 configSettingsFactory = new ConfigSettingsFactory(eventTypeSetProviderTwo);
    this.configSettingsProvider =
        configSettingsFactory instanceof DoubleCheck ? configSettingsFactory : new DoubleCheck<>(configSettingsFactory);

    // The CSI click binding and the relay click binding are scoped; the reporter click binding
    // below is not.
    Provider2 clickListenerFactory =
        new CsiClickBindingFactory(
            reportingContextProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE, csiReporterProvider);
    this.clickListenerProvider =
        clickListenerFactory instanceof DoubleCheck ? clickListenerFactory : new DoubleCheck<>(clickListenerFactory);

    Provider2 clickListenerFactoryTwo =
        new RelayClickBindingFactory(adEventRelayProvider, this.appModule.executorProvider);
    this.clickListenerProviderTwo =
        clickListenerFactoryTwo instanceof DoubleCheck
            ? clickListenerFactoryTwo
            : new DoubleCheck<>(clickListenerFactoryTwo);

    this.clickListenerProviderThree =
        new ReporterClickBindingFactory(adUrlReporterProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE);

    {
      // Five single bindings (two from contextModule, three built here) and two sets from
      // contextModule; there is no locally built click set.
      List singletons = new ArrayList<>(5);
      List collections = new ArrayList<>(2);
      singletons.add(this.contextModule.firstClickListenerProvider);
      singletons.add(this.contextModule.secondClickListenerProvider);
      collections.add(this.contextModule.firstClickListenersProvider);
      collections.add(this.contextModule.secondClickListenersProvider);
      singletons.add(clickListenerProvider);
      singletons.add(clickListenerProviderTwo);
      singletons.add(clickListenerProviderThree);
      this.clickListenerSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }

    // SessionSettings over the merged click set is an AppLogging input.
    Provider2 sessionSettingsFactory = new SessionSettingsFactory(clickListenerSetProvider);
    this.sessionSettingsProvider =
        sessionSettingsFactory instanceof DoubleCheck
            ? sessionSettingsFactory
            : new DoubleCheck<>(sessionSettingsFactory);

    // The token source needs the AdConfig and appModule.settingsSourceProvider; the token binding
    // wraps it with the task executor unscoped.
    Provider2 tokenSourceFactory = new TokenSourceFactory(cacheKeyProvider, this.appModule.settingsSourceProvider);
    this.tokenSourceProvider =
        tokenSourceFactory instanceof DoubleCheck ? tokenSourceFactory : new DoubleCheck<>(tokenSourceFactory);
    this.tokenProvider = new TokenBindingFactory(tokenSourceProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE);

    {
      // One local token binding merged with the context module's token set; the TokenNotifier
      // below is built on the result.
      List singletons = new ArrayList<>(1);
      List collections = new ArrayList<>(1);
      collections.add(this.contextModule.tokenBindingsProvider);
      singletons.add(tokenProvider);
      this.tokenSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }
    Provider2 policyFactory = new TokenNotifierFactory(tokenSetProvider);
    this.policyProvider = policyFactory instanceof DoubleCheck ? policyFactory : new DoubleCheck<>(policyFactory);

    // Session events use the relay with appModule.executorProvider, like the other relay bindings.
    Provider2 sessionListenerFactory =
        new RelaySessionBindingFactory(adEventRelayProvider, this.appModule.executorProvider);
    this.sessionListenerProvider =
        sessionListenerFactory instanceof DoubleCheck
            ? sessionListenerFactory
            : new DoubleCheck<>(sessionListenerFactory);
    {
      // One relay session binding plus the context module's session set.
      List singletons = new ArrayList<>(1);
      List collections = new ArrayList<>(1);
      collections.add(this.contextModule.sessionListenersProvider);
      singletons.add(sessionListenerProvider);
      this.sessionListenerSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }
    Provider2 sessionRegistryFactory = new ListenersNotifierFactory(sessionListenerSetProvider);
    this.sessionRegistry =
        sessionRegistryFactory instanceof DoubleCheck
            ? sessionRegistryFactory
            : new DoubleCheck<>(sessionRegistryFactory);

    // Uses the same holder and sessionSource as requestHandler, so context and ad-load bindings
    // are built from the same session provider.
    Provider2 adLoadListenerFactory = new SessionLoadBindingFactory(holder, this.sessionSource);
    this.adLoadListenerProvider =
        adLoadListenerFactory instanceof DoubleCheck ? adLoadListenerFactory : new DoubleCheck<>(adLoadListenerFactory);
    this.adLoadListenerProviderTwo =
        new ReporterLoadBindingFactory(adUrlReporterProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE);
    // The unwrapped web-view factory feeds the scoped bridge, which backs both the web-view load
    // binding and the web-view notifier binding.
    this.adWebViewProvider = new AdWebViewFactory(storageModule);
    Provider2 webViewBridgeFactory =
        new WebViewBridgeFactory(
            this.contextModule.contextProvider,
            this.adWebViewProvider,
            cacheKeyProvider,
            this.appModule.configInfoProvider,
            Constants2.INSTANCE);
    this.webViewBridgeProvider =
        webViewBridgeFactory instanceof DoubleCheck ? webViewBridgeFactory : new DoubleCheck<>(webViewBridgeFactory);
    this.configProvider = new WebViewLoadBindingFactory(storageModule, webViewBridgeProvider);

    // Left unwrapped; combines storage, app context, config info, AdConfig and the context
    // module's configSource.
    this.adLoadListenerProviderThree = new StorageLoadBindingFactory(
        storageModule,
        this.contextModule.appContextProvider,
        this.appModule.configInfoProvider,
        cacheKeyProvider,
        this.contextModule.configSource);

    {
      // Eight single bindings (four from contextModule, four built here) and three contextModule
      // sets; the capacities match those counts.
      List singletons = new ArrayList<>(8);
      List collections = new ArrayList<>(3);
      singletons.add(contextModule.firstAdLoadListenerProvider);
      singletons.add(contextModule.secondAdLoadListenerProvider);
      singletons.add(contextModule.thirdAdLoadListenerProvider);
      collections.add(contextModule.firstAdLoadListenersProvider);
      collections.add(contextModule.secondAdLoadListenersProvider);
      collections.add(contextModule.thirdAdLoadListenersProvider);
      singletons.add(contextModule.fourthAdLoadListenerProvider);
      singletons.add(adLoadListenerProvider);
      singletons.add(adLoadListenerProviderTwo);
      singletons.add(configProvider);
      singletons.add(adLoadListenerProviderThree);
      this.adLoadListenerSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }
    // PauseDispatcher over every merged ad-load binding; buildQueryResult resolves it.
    Provider2 dataStoreFactory = new PauseDispatcherFactory(adLoadListenerSetProvider);
    this.dataStore = dataStoreFactory instanceof DoubleCheck ? dataStoreFactory : new DoubleCheck<>(dataStoreFactory);

    // Built on configSettingsProvider, so it needs the merged event-type set first.
    Provider2 tagResolverFactory = new OnceNotifierFactory(configSettingsProvider);
    this.tagResolver =
        tagResolverFactory instanceof DoubleCheck ? tagResolverFactory : new DoubleCheck<>(tagResolverFactory);

    // Left unwrapped; binds the once-notifier through the shared holder.
    this.notifierProvider = new OnceNotifierBindingFactory(holder, this.tagResolver);

    Provider2 notifierFactoryTwo = new RelayNotifierBindingFactory(adEventRelayProvider, appModule.executorProvider);
    this.notifierProviderTwo =
        notifierFactoryTwo instanceof DoubleCheck ? notifierFactoryTwo : new DoubleCheck<>(notifierFactoryTwo);

    this.notifierProviderThree = new WebViewNotifierBindingFactory(storageModule, webViewBridgeProvider);

    {
      // Three local notifier bindings (once, relay, web-view) plus the context module's set.
      List singletons = new ArrayList<>(3);
      List collections = new ArrayList<>(1);
      collections.add(contextModule.notifierBindingsProvider);
      singletons.add(this.notifierProvider);
      singletons.add(this.notifierProviderTwo);
      singletons.add(this.notifierProviderThree);
      this.notifierSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }

    // The adapter over the notifier set is shared by AppLogging and the Finalizer.
    Provider2 scheduleFactory = new ListenerSetAdapterFactory(notifierSetProvider);
    this.scheduleProvider = scheduleFactory instanceof DoubleCheck ? scheduleFactory : new DoubleCheck<>(scheduleFactory);

    {
      // No local dispose binding exists, so singletons is the immutable empty list and only the
      // context module's set contributes.
      List singletons = Collections.emptyList();
      List collections = new ArrayList<>(1);
      collections.add(contextModule.disposeListenersProvider);
      this.disposeListenerSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }
    Provider2 disposeNotifierFactory = new DisposeNotifierFactory(disposeListenerSetProvider);
    this.disposeNotifierProvider =
        disposeNotifierFactory instanceof DoubleCheck
            ? disposeNotifierFactory
            : new DoubleCheck<>(disposeNotifierFactory);

    // The CSI child binding is scoped; the storage child set next to it is not.
    Provider2 impressionListenerBindingFactory =
        new CsiChildBindingFactory(
            reportingContextProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE, csiReporterProvider);
    this.impressionListenerBinding =
        impressionListenerBindingFactory instanceof DoubleCheck
            ? impressionListenerBindingFactory
            : new DoubleCheck<>(impressionListenerBindingFactory);

    this.impressionListenerSetBinding = new StorageChildBindingsFactory(storageModule, eventDispatcher);

    {
      // One CSI child binding merged with the storage child set from the event dispatcher;
      // contextModule contributes nothing here.
      List singletons = new ArrayList<>(1);
      List collections = new ArrayList<>(1);
      singletons.add(impressionListenerBinding);
      collections.add(impressionListenerSetBinding);
      this.impressionListenerSetBindingTwo = new CombinedSetSupplier<>(singletons, collections);
    }

    // ChildListener over the merged child set; it is not referenced again in this class.
    Provider2 childListenerFactory = new ChildListenerFactory(impressionListenerSetBindingTwo);
    this.childListenerProvider =
        childListenerFactory instanceof DoubleCheck ? childListenerFactory : new DoubleCheck<>(childListenerFactory);

    // Errors reach the relay, the URL reporter and the storage set, plus the context module's own
    // error set.
    Provider2 errorListenerFactory = new RelayErrorBindingFactory(adEventRelayProvider, appModule.executorProvider);
    this.errorListenerProvider =
        errorListenerFactory instanceof DoubleCheck ? errorListenerFactory : new DoubleCheck<>(errorListenerFactory);

    this.errorListenerProviderTwo =
        new ReporterErrorBindingFactory(adUrlReporterProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE);

    this.errorListenerSetProvider = new StorageErrorBindingsFactory(storageModule, eventDispatcher);

    {
      // Two single bindings (relay, reporter) and two sets (contextModule, storage).
      List singletons = new ArrayList<>(2);
      List collections = new ArrayList<>(2);
      collections.add(contextModule.errorListenersProvider);
      singletons.add(errorListenerProvider);
      singletons.add(errorListenerProviderTwo);
      collections.add(errorListenerSetProvider);
      this.errorListenerSetProviderTwo = new CombinedSetSupplier<>(singletons, collections);
    }

    // Left unwrapped; InitCallbackFactory receives this provider directly.
    this.pageLoader = new ErrorEventDispatcherFactory(errorListenerSetProviderTwo);

    Provider2 exceptionListenerFactory =
        new CsiExceptionBindingFactory(
            reportingContextProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE, csiReporterProvider);
    this.exceptionListenerProvider =
        exceptionListenerFactory instanceof DoubleCheck
            ? exceptionListenerFactory
            : new DoubleCheck<>(exceptionListenerFactory);

    {
      List singletons = new ArrayList<>(1);
      // Only the CSI exception binding contributes; no set provider is merged, so collections
      // stays empty.
      List collections = Collections.emptyList();
      singletons.add(exceptionListenerProvider);
      this.exceptionListenerSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }

    // InitCallback needs the error dispatcher and the exception set, so both must be built first.
    Provider2 timerFactory =
        new InitCallbackFactory(
            pageLoader,
            exceptionListenerSetProvider,
            (Provider2) TaskExecutorFactoryHolder.INSTANCE,
            appModule.scheduledExecutorProvider);
    this.timerProvider = timerFactory instanceof DoubleCheck ? timerFactory : new DoubleCheck<>(timerFactory);

    Provider2 resultCallbackSetFactory =
        new ActiveViewResultCallbacksFactory(
            activeViewTrackerProvider, (Provider2) TaskExecutorFactoryHolder.INSTANCE, this.settingsJson);
    this.resultCallbackSetProvider =
        resultCallbackSetFactory instanceof DoubleCheck
            ? resultCallbackSetFactory
            : new DoubleCheck<>(resultCallbackSetFactory);

    {
      // Result callbacks come only as sets: the context module's set plus the ActiveView set; no
      // single binding is added.
      List singletons = Collections.emptyList();
      List collections = new ArrayList<>(2);
      collections.add(contextModule.resultCallbacksProvider);
      collections.add(resultCallbackSetProvider);
      this.resultCallbackSetProviderTwo = new CombinedSetSupplier<>(singletons, collections);
    }

    // The callback bundle takes the app context, the merged result callbacks and the AdConfig, and
    // is an AppLogging input.
    Provider2 bundleFactory =
        new CallbackBundleFactory(this.contextModule.appContextProvider, resultCallbackSetProviderTwo, cacheKeyProvider);
    this.bundleProvider = bundleFactory instanceof DoubleCheck ? bundleFactory : new DoubleCheck<>(bundleFactory);

    // Overlay configuration uses pipelineHolder plus app context, config info, AdConfig and
    // overlay settings; the overlay controller is built on it.
    Provider2 overlayConfigFactory =
        new OverlayConfigFactory(
            pipelineHolder,
            this.contextModule.appContextProvider,
            appModule.configInfoProvider,
            cacheKeyProvider,
            appModule.overlaySettingsProvider);
    this.overlayConfigProvider =
        overlayConfigFactory instanceof DoubleCheck ? overlayConfigFactory : new DoubleCheck<>(overlayConfigFactory);

    Provider2 rendererFactory =
        new OverlayControllerFactory(lifecycleGate, this.contextModule.appContextProvider, overlayConfigProvider);
    this.renderer = rendererFactory instanceof DoubleCheck ? rendererFactory : new DoubleCheck<>(rendererFactory);

    // Left unwrapped; the storage loaded binding uses appModule.executorProvider and is merged
    // with the context module's loaded set.
    this.loadedListenerProvider = new StorageLoadedBindingFactory(storageModule, appModule.executorProvider);

    {
      List singletons = new ArrayList<>(1);
      List collections = new ArrayList<>(1);
      collections.add(contextModule.loadedListenersProvider);
      singletons.add(loadedListenerProvider);
      this.loadedListenerSetProvider = new CombinedSetSupplier<>(singletons, collections);
    }

    // LoadedNotifier over that merged set is passed to AppLogging.
    Provider2 loadedNotifierFactory = new LoadedNotifierFactory(loadedListenerSetProvider);
    this.loadedNotifierProvider =
        loadedNotifierFactory instanceof DoubleCheck ? loadedNotifierFactory : new DoubleCheck<>(loadedNotifierFactory);

    // Takes seventeen inputs, so it must come after sessionSettings, configSettings, schedule,
    // bundle, tracker, renderer, overlay config, loaded notifier and sessionRegistry are assigned.
    Provider2 signalFactory =
        new AppLoggingFactory(
            sessionSettingsProvider,
            configSettingsProvider,
            contextModule.loadStateProvider,
            scheduleProvider,
            contextModule.renderStateProvider,
            appModule.executorProvider,
            bundleProvider,
            activeViewTrackerProvider,
            renderer,
            overlayConfigProvider,
            appModule.requestSettingsProvider,
            loadedNotifierProvider,
            appModule.databaseUtilsProvider,
            appModule.settingsSourceProvider,
            appModule.contextSourceProvider,
            appModule.executorSourceProvider,
            sessionRegistry);
    this.signalProvider = signalFactory instanceof DoubleCheck ? signalFactory : new DoubleCheck<>(signalFactory);

    // Registry entry, entry set, merged set and service registry form one chain rooted at the
    // signal producer set.
    Provider2 registryEntryFactory = new RegistryEntryFactory(signalProducerProvider);
    this.registryEntryProvider =
        registryEntryFactory instanceof DoubleCheck ? registryEntryFactory : new DoubleCheck<>(registryEntryFactory);

    this.registryEntrySetProvider = new RegistryEntryBindingsFactory(registryEntryProvider);

    {
      // Only the entry-derived set is merged; there are no single bindings, hence the empty list.
      List singletons = Collections.emptyList();
      List collections = new ArrayList<>(1);
      collections.add(registryEntrySetProvider);
      this.registryEntrySetProviderTwo = new CombinedSetSupplier<>(singletons, collections);
    }

    Provider2 serviceRegistryFactory = new ServiceRegistryFactory(registryEntrySetProviderTwo);
    this.serviceRegistry =
        serviceRegistryFactory instanceof DoubleCheck
            ? serviceRegistryFactory
            : new DoubleCheck<>(serviceRegistryFactory);

    // The finalizer combines the notifier adapter and the service registry.
    Provider2 finalizerFactory = new FinalizerFactory(scheduleProvider, serviceRegistry);
    this.finalizer = finalizerFactory instanceof DoubleCheck ? finalizerFactory : new DoubleCheck<>(finalizerFactory);
  }

  /**
   * Provides an instance of {@link MetricsNotifier}.
   *
   * @return A metrics notifier instance.
   */
  @Override
  public final MetricsNotifier getMetrics() {
    // Resolves the DoubleCheck-wrapped metrics provider, which was built over the merged
    // impression-listener set.
    return metricsProvider.get();
  }

  /**
   * Provides an instance of {@link AppLogging}.
   *
   * @return A signals instance.
   */
  @Override
  public final AppLogging getSignals() {
    // Resolves the wrapped AppLogging provider; its seventeen inputs were wired in the
    // constructor.
    return signalProvider.get();
  }

  /**
   * Builds and returns the result of the ad query.
   *
   * @return The built {@link InterstitialAdHandler}.
   */
  @Override
  public final InterstitialAdHandler buildQueryResult() {
    // Each module value is null-checked just before use, so a null adResponseInfo or adConfig
    // throws NullPointerException with this message before any provider is resolved.
    AdResponseInfo adResponseInfo = sessionModule.adResponseInfo;
    Objects.requireNonNull(adResponseInfo, "Cannot return null from a non-@Nullable @Provides method");
    AdConfig adConfig = sessionModule.adConfig;
    Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
    // Resolving these two pulls in the merged context-listener and ad-load listener sets behind
    // them.
    SignalProducerSet signalProducers = signalProducerProvider.get();
    PauseDispatcher pauseDispatcher = dataStore.get();
    // sdkInfo is taken from the core module without a null check.
    SdkInfo sdkInfo = this.contextModule.coreModule.sdkInfo;
    // adConfig is read again and checked again, separately from the earlier read, for the request
    // parameters.
    AdConfig requestAdConfig = sessionModule.adConfig;
    Objects.requireNonNull(requestAdConfig, "Cannot return null from a non-@Nullable @Provides method");
    // Request parameters combine the AdConfig, the session's requestId, the context module's
    // config flag and the session's common config.
    AdRequestParams requestParams = new AdRequestParams(
        requestAdConfig,
        sessionModule.requestId,
        contextModule.configFlagProvider.get(),
        sessionModule.commonConfig());
    AdEventRelay adEventRelay = adEventRelayProvider.get();
    // Capacity 2 matches the two entries added: the base module's bindings and one binding for the
    // ad event sink.
    BindingSetBuilder builder = new BindingSetBuilder<>(2);
    builder.add(contextModule.coreModule.baseModule);
    AdEventSink adEventSink = contextModule.adEventSinkProvider.get();
    // The sink is bound with DirectExecutor.INSTANCE rather than an executor from appModule; the
    // check throws if that constant is null.
    ListeningExecutor directExecutor = DirectExecutor.INSTANCE;
    Objects.requireNonNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
    builder.addBinding(new Binding<>(adEventSink, directExecutor));
    BindingSet bindings = builder.build();
    // The handler is built from the load context, the app context, storageModule.adWebView and
    // networkModule.adSlotId. adResponseInfo is re-read and re-checked for AdSourceContext, and
    // clientInitializer is checked before timerProvider is resolved last.
    return new InterstitialAdHandler(
        new AdLoadContext(
            adResponseInfo,
            adConfig,
            signalProducers,
            pauseDispatcher,
            sdkInfo,
            requestParams,
            adEventRelay,
            new BindingGroup(bindings)),
        contextModule.appContextProvider.get(),
        storageModule.adWebView,
        networkModule.adSlotId,
        new AdSourceContext(
            appModule.contextSourceProvider.get(),
            Objects.requireNonNull(sessionModule.adResponseInfo, "Cannot return null from a non-@Nullable @Provides method"),
            appModule.executorSourceProvider.get()),
        Objects.requireNonNull(storageModule.clientInitializer, "Cannot return null from a non-@Nullable @Provides method"),
        timerProvider.get());
  }

  /**
   * Provides an instance of {@link Finalizer}.
   *
   * @return A finalizer instance.
   */
  @Override
  public final Finalizer getFinalizer() {
    // Resolves the wrapped Finalizer provider, the last one the constructor creates.
    return finalizer.get();
  }
}
