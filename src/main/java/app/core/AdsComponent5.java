/*
 * Builds, in one constructor pass, the dependency graph of an ad-serving component and stores each
 * node in a public final field. Each factory receives providers built earlier, and the result is
 * wrapped in CachingProvider unless it already is one. Listener providers of the same kind are
 * gathered into CombinedSetSupplier instances, and each of these feeds an emitter factory. Config,
 * request and cache providers flow through renderers, reporters and emitters into the ad manager,
 * session settings, scheduler and monitor. Session settings and the ad adapters need each other,
 * so the adapters get an unbound DelegateProvider that is bound near the end of construction.
 */
package app.core;

import android.view.View;

import app.events.AppEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Every node is a public final field, so code holding this component can read any provider
 * directly. The three component arguments and ProviderHolder3 are kept as fields, while the
 * RequestModule argument is read only inside the constructor.
 */
public final class AdsComponent5 extends AdsComponent {

    /**
     * Parent components whose fields supply the roots of the graph: executors, clock, tracer,
     * version info, context providers and the externally contributed listener sets.
     */
    public final AdsAppComponent appComponent;
    public final AdsModuleComponent appModule;
    /**
     * Created here rather than injected. The one ModuleState instance is passed to
     * PageLoaderFactory, TrackerListenerFactory and EventListenerFactory, so those three share its
     * state.
     */
    public final ModuleState stateHolder;
    /**
     * Passed to ViewFactory, AdServicesFactory and AnalyzerFactory.
     */
    public final ProviderHolder3 lifecycleHelper;
    /**
     * Passed to JsonSettingsFactory, AdResponseFactory, JsonDataFactory, ConfigLoaderFactory,
     * AdHandlerFactory and AdManagerHolderFactory.
     */
    public final JsonResult clientFactory;
    public final Provider<Signals> signalsProvider;
    public final Provider<AdConfig> configProvider;
    public final Provider<JSONObject> jsonSettingsProvider;
    public final Provider<AdRequest> requestProvider;
    public final Provider<AdResponse> responseProvider;
    public final Provider<JSONObject> jsonDataProvider;
    public final Provider<CacheStore> cacheProvider;
    public final Provider<CacheContext> contextWrapperProvider;
    public final Provider<CachePreferences> prefsProvider;
    public final Provider<CacheLoader> loaderProvider;
    public final Provider<Set<ListenerPair<FeatureFlags>>> listenerSetProvider;
    /**
     * Declared with a raw Provider type. It is given, together with stateHolder, to both
     * PageLoaderFactory and TrackerListenerFactory.
     */
    public final Provider holderCache;
    public final Provider<ListenerPair<FeatureFlags>> pageLoaderProvider;
    /**
     * Each field typed as a Set of ListenerPair holds either a CombinedSetSupplier or a factory
     * that yields a whole listener set. Each CombinedSetSupplier is stored without a
     * CachingProvider around it.
     */
    public final Provider<Set<ListenerPair<FeatureFlags>>> listenersProvider;
    public final Provider<RequestState> proxyProvider;
    public final Provider<ClockTracker> clockProvider;
    public final Provider<ListenerPair<DisplayListener>> uploadProvider;
    public final Provider<RequestData> dataProvider;
    public final Provider<ResponseFilter> responseFilterProvider;
    public final Provider<Delivery> deliveryProvider;
    public final Provider<View> viewProvider;
    public final Provider<AdRenderer> adLoaderProvider;
    public final Provider<ListenerPair<DisplayListener>> responseBinder;
    public final Provider<Set<ListenerPair<DisplayListener>>> adsListenersProvider;
    public final Provider<DisplayEmitter> adBuilderProvider;
    public final Provider<BannerReporter> bannerProvider;
    public final Provider<InterstitialReporter> interstitialProvider;
    public final Provider<ListenerPair<ClickListener>> rewardProvider;
    public final Provider<ListenerPair<ClickListener>> renderProvider;
    public final Provider<ListenerPair<ClickListener>> nativeProvider;
    public final Provider<Set<ListenerPair<ClickListener>>> allListenersProvider;
    public final Provider<ClickEmitter> outputProvider;
    public final Provider<Set<ListenerPair<BootstrapItem>>> setProvider;
    public final Provider<ListenerPair<BootstrapItem>> inAppProvider;
    public final Provider<ListenerPair<BootstrapItem>> vastProvider;
    public final Provider<ListenerPair<PingMessage>> moduleProvider;
    public final Provider<AdTimer> clockSourceProvider;
    public final Provider<ListenerPair<PingMessage>> moduleLoaderProvider;
    public final Provider<Set<ListenerPair<PingMessage>>> moduleListProvider;
    public final Provider<PingEmitter> moduleFactoryProvider;
    public final Provider<ListenerPair<BootstrapItem>> settingsProvider;
    public final Provider<ListenerPair<BootstrapItem>> renderFactoryProvider;
    public final Provider<AdServices> servicesProvider;
    public final Provider<AdSchema> schemaProvider;
    public final Provider<ListenerPair<BootstrapItem>> configLoaderProvider;
    public final Provider<Set<ListenerPair<BootstrapItem>>> bootstrapListProvider;
    public final Provider<BootstrapEmitter> bootstrapProvider;
    public final Provider<UrlMessage> urlProvider;
    public final Provider<ListenerPair<UrlMessage>> urlLoaderProvider;
    public final Provider<Set<ListenerPair<UrlMessage>>> urlListProvider;
    /**
     * Despite the name, this field holds the url emitter built from urlListProvider.
     */
    public final Provider<UrlEmitter> jsonProvider;
    public final Provider<ListenerPair<SignalMessage>> signalProvider;
    public final Provider<Set<ListenerPair<SignalMessage>>> signalListProvider;
    public final Provider<SignalEmitter> signalFactoryProvider;
    public final Provider<ListenerPair<AdLoadListener>> trackerProvider;
    public final Provider<ListenerPair<AdLoadListener>> trackerBinder;
    public final Provider<Set<ListenerPair<AdLoadListener>>> trackersProvider;
    public final Provider<AdLoadEmitter> trackerSetProvider;
    public final Provider<OnceNotifier> timerProvider;
    public final Provider<ListenerPair<NotifierContract>> eventProvider;
    public final Provider<ListenerPair<NotifierContract>> eventSourceProvider;
    public final Provider<Set<ListenerPair<NotifierContract>>> eventListProvider;
    public final Provider<NotifierEmitter> eventStoreProvider;
    public final Provider<Set<ListenerPair<AppEventListener>>> deferredListProvider;
    public final Provider<AppEventEmitter> deferredProvider;
    public final Provider<ListenerPair<ImpressionListener>> adapterProvider;
    public final Provider<Set<ListenerPair<ImpressionListener>>> adapterListProvider;
    public final Provider<ImpressionEmitter> adapterSetProvider;
    public final Provider<ListenerPair<FailureListener>> connectorProvider;
    public final Provider<ListenerPair<FailureListener>> connectorBinder;
    public final Provider<Set<ListenerPair<FailureListener>>> connectorListProvider;
    public final Provider<FailureEmitter> connectorGroupProvider;
    public final Provider<ListenerPair<ExceptionListener>> pingProvider;
    public final Provider<Set<ListenerPair<ExceptionListener>>> pingListProvider;
    public final Provider<FailureMonitor> pingFactoryProvider;
    /**
     * Built from the RequestModule. It feeds RequestEncoderFactory and the banner, interstitial
     * and rewarded adapter factories, but not the app-open adapter factory.
     */
    public final Provider<String> urlBuilderProvider;
    public final Provider<RequestEncoder> encoderProvider;
    public final Provider<Set<ListenerPair<MetadataListener>>> encoderListProvider;
    public final Provider<MetadataEmitter> encoderSetProvider;
    public final Provider<AdPipeline> pipelineProvider;
    public final Provider<AdHandler> handlerFactoryProvider;
    public final Provider<AdObserver> observerProvider;
    public final Provider<Set<ListenerPair<ReportingListener>>> sessionSettingsProvider;
    public final Provider<Set<ListenerPair<ReportingListener>>> requestStateProvider;
    public final Provider<SettingsReporter> adSettingsProvider;
    public final Provider<AdManager> adManagerProvider;
    public final Provider<AdManagerHolder> adManagerHolderProvider;
    public final Provider<CacheStore> remoteCacheProvider;
    public final Provider<CacheSink> sinkProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<SessionMonitor> sessionMonitorProvider;
    public final Provider<AdSource> sourceProvider;
    public final Provider<AdSourceCache> sourceFactoryProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    /**
     * Placeholder handed to the adapter factories before the real session settings provider
     * exists. It is bound by DelegateProvider.setDelegate at the end of the session block, and
     * getSessionSettings reads through it.
     */
    public final Provider<SessionSettings> sessionSettingsDelegate;
    public final Provider<BannerAdapter> bannerAdapterProvider;
    public final Provider<InterstitialAdapter> interstitialAdapterProvider;
    public final Provider<RewardedAdapter> rewardedAdapterProvider;
    public final Provider<AppOpenAdapter> appOpenAdapterProvider;
    public final Provider<NativeAdapter> nativeAdapterProvider;
    /**
     * Holds the same AnalyzerFactory object that is passed to SessionSettingsFactory. It is not
     * wrapped in a CachingProvider.
     */
    public final Provider<Analyzer> analyzerProvider;
    public final Provider<AdScheduler> schedulerProvider;
    /**
     * Same SettingsReporter type as adSettingsProvider, but built by ContextSettingsFactory from
     * only the application context and config. DispatcherFactory consumes it.
     */
    public final Provider<SettingsReporter> adFetcherProvider;
    public final Provider<Dispatcher> dispatcherFactoryProvider;
    public final Provider<AdMonitor> monitorProvider;

    /**
     * Every factory takes fields assigned above it, so statements must stay in dependency order. A
     * final field read before its assignment is still null here, and the factory would silently
     * receive null. The constructor calls get() on no provider; it only wires factories together.
     */
    public AdsComponent5(AdsAppComponent appComponent, AdsModuleComponent appModule, RequestModule module, ProviderHolder3 lifecycleHelper, JsonResult clientFactory) {
        this.appComponent = appComponent;
        this.appModule = appModule;
        this.stateHolder = new ModuleState();
        this.lifecycleHelper = lifecycleHelper;
        this.clientFactory = clientFactory;

        // Providers that are not cached yet get wrapped in a CachingProvider.
        SignalsFactory signalsFactory = new SignalsFactory(appComponent.signalSource);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // The instanceof test keeps an object that is already a CachingProvider unchanged and
        // wraps anything else, so a provider is never wrapped twice. Later blocks repeat this with
        // the test inverted on a Provider-typed local, which gives the same result.
        this.signalsProvider = (Object) signalsFactory instanceof CachingProvider ? signalsFactory : new CachingProvider<>(signalsFactory);

        // RequestModule is consumed here and by the data, response-filter and url-string
        // factories. All four are stored unwrapped, so consumers call the factory object itself.
        this.configProvider = new AdConfigFactory(module);
        this.jsonSettingsProvider = new JsonSettingsFactory(clientFactory);

        // The request is derived from config and JSON settings, and the response factory below
        // depends on this request provider.
        Provider requestFactory = new AdRequestFactory(this.configProvider, this.jsonSettingsProvider);
        this.requestProvider = !(requestFactory instanceof CachingProvider) ? new CachingProvider<>(requestFactory) : requestFactory;

        // Left unwrapped. It is reused by JsonDataFactory, AdSchemaFactory, SessionManagerFactory
        // and SessionSettingsFactory.
        this.responseProvider = new AdResponseFactory(clientFactory, this.requestProvider);

        JsonDataFactory jsonDataFactory = new JsonDataFactory(clientFactory, this.responseProvider);
        // jsonDataProvider feeds CacheStoreFactory and the three cache listener factories for
        // request, bootstrap and reporting listeners.
        this.jsonDataProvider = (Object) jsonDataFactory instanceof CachingProvider ? jsonDataFactory : new CachingProvider<>(jsonDataFactory);

        // The same TimeSource is passed to CacheStoreFactory here and to RemoteCacheFactory
        // further down.
        TimeSource timeSource = TimeSources.DEFAULT;
        // Cache chain: the store depends on config, version info and JSON data. The context
        // wrapper and preferences are built on the store, and the loader is built on all of them
        // plus signals, executor and clock.
        Provider cacheStoreFactory = new CacheStoreFactory(this.configProvider, appComponent.versionInfo, this.jsonDataProvider, timeSource);
        this.cacheProvider = !(cacheStoreFactory instanceof CachingProvider) ? new CachingProvider<>(cacheStoreFactory) : cacheStoreFactory;

        Provider cacheContextFactory = new CacheContextFactory(appModule.contextProvider, this.cacheProvider);
        this.contextWrapperProvider = !(cacheContextFactory instanceof CachingProvider) ? new CachingProvider<>(cacheContextFactory) : cacheContextFactory;

        PreferenceKeySource preferenceKeys = PreferenceKeySources.DEFAULT;
        Provider preferencesFactory = new CachePreferencesFactory(this.cacheProvider, this.signalsProvider, (Provider) preferenceKeys);
        this.prefsProvider = !(preferencesFactory instanceof CachingProvider) ? new CachingProvider<>(preferencesFactory) : preferencesFactory;

        // loaderProvider is shared by the request, bootstrap and reporting listener-set factories
        // and by AdManagerFactory.
        Provider cacheLoaderFactory = new CacheLoaderFactory(this.signalsProvider, this.contextWrapperProvider, appComponent.executor, this.prefsProvider, appComponent.clock);
        this.loaderProvider = !(cacheLoaderFactory instanceof CachingProvider) ? new CachingProvider<>(cacheLoaderFactory) : cacheLoaderFactory;

        // ListenerExecutors.DEFAULT is cast to a raw Provider wherever a factory needs a listener
        // executor. That covers the binders, the reporter-backed listeners, the renderer, the
        // session manager and the failure monitor.
        ListenerExecutorProvider listenerExecutor = ListenerExecutors.DEFAULT;
        Provider requestListenersFactory = new CacheRequestListenersFactory(this.loaderProvider, (Provider) listenerExecutor, this.jsonDataProvider);
        this.listenerSetProvider = !(requestListenersFactory instanceof CachingProvider) ? new CachingProvider<>(requestListenersFactory) : requestListenersFactory;

        // Depends only on application context, config and the analytics bridge, so it can be built
        // before any listener.
        HolderCacheFactory holderCacheFactory = new HolderCacheFactory(appModule.applicationContextProvider, this.configProvider, appComponent.analyticsBridge);
        this.holderCache = (Object) holderCacheFactory instanceof CachingProvider ? holderCacheFactory : new CachingProvider<>(holderCacheFactory);

        // Page loader listener built from the shared stateHolder and holderCache. It is the only
        // single provider in the request listener set below.
        Provider pageLoaderFactory = new PageLoaderFactory(this.stateHolder, this.holderCache);
        this.pageLoaderProvider = !(pageLoaderFactory instanceof CachingProvider) ? new CachingProvider<>(pageLoaderFactory) : pageLoaderFactory;

        // Each CombinedSetSupplier takes single providers first, then set providers.
        int setCapacity = CombinedSetSupplier.DEFAULT_CAPACITY;
        // Request-side FeatureFlags listeners: one single provider (pageLoaderProvider) and three
        // set providers. The set providers are two sets from appModule plus the cache-backed set
        // built above, and each list's capacity matches its count.
        ArrayList requestListeners = new ArrayList<>(1);
        ArrayList requestListenerSets = new ArrayList<>(3);
        requestListenerSets.add(appModule.featureFlagsListeners);
        requestListenerSets.add(appModule.moreFeatureFlagsListeners);
        requestListenerSets.add(this.listenerSetProvider);
        requestListeners.add(this.pageLoaderProvider);
        this.listenersProvider = new CombinedSetSupplier<>(requestListeners, requestListenerSets);

        // RequestState is built from the combined request listener set. Its provider, stored as
        // proxyProvider, is later handed to AdPipelineFactory.
        Provider requestStateFactory = new RequestStateFactory(this.listenersProvider);
        this.proxyProvider = !(requestStateFactory instanceof CachingProvider) ? new CachingProvider<>(requestStateFactory) : requestStateFactory;

        // ClockTrackerFactory.INSTANCE is the shared clock source for the upload, render, vast,
        // module, signal, event-source and connector listeners and for the pipeline.
        Provider clockTrackerFactory = ClockTrackerFactory.INSTANCE;
        this.clockProvider = !(clockTrackerFactory instanceof CachingProvider) ? new CachingProvider<>(clockTrackerFactory) : clockTrackerFactory;

        // Upload listener for display events, driven by the clock tracker and executed on the app
        // executor.
        UploadListenerFactory uploadListenerFactory = new UploadListenerFactory(this.clockProvider, appComponent.executor);
        this.uploadProvider = (Object) uploadListenerFactory instanceof CachingProvider ? uploadListenerFactory : new CachingProvider<>(uploadListenerFactory);

        this.dataProvider = new RequestDataFactory(module);
        this.responseFilterProvider = new ResponseFilterFactory(module);

        // Delivery combines the network client, tracer, config and the module's response filter.
        DeliveryFactory deliveryFactory = new DeliveryFactory(appComponent.networkClient, appComponent.tracer, this.configProvider, this.responseFilterProvider);
        this.deliveryProvider = (Object) deliveryFactory instanceof CachingProvider ? deliveryFactory : new CachingProvider<>(deliveryFactory);

        // Unwrapped. The view comes from ProviderHolder3 and is one of the renderer's inputs.
        this.viewProvider = new ViewFactory(lifecycleHelper);

        // AdRenderer takes twelve dependencies. Its provider then backs five listeners: the
        // display response binder, the native click listener, the render bootstrap listener, the
        // tracker binder and the connector binder.
        Provider adRendererFactory = new AdRendererFactory(appModule.contextProvider, (Provider) listenerExecutor, appComponent.executor, appComponent.scheduledExecutor, this.dataProvider, this.configProvider, appModule.requestTracker, this.deliveryProvider, this.viewProvider, appComponent.appSettings, appModule.mediaCache, appComponent.mediaSource);
        this.adLoaderProvider = !(adRendererFactory instanceof CachingProvider) ? new CachingProvider<>(adRendererFactory) : adRendererFactory;

        // Stored without a CachingProvider, like the other binder factories that pair
        // adLoaderProvider with the listener executor.
        this.responseBinder = new ResponseBinderFactory(this.adLoaderProvider, (Provider) listenerExecutor);

        // Display listeners: three single providers (appModule.displayListener, uploadProvider,
        // responseBinder) and two appModule sets. Single and set additions are interleaved, but
        // each list keeps its own order.
        ArrayList displayListeners = new ArrayList<>(3);
        ArrayList displayListenerSets = new ArrayList<>(2);
        displayListeners.add(appModule.displayListener);
        displayListenerSets.add(appModule.displayListeners);
        displayListenerSets.add(appModule.moreDisplayListeners);
        displayListeners.add(this.uploadProvider);
        displayListeners.add(this.responseBinder);
        this.adsListenersProvider = new CombinedSetSupplier<>(displayListeners, displayListenerSets);

        // adBuilderProvider, the display emitter, is consumed by OnceNotifierFactory,
        // AdSchedulerFactory and AdMonitorFactory.
        Provider displayEmitterFactory = new DisplayEmitterFactory(this.adsListenersProvider);
        this.adBuilderProvider = !(displayEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(displayEmitterFactory) : displayEmitterFactory;

        // bannerProvider and interstitialProvider are always passed together, with the listener
        // executor, to four factories: reward, in-app, adapter and ping listeners.
        Provider bannerReporterFactory = new BannerReporterFactory(appModule.contextProvider, appComponent.requestQueue, appComponent.reportingClient, this.dataProvider, this.configProvider, appComponent.networkClient);
        this.bannerProvider = !(bannerReporterFactory instanceof CachingProvider) ? new CachingProvider<>(bannerReporterFactory) : bannerReporterFactory;

        // Unlike the banner reporter, the interstitial reporter receives the event logger and
        // session id and does not receive the reporting client.
        InterstitialReporterFactory interstitialReporterFactory = new InterstitialReporterFactory(
            appModule.contextProvider,
            appComponent.requestQueue,
            this.dataProvider,
            this.configProvider,
            appComponent.networkClient,
            appComponent.eventLogger,
            appModule.sessionId);
        this.interstitialProvider = (Object) interstitialReporterFactory instanceof CachingProvider ? interstitialReporterFactory : new CachingProvider<>(interstitialReporterFactory);

        // The same banner/executor/interstitial argument order is used by RewardListenerFactory,
        // InAppListenerFactory, AdapterListenerFactory and PingListenerFactory.
        Provider rewardListenerFactory = new RewardListenerFactory(this.bannerProvider, (Provider) listenerExecutor, this.interstitialProvider);
        this.rewardProvider = !(rewardListenerFactory instanceof CachingProvider) ? new CachingProvider<>(rewardListenerFactory) : rewardListenerFactory;

        Provider renderListenerFactory = new RenderListenerFactory(this.clockProvider, appComponent.executor);
        this.renderProvider = !(renderListenerFactory instanceof CachingProvider) ? new CachingProvider<>(renderListenerFactory) : renderListenerFactory;

        // Unwrapped native click listener backed by the renderer.
        this.nativeProvider = new NativeListenerFactory(this.adLoaderProvider, (Provider) listenerExecutor);

        // Click listeners: five single providers (two from appModule, then reward, render and
        // native) and two appModule sets.
        ArrayList clickListeners = new ArrayList<>(5);
        ArrayList clickListenerSets = new ArrayList<>(2);
        clickListeners.add(appModule.clickListener);
        clickListeners.add(appModule.secondClickListener);
        clickListenerSets.add(appModule.clickListeners);
        clickListenerSets.add(appModule.moreClickListeners);
        clickListeners.add(this.rewardProvider);
        clickListeners.add(this.renderProvider);
        clickListeners.add(this.nativeProvider);
        this.allListenersProvider = new CombinedSetSupplier<>(clickListeners, clickListenerSets);

        // outputProvider, the click emitter, goes to AdManagerFactory, AdSchedulerFactory and
        // AdMonitorFactory.
        Provider clickEmitterFactory = new ClickEmitterFactory(this.allListenersProvider);
        this.outputProvider = !(clickEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(clickEmitterFactory) : clickEmitterFactory;

        // Cache-backed bootstrap listener set, built like the request listener set. It is added as
        // the third set provider of the bootstrap combination.
        Provider bootstrapListenersFactory = new CacheBootstrapListenersFactory(this.loaderProvider, (Provider) listenerExecutor, this.jsonDataProvider);
        this.setProvider = !(bootstrapListenersFactory instanceof CachingProvider) ? new CachingProvider<>(bootstrapListenersFactory) : bootstrapListenersFactory;

        Provider inAppListenerFactory = new InAppListenerFactory(this.bannerProvider, (Provider) listenerExecutor, this.interstitialProvider);
        this.inAppProvider = !(inAppListenerFactory instanceof CachingProvider) ? new CachingProvider<>(inAppListenerFactory) : inAppListenerFactory;

        Provider vastListenerFactory = new VastListenerFactory(this.clockProvider, appComponent.executor);
        this.vastProvider = !(vastListenerFactory instanceof CachingProvider) ? new CachingProvider<>(vastListenerFactory) : vastListenerFactory;

        Provider moduleListenerFactory = new ModuleListenerFactory(this.clockProvider, appComponent.executor);
        this.moduleProvider = !(moduleListenerFactory instanceof CachingProvider) ? new CachingProvider<>(moduleListenerFactory) : moduleListenerFactory;

        // AdTimer provider shared by ModuleLoaderFactory and SessionSettingsFactory.
        Provider adTimerFactory = AdTimerFactory.INSTANCE;
        this.clockSourceProvider = !(adTimerFactory instanceof CachingProvider) ? new CachingProvider<>(adTimerFactory) : adTimerFactory;

        this.moduleLoaderProvider = new ModuleLoaderFactory(this.clockSourceProvider, (Provider) listenerExecutor);

        // Ping listeners: two single providers (moduleProvider and moduleLoaderProvider) and one
        // appModule set.
        ArrayList pingListeners = new ArrayList<>(2);
        ArrayList pingListenerSets = new ArrayList<>(1);
        pingListenerSets.add(appModule.pingListeners);
        pingListeners.add(this.moduleProvider);
        pingListeners.add(this.moduleLoaderProvider);
        this.moduleListProvider = new CombinedSetSupplier<>(pingListeners, pingListenerSets);

        // The ping emitter also receives config. The settings listener on the next line then wraps
        // this emitter as a BootstrapItem listener, so bootstrap events reach ping listeners
        // through it.
        Provider pingEmitterFactory = new PingEmitterFactory(this.moduleListProvider, this.configProvider);
        this.moduleFactoryProvider = !(pingEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(pingEmitterFactory) : pingEmitterFactory;

        this.settingsProvider = new SettingsListenerFactory(this.moduleFactoryProvider, (Provider) listenerExecutor);
        this.renderFactoryProvider = new RenderBootstrapListenerFactory(this.adLoaderProvider, (Provider) listenerExecutor);
        // Unwrapped services provider from ProviderHolder3. It feeds the schema, ad manager,
        // session, source and all adapter and session-settings factories.
        this.servicesProvider = new AdServicesFactory(lifecycleHelper);

        Provider adSchemaFactory = new AdSchemaFactory(this.servicesProvider, this.responseProvider);
        this.schemaProvider = !(adSchemaFactory instanceof CachingProvider) ? new CachingProvider<>(adSchemaFactory) : adSchemaFactory;

        // Config loader listener built from JsonResult and the cached schema. Because the schema
        // uses servicesProvider and responseProvider, those must be assigned first.
        this.configLoaderProvider = new ConfigLoaderFactory(clientFactory, this.schemaProvider);

        // Bootstrap listeners: seven single providers (two appModule listeners, then in-app, vast,
        // settings, render and config loader) and three set providers (two appModule sets plus
        // setProvider).
        ArrayList bootstrapItems = new ArrayList<>(7);
        ArrayList bootstrapItemSets = new ArrayList<>(3);
        bootstrapItems.add(this.appModule.bootstrapListener);
        bootstrapItems.add(this.appModule.secondBootstrapListener);
        bootstrapItemSets.add(this.appModule.bootstrapListeners);
        bootstrapItemSets.add(this.appModule.moreBootstrapListeners);
        bootstrapItemSets.add(this.setProvider);
        bootstrapItems.add(this.inAppProvider);
        bootstrapItems.add(this.vastProvider);
        bootstrapItems.add(this.settingsProvider);
        bootstrapItems.add(this.renderFactoryProvider);
        bootstrapItems.add(this.configLoaderProvider);
        this.bootstrapListProvider = new CombinedSetSupplier<>(bootstrapItems, bootstrapItemSets);

        // bootstrapProvider, the bootstrap emitter, is one of the AdManagerFactory inputs.
        BootstrapEmitterFactory bootstrapEmitterFactory = new BootstrapEmitterFactory(this.bootstrapListProvider);
        this.bootstrapProvider = (Object) bootstrapEmitterFactory instanceof CachingProvider ? bootstrapEmitterFactory : new CachingProvider<>(bootstrapEmitterFactory);

        // Url chain: the message provider uses config and tracer, the loader binds it to the
        // listener executor, and the combined set has one single and one appModule set. The
        // resulting emitter lands in jsonProvider.
        Provider urlMessageFactory = new UrlMessageFactory(this.configProvider, this.appComponent.tracer);
        this.urlProvider = !(urlMessageFactory instanceof CachingProvider) ? new CachingProvider<>(urlMessageFactory) : urlMessageFactory;

        this.urlLoaderProvider = new UrlLoaderFactory(this.urlProvider, (Provider) listenerExecutor);

        ArrayList urlListeners = new ArrayList<>(1);
        ArrayList urlListenerSets = new ArrayList<>(1);
        urlListenerSets.add(this.appModule.urlListeners);
        urlListeners.add(this.urlLoaderProvider);
        this.urlListProvider = new CombinedSetSupplier<>(urlListeners, urlListenerSets);

        Provider urlEmitterFactory = new UrlEmitterFactory(this.urlListProvider);
        this.jsonProvider = !(urlEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(urlEmitterFactory) : urlEmitterFactory;

        // Signal chain: one clock-driven listener plus one appModule set feed the signal emitter.
        // AdManagerFactory and AdMonitorFactory use that emitter.
        Provider signalListenerFactory = new SignalListenerFactory(this.clockProvider, this.appComponent.executor);
        this.signalProvider = !(signalListenerFactory instanceof CachingProvider) ? new CachingProvider<>(signalListenerFactory) : signalListenerFactory;

        ArrayList signalListeners = new ArrayList<>(1);
        ArrayList signalListenerSets = new ArrayList<>(1);
        signalListenerSets.add(this.appModule.signalListeners);
        signalListeners.add(this.signalProvider);
        this.signalListProvider = new CombinedSetSupplier<>(signalListeners, signalListenerSets);

        Provider signalEmitterFactory = new SignalEmitterFactory(this.signalListProvider);
        this.signalFactoryProvider = !(signalEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(signalEmitterFactory) : signalEmitterFactory;

        // Tracker listener built from the same stateHolder and holderCache as the page loader, so
        // both observe one ModuleState.
        Provider trackerListenerFactory = new TrackerListenerFactory(this.stateHolder, this.holderCache);
        this.trackerProvider = !(trackerListenerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerListenerFactory) : trackerListenerFactory;

        this.trackerBinder = new TrackerBinderFactory(this.adLoaderProvider, (Provider) listenerExecutor);

        // Ad-load listeners: six single providers (four appModule listeners, then trackerProvider
        // and trackerBinder) and three appModule sets. fourthAdLoadListener comes after the sets
        // in source, but fourth among the singles.
        ArrayList adLoadListeners = new ArrayList<>(6);
        ArrayList adLoadListenerSets = new ArrayList<>(3);
        adLoadListeners.add(this.appModule.adLoadListener);
        adLoadListeners.add(this.appModule.secondAdLoadListener);
        adLoadListeners.add(this.appModule.thirdAdLoadListener);
        adLoadListenerSets.add(this.appModule.adLoadListeners);
        adLoadListenerSets.add(this.appModule.moreAdLoadListeners);
        adLoadListenerSets.add(this.appModule.otherAdLoadListeners);
        adLoadListeners.add(this.appModule.fourthAdLoadListener);
        adLoadListeners.add(this.trackerProvider);
        adLoadListeners.add(this.trackerBinder);
        this.trackersProvider = new CombinedSetSupplier<>(adLoadListeners, adLoadListenerSets);

        // trackerSetProvider, the ad-load emitter, is one of the pipeline inputs.
        Provider adLoadEmitterFactory = new AdLoadEmitterFactory(this.trackersProvider);
        this.trackerSetProvider = !(adLoadEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(adLoadEmitterFactory) : adLoadEmitterFactory;

        // The once-notifier wraps the display emitter. eventProvider then combines it with the
        // shared stateHolder as a NotifierContract listener.
        Provider onceNotifierFactory = new OnceNotifierFactory(this.adBuilderProvider);
        this.timerProvider = !(onceNotifierFactory instanceof CachingProvider) ? new CachingProvider<>(onceNotifierFactory) : onceNotifierFactory;

        this.eventProvider = new EventListenerFactory(this.stateHolder, this.timerProvider);

        Provider eventSourceFactory = new EventSourceFactory(this.clockProvider, this.appComponent.executor);
        this.eventSourceProvider = !(eventSourceFactory instanceof CachingProvider) ? new CachingProvider<>(eventSourceFactory) : eventSourceFactory;

        // Notifier listeners: two single providers (eventProvider and eventSourceProvider) and one
        // appModule set.
        ArrayList notifierListeners = new ArrayList<>(2);
        ArrayList notifierListenerSets = new ArrayList<>(1);
        notifierListenerSets.add(this.appModule.notifierListeners);
        notifierListeners.add(this.eventProvider);
        notifierListeners.add(this.eventSourceProvider);
        this.eventListProvider = new CombinedSetSupplier<>(notifierListeners, notifierListenerSets);

        // eventStoreProvider, the notifier emitter, is passed to both the scheduler and the
        // monitor.
        Provider notifierEmitterFactory = new NotifierEmitterFactory(this.eventListProvider);
        this.eventStoreProvider = !(notifierEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(notifierEmitterFactory) : notifierEmitterFactory;

        // App-event listeners have no single providers, so the singles list is empty and only the
        // appModule set contributes.
        List appEventListeners = Collections.emptyList();
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(this.appModule.appEventListeners);
        this.deferredListProvider = new CombinedSetSupplier<>(appEventListeners, appEventListenerSets);

        Provider appEventEmitterFactory = new AppEventEmitterFactory(this.deferredListProvider);
        this.deferredProvider = !(appEventEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(appEventEmitterFactory) : appEventEmitterFactory;

        Provider adapterListenerFactory = new AdapterListenerFactory(this.bannerProvider, (Provider) listenerExecutor, this.interstitialProvider);
        this.adapterProvider = !(adapterListenerFactory instanceof CachingProvider) ? new CachingProvider<>(adapterListenerFactory) : adapterListenerFactory;

        // Impression listeners are the reverse case: one single provider (adapterProvider) and an
        // empty set list.
        ArrayList impressionListeners = new ArrayList<>(1);
        List impressionListenerSets = Collections.emptyList();
        impressionListeners.add(this.adapterProvider);
        this.adapterListProvider = new CombinedSetSupplier<>(impressionListeners, impressionListenerSets);

        Provider impressionEmitterFactory = new ImpressionEmitterFactory(this.adapterListProvider);
        this.adapterSetProvider = !(impressionEmitterFactory instanceof CachingProvider) ? new CachingProvider<>(impressionEmitterFactory) : impressionEmitterFactory;

        // Failure chain: a clock-driven connector listener and a renderer-backed binder, plus one
        // appModule set, feed FailureEmitterFactory. That factory is stored unwrapped.
        Provider connectorListenerFactory = new ConnectorListenerFactory(this.clockProvider, this.appComponent.executor);
        this.connectorProvider = !(connectorListenerFactory instanceof CachingProvider) ? new CachingProvider<>(connectorListenerFactory) : connectorListenerFactory;

        this.connectorBinder = new ConnectorBinderFactory(this.adLoaderProvider, (Provider) listenerExecutor);

        ArrayList failureListeners = new ArrayList<>(2);
        ArrayList failureListenerSets = new ArrayList<>(1);
        failureListenerSets.add(this.appModule.failureListeners);
        failureListeners.add(this.connectorProvider);
        failureListeners.add(this.connectorBinder);
        this.connectorListProvider = new CombinedSetSupplier<>(failureListeners, failureListenerSets);

        this.connectorGroupProvider = new FailureEmitterFactory(this.connectorListProvider);

        Provider pingListenerFactory = new PingListenerFactory(this.bannerProvider, (Provider) listenerExecutor, this.interstitialProvider);
        this.pingProvider = !(pingListenerFactory instanceof CachingProvider) ? new CachingProvider<>(pingListenerFactory) : pingListenerFactory;

        // Exception listeners: one single provider (pingProvider) and an empty set list.
        ArrayList exceptionListeners = new ArrayList<>(1);
        List exceptionListenerSets = Collections.emptyList();
        exceptionListeners.add(this.pingProvider);
        this.pingListProvider = new CombinedSetSupplier<>(exceptionListeners, exceptionListenerSets);

        // The failure monitor takes the failure emitter and the exception listener set, along with
        // the listener executor and the scheduled executor.
        Provider failureMonitorFactory = new FailureMonitorFactory(this.connectorGroupProvider, this.pingListProvider, (Provider) listenerExecutor, this.appComponent.scheduledExecutor);
        this.pingFactoryProvider = !(failureMonitorFactory instanceof CachingProvider) ? new CachingProvider<>(failureMonitorFactory) : failureMonitorFactory;

        this.urlBuilderProvider = new UrlStringFactory(module);
        // Unwrapped encoder built from config, the url string, appModule encoder settings and the
        // response filter. It and the metadata emitter both go into the pipeline.
        this.encoderProvider = new RequestEncoderFactory(this.configProvider, this.urlBuilderProvider, this.appModule.encoderSettings, this.responseFilterProvider);

        // Metadata listeners: one appModule single provider and one appModule set. The emitter
        // factory over them is stored unwrapped.
        ArrayList metadataListeners = new ArrayList<>(1);
        ArrayList metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(this.appModule.metadataListeners);
        metadataListeners.add(this.appModule.metadataListener);
        this.encoderListProvider = new CombinedSetSupplier<>(metadataListeners, metadataListenerSets);

        this.encoderSetProvider = new MetadataEmitterFactory(this.encoderListProvider);

        // Unwrapped pipeline with eight inputs, including the request-state, ad-load and metadata
        // emitters. SessionSettingsFactory is its only consumer.
        this.pipelineProvider = new AdPipelineFactory(
            this.dataProvider,
            this.configProvider,
            this.proxyProvider,
            this.trackerSetProvider,
            this.appModule.requestOptions,
            this.encoderProvider,
            this.clockProvider,
            this.encoderSetProvider);

        // Unwrapped handler factory. It feeds the observer, the ad manager, the session and the
        // session monitor.
        this.handlerFactoryProvider = new AdHandlerFactory(clientFactory);

        AdObserverFactory adObserverFactory = new AdObserverFactory(this.handlerFactoryProvider, this.appComponent.clock);
        this.observerProvider = (Object) adObserverFactory instanceof CachingProvider ? adObserverFactory : new CachingProvider<>(adObserverFactory);

        // Cache-backed reporting listener set, built the same way as the request and bootstrap
        // cache sets from loader, executor and JSON data.
        Provider reportingListenersFactory = new CacheReportingListenersFactory(this.loaderProvider, (Provider) listenerExecutor, this.jsonDataProvider);
        this.sessionSettingsProvider = !(reportingListenersFactory instanceof CachingProvider) ? new CachingProvider<>(reportingListenersFactory) : reportingListenersFactory;

        // Reporting listeners: no single providers and two set providers (the appModule set and
        // the cache-backed set).
        List reportingListeners = Collections.emptyList();
        ArrayList reportingListenerSets = new ArrayList<>(2);
        reportingListenerSets.add(this.appModule.reportingListeners);
        reportingListenerSets.add(this.sessionSettingsProvider);
        this.requestStateProvider = new CombinedSetSupplier<>(reportingListeners, reportingListenerSets);

        // adSettingsProvider becomes one of the ad manager's seventeen inputs.
        Provider reportingSettingsFactory = new ReportingSettingsFactory(this.appModule.applicationContextProvider, this.requestStateProvider, this.configProvider);
        this.adSettingsProvider = !(reportingSettingsFactory instanceof CachingProvider) ? new CachingProvider<>(reportingSettingsFactory) : reportingSettingsFactory;

        // AdManager aggregates seventeen dependencies, among them three emitters (bootstrap,
        // click, signal), the cache loader, the observer and the reporting settings. Every one of
        // them must already be assigned.
        Provider adManagerFactory = new AdManagerFactory(
            this.appModule.applicationContextProvider,
            this.appModule.adFrame,
            this.jsonSettingsProvider,
            this.handlerFactoryProvider,
            this.servicesProvider,
            this.appComponent.appSettings,
            this.bootstrapProvider,
            this.outputProvider,
            this.signalFactoryProvider,
            this.configProvider,
            this.appComponent.versionInfo,
            this.appModule.deviceInfo,
            this.loaderProvider,
            this.observerProvider,
            this.appComponent.clock,
            this.adSettingsProvider,
            this.appComponent.tracer);
        this.adManagerProvider = !(adManagerFactory instanceof CachingProvider) ? new CachingProvider<>(adManagerFactory) : adManagerFactory;

        // Unwrapped holder over the ad manager provider. It is handed to the session and session
        // settings factories.
        this.adManagerHolderProvider = new AdManagerHolderFactory(clientFactory, this.adManagerProvider);

        // A second CacheStore, separate from cacheProvider. It shares version info and the
        // TimeSource but not config or JSON data.
        Provider remoteCacheFactory = new RemoteCacheFactory(this.appComponent.versionInfo, timeSource);
        this.remoteCacheProvider = !(remoteCacheFactory instanceof CachingProvider) ? new CachingProvider<>(remoteCacheFactory) : remoteCacheFactory;

        // sinkProvider is shared by the session factory and the dispatcher.
        Provider cacheSinkFactory = new CacheSinkFactory(this.remoteCacheProvider, this.appComponent.executor, this.appModule.applicationContextProvider, this.appComponent.clock);
        this.sinkProvider = !(cacheSinkFactory instanceof CachingProvider) ? new CachingProvider<>(cacheSinkFactory) : cacheSinkFactory;

        // Session and session monitor both read appModule.formatConfig and the handler factory,
        // and only the session also gets the sink and ad manager holder. Both are stored
        // unwrapped.
        this.sessionProvider = new SessionFactory(this.appModule.formatConfig, this.handlerFactoryProvider, this.sinkProvider, this.adManagerHolderProvider);
        this.sessionMonitorProvider = new SessionMonitorFactory(this.appModule.formatConfig, this.handlerFactoryProvider);
        this.sourceProvider = new AdSourceFactory(this.servicesProvider);

        // The source cache wraps the unwrapped AdSourceFactory. The session manager and session
        // settings factories use it.
        Provider adSourceCacheFactory = new AdSourceCacheFactory(this.sourceProvider);
        this.sourceFactoryProvider = !(adSourceCacheFactory instanceof CachingProvider) ? new CachingProvider<>(adSourceCacheFactory) : adSourceCacheFactory;

        // Unwrapped session manager with nine inputs. It is later consumed by the native adapter
        // and the session settings factory.
        this.sessionManagerProvider = new SessionManagerFactory(
            this.appModule.appInfo,
            this.appModule.deviceInfo,
            this.responseProvider,
            this.servicesProvider,
            this.sessionProvider,
            this.sessionMonitorProvider,
            this.appComponent.executor,
            (Provider) listenerExecutor,
            this.sourceFactoryProvider);

        // The session settings are needed by the adapters before they can be built, so a delegate is bound later.
        this.sessionSettingsDelegate = new DelegateProvider<>();

        // sessionSettingsDelegate is still unbound when the adapter factories receive it. This
        // works because nothing calls get() on it until setDelegate below has run.
        BannerAdapterFactory bannerAdapterFactory = new BannerAdapterFactory(this.urlBuilderProvider, this.sessionSettingsDelegate, this.servicesProvider);
        this.bannerAdapterProvider = (Object) bannerAdapterFactory instanceof CachingProvider ? bannerAdapterFactory : new CachingProvider<>(bannerAdapterFactory);

        InterstitialAdapterFactory interstitialAdapterFactory = new InterstitialAdapterFactory(this.urlBuilderProvider, this.sessionSettingsDelegate, this.servicesProvider);
        this.interstitialAdapterProvider = (Object) interstitialAdapterFactory instanceof CachingProvider ? interstitialAdapterFactory : new CachingProvider<>(interstitialAdapterFactory);

        RewardedAdapterFactory rewardedAdapterFactory = new RewardedAdapterFactory(this.urlBuilderProvider, this.sessionSettingsDelegate, this.servicesProvider);
        this.rewardedAdapterProvider = (Object) rewardedAdapterFactory instanceof CachingProvider ? rewardedAdapterFactory : new CachingProvider<>(rewardedAdapterFactory);

        // The app-open adapter takes only the settings delegate and services, with no url string.
        AppOpenAdapterFactory appOpenAdapterFactory = new AppOpenAdapterFactory(this.sessionSettingsDelegate, this.servicesProvider);
        this.appOpenAdapterProvider = (Object) appOpenAdapterFactory instanceof CachingProvider ? appOpenAdapterFactory : new CachingProvider<>(appOpenAdapterFactory);

        // The native adapter additionally receives the context provider and the session manager.
        Provider nativeAdapterFactory = new NativeAdapterFactory(this.appModule.contextProvider, this.servicesProvider, this.sessionManagerProvider, this.sessionSettingsDelegate);
        this.nativeAdapterProvider = !(nativeAdapterFactory instanceof CachingProvider) ? new CachingProvider<>(nativeAdapterFactory) : nativeAdapterFactory;

        AnalyzerFactory analyzerFactory;
        // The assignment also keeps the factory in a local so the same object can be passed to
        // SessionSettingsFactory.
        this.analyzerProvider = analyzerFactory = new AnalyzerFactory(lifecycleHelper, this.appModule.contextProvider, this.appModule.deviceInfo);

        // Session settings take nineteen dependencies, including all five adapter providers. This
        // closes the cycle, since those adapters were themselves built with the delegate that will
        // point back here.
        Provider sessionSettingsFactory = new SessionSettingsFactory(
            this.pipelineProvider,
            this.appComponent.executor,
            this.servicesProvider,
            this.adManagerHolderProvider,
            this.sessionManagerProvider,
            this.responseProvider,
            this.appModule.adFrame,
            this.bannerAdapterProvider,
            this.interstitialAdapterProvider,
            this.rewardedAdapterProvider,
            this.appOpenAdapterProvider,
            this.nativeAdapterProvider,
            analyzerFactory,
            this.appComponent.appSettings,
            this.appComponent.versionInfo,
            this.appModule.contextProvider,
            this.sourceFactoryProvider,
            this.clockSourceProvider,
            this.appComponent.flags);
        // Binds the delegate to the wrapped session settings provider, so each read of
        // sessionSettingsDelegate reaches it. Any get() on the delegate placed before this line
        // would read it unbound.
        DelegateProvider.setDelegate(this.sessionSettingsDelegate, !(sessionSettingsFactory instanceof CachingProvider) ? new CachingProvider<>(sessionSettingsFactory) : sessionSettingsFactory);

        // The scheduler and monitor share their first five inputs: click emitter, display emitter,
        // load state, notifier emitter and impression state. The scheduler adds config and the
        // response filter, while the monitor adds the signal emitter.
        Provider adSchedulerFactory = new AdSchedulerFactory(
            this.outputProvider,
            this.adBuilderProvider,
            this.appModule.loadState,
            this.eventStoreProvider,
            this.appModule.impressionState,
            this.configProvider,
            this.responseFilterProvider);
        this.schedulerProvider = !(adSchedulerFactory instanceof CachingProvider) ? new CachingProvider<>(adSchedulerFactory) : adSchedulerFactory;

        Provider contextSettingsFactory = new ContextSettingsFactory(this.appModule.applicationContextProvider, this.configProvider);
        this.adFetcherProvider = !(contextSettingsFactory instanceof CachingProvider) ? new CachingProvider<>(contextSettingsFactory) : contextSettingsFactory;

        // The dispatcher combines the app executor, the cache sink and the context-based settings
        // reporter.
        Provider dispatcherFactory = new DispatcherFactory(this.appComponent.executor, this.sinkProvider, this.adFetcherProvider);
        this.dispatcherFactoryProvider = !(dispatcherFactory instanceof CachingProvider) ? new CachingProvider<>(dispatcherFactory) : dispatcherFactory;

        Provider adMonitorFactory = new AdMonitorFactory(
            this.outputProvider,
            this.adBuilderProvider,
            this.appModule.loadState,
            this.eventStoreProvider,
            this.appModule.impressionState,
            this.signalFactoryProvider);
        this.monitorProvider = !(adMonitorFactory instanceof CachingProvider) ? new CachingProvider<>(adMonitorFactory) : adMonitorFactory;
    }

    @Override
    public final SessionSettings getSessionSettings() {
        // Reads through the delegate, so it returns whatever the provider bound in the constructor
        // yields.
        return this.sessionSettingsDelegate.get();
    }

    @Override
    public final RequestState getRequestState() {
        throw null;
    }

    @Override
    public final AdSettings getAdSettings() {
        throw null;
    }

    @Override
    public final NetworkState getNetworkState() {
        throw null;
    }
}
