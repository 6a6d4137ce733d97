/*
 * Builds, once per instance, a graph of Provider2 objects that produces a future of SignalsResult
 * through signalsFuture. The constructor joins three kinds of input: providers read from
 * parentComponent, the constructor arguments (applicationModule, serviceConfig, sourceHolder,
 * schedulerHolder, placeholder, dataHolder), and shared INSTANCE singletons. Most factories are
 * wrapped in DoubleCheckProvider, while collections are assembled with CombinedSetSupplier and
 * UnmodifiableMapFactory. The final chain runs from signalCollectorsProvider through
 * sourceProvider and requestSourceProvider into signalsSupplierProvider, which schedulerProvider
 * and sessionServiceProvider also feed. The constructor only creates provider objects; values are
 * obtained later through get calls, as signalsFuture does.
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
import java.util.Set;

import app.core.nx3;

public final class AdsComponent3 {
  /**
   * Stored as given, but the constructor reads the parent's provider fields from its parameter
   * directly, so a null parent fails at the first such read.
   */
  public final ParentComponent parentComponent;
  public final Provider2<Context> contextProvider;
  public final Provider2<String> contextStringProvider;
  public final Provider2<SignalsSource> signalsSourceProvider;
  public final Provider2<String> sharedStringProvider;
  public final Provider2<AdSettings> requestBuilderProvider;
  public final Provider2<IntTriple> signalsTripleProvider;
  public final Provider2<IntTriple> signalsRendererProvider;
  /**
   * Holds a two-entry map keyed by Key.SIGNALS and Key.RENDERER, whose values are the two
   * IntTriple providers built just before it.
   */
  public final Provider2<Map<Key, IntTriple>> rendererMapProvider;
  public final Provider2<DeviceIdentifier> adRequestProvider;
  public final Provider2<Set<Binding<ListenerType>>> signalsListenersProvider;
  public final Provider2<SyncedConfigStore> clockProvider;
  public final Provider2<AdParams> networkProvider;
  /**
   * Raw-typed because CombinedSetSupplier is constructed without type arguments; it contributes a
   * single element from ListFactory.INSTANCE.
   */
  public final Provider2 dispatcherProvider;
  public final Provider2<EventDispatcher> eventDispatcherProvider;
  public final Provider2 interceptorsProvider;
  public final Provider2<CsiEvent> executorProvider;
  public final Provider2<LoaderSource> loaderProvider;
  public final Provider2<Binding<ListenerType>> pipelineProvider;
  public final Provider2<SignalProvider2> cacheProvider;
  public final Provider2<Set<Binding<ListenerType>>> pingListenersProvider;
  public final Provider2<TimingState2> fetchProvider;
  public final Provider2<ReportSource> trackerProvider;
  public final Provider2<Binding<ListenerType>> sessionProvider;
  /**
   * Combines two single-binding providers (pipelineProvider, sessionProvider) with two set-valued
   * providers (signalsListenersProvider, pingListenersProvider), as their declared types show.
   */
  public final Provider2<Set<Binding<ListenerType>>> bannerProvider;
  public final Provider2 eventBusProvider;
  public final Provider2<ScheduledLoader> schedulerProvider;
  public final Provider2<ConnectionSource> connectionProvider;
  public final Provider2<TaskQueue> taskQueueProvider;
  public final Provider2<DispatchSource> dispatchProvider;
  public final Provider2<SessionService> sessionServiceProvider;
  public final Provider2<Context> signalsProvider;
  public final Provider2<ApplicationInfo> packageInfoProvider;
  public final Provider2<PackageInfo> installedPackageProvider;
  public final Provider2<nx3<String>> bundleProvider;
  public final Provider2<ComponentHolder> deviceInfoProvider;
  public final Provider2<ConfigSource> faProvider;
  public final Provider2<DeviceInfo> deviceDetailsProvider;
  public final Provider2<SettingsSource> storageProvider;
  public final Provider2<String> settingsProvider;
  public final Provider2<SignalResult> identityProvider;
  public final Provider2<IdentitySource> dataProvider;
  public final Provider2<UrlSource> urlProvider;
  public final Provider2<ContextValueProvider> contextValueProvider;
  public final Provider2<Set<String>> sinkProvider;
  public final Provider2<SinkSignalSource> signalSinkProvider;
  public final Provider2<LoggerSource> loggerProvider;
  public final Provider2<AdapterProvider> adapterProvider;
  public final Provider2 stringSetSignalProvider;
  public final Provider2<Bundle> bundleValueProvider;
  public final Provider2<FetchSource> fetchSourceProvider;
  public final Provider2<ViewSource> viewSourceProvider;
  public final Provider2<AdStateSource> adStateProvider;
  public final Provider2<Placeholder5> placeholderProvider;
  public final Provider2<IdentifierSource> identifierProvider;
  public final Provider2<AdLoaderSource> adLoaderSourceProvider;
  /**
   * Capitalized name as it stands; despite it, the field holds a ConsentSource provider built by
   * ContextProviderFactory2.
   */
  public final Provider2<ConsentSource> ViewSourceProvider;
  public final Provider2<nx3<String>> adLoaderFutureProvider;
  public final Provider2<AdUnitSource> adUnitProvider;
  public final Provider2<MediaSource> mediaProvider;
  public final Provider2<RequestSource> requestProvider;
  public final Provider2<HeaderSource> headerProvider;
  public final Provider2<TokenSource> tokenProvider;
  public final Provider2<FutureSupplier> tempProvider;
  public final Provider2<SnapshotSource> snapshotProvider;
  public final Provider2<JsonSource> jsonProvider;
  public final Provider2<String> lowercaseStringProvider;
  public final Provider2<SdkSource> sdkProvider;
  public final Provider2<RtbSignalGenerator> rtbSignalProvider;
  public final Provider2<UploadSource> uploadProvider;
  public final Provider2<DataHolder> scopeProvider;
  public final Provider2<BundleSignalSource> bundleSignalProvider;
  public final Provider2<String> defaultsProvider;
  public final Provider2<ValueTaskFactory> valueTaskProvider;
  public final Provider2<PoolSource> poolProvider;
  public final Provider2<AdRequestFactory> adRequestFactoryProvider;
  public final Provider2<DelayedSignalProvider> delayedSignalProvider;
  public final Provider2<LazyResultSupplier> lazyResultProvider;
  public final Provider2<BufferSource> bufferProvider;
  /**
   * Collects 32 individual providers and no set-valued ones. Two of them come from parentComponent
   * and the rest are built in this constructor.
   */
  public final Provider2<Set<SignalCollector<? extends SignalValue<Bundle>>>> signalCollectorsProvider;
  public final Provider2<PluginSource<Bundle>> sourceProvider;
  public final Provider2<SourceProvider> requestSourceProvider;
  /**
   * End of the graph and the only provider that signalsFuture reads.
   */
  public final Provider2<nx3<SignalsResult>> signalsSupplierProvider;

  /**
   * Every field is final and is read by simple name in later steps, so moving a step above the
   * assignment of a field it reads fails to compile under Java's definite-assignment rule. The
   * order below is therefore dependency order.
   */
  public AdsComponent3(ParentComponent parentComponent, SourceHolder sourceHolder, ModuleHolder moduleHolder,
      SchedulerHolder schedulerHolder, ServiceConfig serviceConfig, ApplicationModule applicationModule,
      Placeholder5 placeholder, DataHolder dataHolder) {
    this.parentComponent = parentComponent;
    // Combines applicationModule with the parent's context provider. Many later factories take
    // this local contextProvider, while a few, such as SignalsProviderFactory and
    // ConnectionFactory, take parentComponent.contextProvider directly.
    contextProvider = new ContextProvider2(applicationModule, parentComponent.contextProvider);
    contextStringProvider = new ContextLookupProvider(contextProvider);
    // sourceHolder also feeds StringSetSupplier and LowercaseStringProvider further down, so three
    // separate providers read the same holder.
    Provider2 signalsSource = new SourceHolderProvider(sourceHolder);
    Object unset = DoubleCheckProvider.UNSET;
    // Each binding is wrapped in a DoubleCheckProvider unless it already is one.
    signalsSourceProvider = !(signalsSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signalsSource) : signalsSource;
    // ProvidersHolder.INSTANCE is shared. When it is not already a DoubleCheckProvider, each
    // constructor call creates a new wrapper, so the wrapper belongs to this instance while the
    // wrapped object is shared.
    Provider2 sharedStrings = ProvidersHolder.INSTANCE;
    sharedStringProvider = !(sharedStrings instanceof DoubleCheckProvider) ? new DoubleCheckProvider(sharedStrings) : sharedStrings;
    // Takes five providers. Two come from the parent, and the other three (contextStringProvider,
    // signalsSourceProvider, sharedStringProvider) must already be assigned above.
    Provider2 signalsProviderFactory = new SignalsProviderFactory(parentComponent.contextProvider, contextStringProvider,
        parentComponent.adRequestInfoProvider, signalsSourceProvider, sharedStringProvider);
    requestBuilderProvider = !(signalsProviderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signalsProviderFactory) : signalsProviderFactory;
    Provider2 intTSource = Singletons.INSTANCE;
    signalsTripleProvider = !(intTSource instanceof DoubleCheckProvider) ? new DoubleCheckProvider(intTSource) : intTSource;
    Provider2 intTSource2 = ServiceSingletons.INSTANCE;
    signalsRendererProvider = !(intTSource2 instanceof DoubleCheckProvider) ? new DoubleCheckProvider(intTSource2) : intTSource2;
    int mapSize = UnmodifiableMapFactory.DEFAULT_SIZE;
    // The capacity is requested for 2 entries, matching the two puts that follow. LinkedHashMap
    // keeps SIGNALS before RENDERER in iteration order.
    LinkedHashMap impl = new LinkedHashMap<>(ParcelReader.capacityFor(2));
    impl.put(Key.SIGNALS, signalsTripleProvider);
    impl.put(Key.RENDERER, signalsRendererProvider);
    rendererMapProvider = new UnmodifiableMapFactory(impl);
    // Pairs the request builder with the renderer map, and in turn feeds the SetFactory below.
    adRequestProvider = new RendererMapFactory(requestBuilderProvider, rendererMapProvider);
    InstancesProvider instances = Instances2.INSTANCE;
    Provider2 setFactory = new SetFactory((Provider2) instances, adRequestProvider);
    signalsListenersProvider = !(setFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(setFactory) : setFactory;
    // Consumed by AggregateProvider, DeviceInfoFactory, DataProviderFactory and InfoFactory.
    clockProvider = new ErrorContextProvider(applicationModule, parentComponent.errorContextProvider);
    Provider2 aggregateProvider = new AggregateProvider(parentComponent.legacyExecutorProvider, clockProvider);
    networkProvider = !(aggregateProvider instanceof DoubleCheckProvider) ? new DoubleCheckProvider(aggregateProvider) : aggregateProvider;
    int setSize = CombinedSetSupplier.DEFAULT_SIZE;
    // A one-element list of single contributions paired with an empty list of set contributions.
    // The same pattern repeats for interceptorsProvider.
    ArrayList arrayList = new ArrayList<>(1);
    List emptyList = Collections.emptyList();
    arrayList.add(ListFactory.INSTANCE);
    dispatcherProvider = new CombinedSetSupplier(arrayList, emptyList);
    // Needs networkProvider and dispatcherProvider from the steps above, plus the parent's
    // monotonic clock.
    Provider2 eventBusFactory = new EventBusFactory(networkProvider, dispatcherProvider, parentComponent.monotonicClockProvider);
    eventDispatcherProvider = !(eventBusFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(eventBusFactory) : eventBusFactory;
    ArrayList arrayList2 = new ArrayList<>(1);
    List emptyList2 = Collections.emptyList();
    arrayList2.add(InterceptorFactory.INSTANCE);
    interceptorsProvider = new CombinedSetSupplier(arrayList2, emptyList2);
    Provider2 provisionalProvider = new ProvisionalProvider(sharedStringProvider);
    executorProvider = !(provisionalProvider instanceof DoubleCheckProvider) ? new DoubleCheckProvider(provisionalProvider) : provisionalProvider;
    // Joins the interceptor set with executorProvider, which wraps ProvisionalProvider over the
    // shared string provider.
    Provider2 loaderFactory = new LoaderFactory(interceptorsProvider, executorProvider);
    loaderProvider = !(loaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(loaderFactory) : loaderFactory;
    // Result becomes pipelineProvider, one of the two single contributions to bannerProvider.
    Provider2 schedulerProviderFactory = new SchedulerProvider(eventDispatcherProvider, (Provider2) instances, loaderProvider);
    pipelineProvider = !(schedulerProviderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(schedulerProviderFactory) : schedulerProviderFactory;
    Provider2 cacheFactory = new CacheFactory(parentComponent.valueWrapperProvider, parentComponent.clockSourceProvider);
    cacheProvider = !(cacheFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(cacheFactory) : cacheFactory;
    // Not wrapped in DoubleCheckProvider. It is the only binding here that reads schedulerHolder.
    pingListenersProvider = new SetProvider4(schedulerHolder, cacheProvider, (Provider2) instances);
    Provider2 requestsSourceFactory = RequestsSource.INSTANCE;
    fetchProvider = !(requestsSourceFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(requestsSourceFactory) : requestsSourceFactory;
    // Built on fetchProvider, and is the sole input besides instances to SessionFactory.
    trackerProvider = new ReportSourceFactory(fetchProvider);
    Provider2 sessionFactory = new SessionFactory(trackerProvider, (Provider2) instances);
    sessionProvider = !(sessionFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(sessionFactory) : sessionFactory;
    // The adds interleave two lists: arrayList3 receives pipelineProvider then sessionProvider,
    // and arrayList4 receives signalsListenersProvider then pingListenersProvider. Each list is
    // sized for exactly its two entries.
    ArrayList arrayList3 = new ArrayList<>(2);
    ArrayList arrayList4 = new ArrayList<>(2);
    arrayList4.add(signalsListenersProvider);
    arrayList3.add(pipelineProvider);
    arrayList4.add(pingListenersProvider);
    arrayList3.add(sessionProvider);
    bannerProvider = new CombinedSetSupplier(arrayList3, arrayList4);
    // Wraps the combined banner set. The result is passed into ComponentServiceProvider as its
    // third argument.
    eventBusProvider = new SignalsBinder(bannerProvider);
    // The wrapped result, schedulerProvider, feeds ErrorsFactory, AdRequestBuilderFactory and
    // SignalsSupplierFactory, so this banner-driven chain sits under the final signals future.
    Provider2 componentServiceProvider = new ComponentServiceProvider(instances, parentComponent.scheduledExecutorProvider, eventBusProvider);
    schedulerProvider = !(componentServiceProvider instanceof DoubleCheckProvider) ? new DoubleCheckProvider(componentServiceProvider) : componentServiceProvider;
    connectionProvider = new ConnectionFactory(parentComponent.contextProvider);
    // Takes seven arguments. Five are parent providers, and two are holder singletons passed
    // without a DoubleCheckProvider wrapper.
    taskQueueProvider = new ExecutorsFactory(parentComponent.contextProvider, parentComponent.executorProvider,
        QueueFactoryHolder.INSTANCE, parentComponent.cryptoProvider, parentComponent.stateProvider,
        parentComponent.taskDequeProvider, LoggerFactoryHolder.INSTANCE);
    // Combines the parent's scheduled executor with connection and task-queue providers.
    // sessionServiceProvider is then built on it.
    dispatchProvider = new DispatchFactory(parentComponent.scheduledExecutorProvider, instances, connectionProvider, taskQueueProvider);
    sessionServiceProvider = new SessionServiceFactory((Provider2) instances, dispatchProvider);
    // Typed as a Context provider but built from serviceConfig and the local contextProvider. The
    // wrapped result feeds the package-info chain, ErrorsFactory, ContextFactory, RtbSignalFactory
    // and ValidatorFactory.
    Provider2 appContextFactory = new AppContextFactory(serviceConfig, contextProvider);
    signalsProvider = !(appContextFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(appContextFactory) : appContextFactory;
    // The unwrapped ApplicationInfo provider is both an input to PackageInfoFactory and, with its
    // result, an input to AdStateFactory and AdRequestBuilderFactory.
    packageInfoProvider = new AppInfoFactory(signalsProvider);
    Provider2 packageInfoFactory = new PackageInfoFactory(signalsProvider, packageInfoProvider);
    installedPackageProvider = !(packageInfoFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(packageInfoFactory) : packageInfoFactory;
    Provider2 errorsFactory = new ErrorsFactory(schedulerProvider, signalsProvider);
    bundleProvider = !(errorsFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(errorsFactory) : errorsFactory;
    // Built from the same two inputs as clockProvider, applicationModule and the parent's
    // errorContextProvider, but it is a separate provider with a different declared type.
    deviceInfoProvider = new TimerProviderFactory(applicationModule, parentComponent.errorContextProvider);
    // Read by nine later factories: DeviceInfoFactory, IdentityFactory, UrlFactory,
    // DataStoreFactory, InfoFactory, RtbSignalFactory, PoolFactory, ValidatorFactory and
    // ThrottleFactory.
    faProvider = new ConfigProvider(serviceConfig);
    // Starts a chain from deviceDetailsProvider to storageProvider to settingsProvider. Each link
    // needs the previous one, and the first two are wrapped.
    Provider2 deviceInfoFactory = new DeviceInfoFactory(parentComponent.monotonicClockProvider, clockProvider, faProvider);
    deviceDetailsProvider = !(deviceInfoFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(deviceInfoFactory) : deviceInfoFactory;
    Provider2 settingsFactory = new SettingsFactory(parentComponent.monotonicClockProvider, deviceDetailsProvider);
    storageProvider = !(settingsFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(settingsFactory) : settingsFactory;
    settingsProvider = new StorageFactory(serviceConfig, storageProvider);
    Provider2 dataProviderFactory = new DataProviderFactory(contextProvider, clockProvider);
    identityProvider = !(dataProviderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(dataProviderFactory) : dataProviderFactory;
    // Gathers settings, storage, identity and serviceConfig-based values with the parent's string
    // provider. It is the first entry added to the collector list.
    dataProvider = new IdentityFactory(settingsProvider, parentComponent.stringProvider, storageProvider, identityProvider, faProvider);
    urlProvider = new UrlFactory(parentComponent.signalTaskProvider, faProvider, contextProvider, parentComponent.errorContextProvider);
    contextValueProvider = new DataStoreFactory(parentComponent.monotonicClockProvider, faProvider);
    // Once wrapped, this string set is shared by SignalProviderFactory and StringSetFactory.
    Provider2 stringSetSupplier = new StringSetSupplier(sourceHolder);
    sinkProvider = !(stringSetSupplier instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stringSetSupplier) : stringSetSupplier;
    signalSinkProvider = new SignalProviderFactory(instances, contextProvider, sinkProvider);
    loggerProvider = new SignalsFactory(instances, parentComponent.adConfigProvider, parentComponent.mobileAdsInitializerProvider,
        parentComponent.signalsSourceProvider);
    adapterProvider = new ContextFactory(signalsProvider, instances);
    stringSetSignalProvider = new StringSetFactory(sinkProvider);
    // bundleValueProvider is built only from serviceConfig and is consumed only by FetchFactory.
    bundleValueProvider = new BundleFactory(serviceConfig);
    fetchSourceProvider = new FetchFactory(instances, bundleValueProvider);
    viewSourceProvider = new ViewFactory(contextProvider, instances);
    adStateProvider = new AdStateFactory(packageInfoProvider, installedPackageProvider);
    // This binding supplies the placeholder constructor argument, which may be null.
    placeholderProvider = InstanceProvider.ofNullable(placeholder);
    // Depends on placeholderProvider, so it receives whatever placeholder was passed, including
    // null.
    identifierProvider = new IdentifierFactory(placeholderProvider);
    adLoaderSourceProvider = new InfoFactory(instances, faProvider, parentComponent.adRequestInfoProvider, clockProvider);
    ViewSourceProvider = new ContextProviderFactory2(instances, contextProvider);
    // Wrapped before AdUnitFactory reads it, so AdUnitFactory gets the DoubleCheckProvider rather
    // than the raw factory.
    Provider2 adLoaderFactory = new AdLoaderFactory(parentComponent.adLoaderProvider, contextProvider, instances);
    adLoaderFutureProvider = !(adLoaderFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adLoaderFactory) : adLoaderFactory;
    adUnitProvider = new AdUnitFactory(adLoaderFutureProvider, (Provider2) instances);
    mediaProvider = new ServiceFactory4(instances, contextProvider, parentComponent.adRequestInfoProvider);
    requestProvider = new RequestFactory(instances, contextProvider);
    headerProvider = new HeaderFactory(instances);
    tokenProvider = new TokenFactory(parentComponent.consentProvider, instances, contextProvider);
    tempProvider = new TrackerFactory(instances);
    snapshotProvider = new GateFactory(instances, parentComponent.uriProvider);
    jsonProvider = new JsonFactory((Provider2) instances, parentComponent.errorContextProvider);
    // lowercaseStringProvider is shared by RtbSignalFactory, PoolFactory and ValidatorFactory.
    Provider2 stringProvider = new LowercaseStringProvider(sourceHolder);
    lowercaseStringProvider = !(stringProvider instanceof DoubleCheckProvider) ? new DoubleCheckProvider(stringProvider) : stringProvider;
    Provider2 adSdkFactory = new SdkFactory(parentComponent.adConfigProvider);
    sdkProvider = !(adSdkFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(adSdkFactory) : adSdkFactory;
    // Takes eight providers, including adConfigProvider both directly and through sdkProvider.
    rtbSignalProvider = new RtbSignalFactory(instances, parentComponent.scheduledExecutorProvider, lowercaseStringProvider,
        parentComponent.reportSourceProvider, signalsProvider, faProvider, sdkProvider, parentComponent.adConfigProvider);
    uploadProvider = new UploadFactory(instances, contextProvider);
    // As with placeholderProvider, this binding supplies the dataHolder argument, which may be null.
    scopeProvider = InstanceProvider.ofNullable(dataHolder);
    // Depends on scopeProvider, so it receives the dataHolder argument as given.
    bundleSignalProvider = new BannerFactory(scopeProvider);
    Provider2 sharedDefaults = SharedDefaults.INSTANCE;
    defaultsProvider = !(sharedDefaults instanceof DoubleCheckProvider) ? new DoubleCheckProvider(sharedDefaults) : sharedDefaults;
    // Combines two wrapped singleton-backed providers: the shared strings and SharedDefaults.
    valueTaskProvider = new MetadataFactory(sharedStringProvider, defaultsProvider);
    poolProvider = new PoolFactory(instances, parentComponent.poolSettingsProvider, faProvider, lowercaseStringProvider);
    adRequestFactoryProvider = new AdRequestFactory2(instances, parentComponent.requestSettingsProvider);
    delayedSignalProvider = new ValidatorFactory(instances, parentComponent.scheduledExecutorProvider, lowercaseStringProvider,
        signalsProvider, faProvider, parentComponent.clockSourceProvider);
    lazyResultProvider = new ThrottleFactory(instances, faProvider);
    bufferProvider = new BufferFactory(contextProvider);
    // Capacity 32 matches the 32 providers added next. The second list passed to
    // CombinedSetSupplier is empty, so every collector is a single contribution.
    ArrayList arrayList5 = new ArrayList<>(32);
    List emptyList3 = Collections.emptyList();
    arrayList5.add(dataProvider);
    arrayList5.add(urlProvider);
    arrayList5.add(contextValueProvider);
    arrayList5.add(signalSinkProvider);
    arrayList5.add(loggerProvider);
    arrayList5.add(adapterProvider);
    arrayList5.add(stringSetSignalProvider);
    arrayList5.add(fetchSourceProvider);
    arrayList5.add(viewSourceProvider);
    arrayList5.add(adStateProvider);
    arrayList5.add(identifierProvider);
    arrayList5.add(adLoaderSourceProvider);
    arrayList5.add(ViewSourceProvider);
    arrayList5.add(adUnitProvider);
    arrayList5.add(mediaProvider);
    // Taken from parentComponent rather than built here. The same signalTaskProvider also feeds
    // UrlFactory above.
    arrayList5.add(parentComponent.signalTaskProvider);
    arrayList5.add(requestProvider);
    arrayList5.add(parentComponent.sharedSignalProvider);
    arrayList5.add(headerProvider);
    arrayList5.add(tokenProvider);
    arrayList5.add(tempProvider);
    arrayList5.add(snapshotProvider);
    arrayList5.add(jsonProvider);
    arrayList5.add(rtbSignalProvider);
    arrayList5.add(uploadProvider);
    arrayList5.add(bundleSignalProvider);
    arrayList5.add(valueTaskProvider);
    arrayList5.add(poolProvider);
    arrayList5.add(adRequestFactoryProvider);
    arrayList5.add(delayedSignalProvider);
    arrayList5.add(lazyResultProvider);
    arrayList5.add(bufferProvider);
    signalCollectorsProvider = new CombinedSetSupplier(arrayList5, emptyList3);
    // Wraps the collector set with instances. Its result is the last argument to
    // AdRequestBuilderFactory.
    sourceProvider = new SetProviderFactory((Provider2) instances, signalCollectorsProvider);
    // Needs ten inputs, so every one of them must already be assigned above.
    // PluginFactoryHolder.INSTANCE is passed without a DoubleCheckProvider wrapper.
    requestSourceProvider = new AdRequestBuilderFactory(
        schedulerProvider,
        parentComponent.adRequestInfoProvider,
        packageInfoProvider,
        contextStringProvider,
        PluginFactoryHolder.INSTANCE,
        installedPackageProvider,
        bundleProvider,
        deviceInfoProvider,
        sharedStringProvider,
        sourceProvider);
    // Joins the scheduler, session service and request source. The wrapped result is the provider
    // that signalsFuture reads.
    Provider2 signalsSupplier = new SignalsSupplierFactory(schedulerProvider, sessionServiceProvider, requestSourceProvider);
    signalsSupplierProvider = !(signalsSupplier instanceof DoubleCheckProvider) ? new DoubleCheckProvider(signalsSupplier) : signalsSupplier;
  }

  /**
   * Delegates to signalsSupplierProvider.get(). Each call goes through the DoubleCheckProvider
   * wrapper assigned in the constructor, not through the raw SignalsSupplierFactory.
   */
  public final nx3<SignalsResult> signalsFuture() {
    return signalsSupplierProvider.get();
  }
}
