/*
 * Builds a graph of providers from the core, app and view modules and the SDK config, and groups
 * listener bindings into per-event sets that feed one emitter per event type (load, failure,
 * click, lifecycle, display, render, impression, overlay, app event, playback, metadata,
 * visibility, refresh, shown, reward, activity and unload). Most factories are wrapped in
 * DoubleCheckProvider, and each wrapped provider object is handed to every consumer that needs it,
 * so those consumers share one wrapper. The public methods either read these providers, or, for
 * the shown emitter and the ad controller, assemble the objects by hand from module fields and
 * provider results. All provider fields are final and assigned only in the constructor; the
 * methods only read them.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class AdComponentImpl extends AdComponent2 {
    /**
     * coreModule, appModule, viewModule and sdkConfig come from the caller and are read both by
     * the provider factories and, directly, by shownEmitter and adController, which take values
     * such as viewModule.adView and sdkConfig.adConfiguration straight from these fields.
     */
    public final CoreModule coreModule;
    public final AdsComponent4 appModule;
    /**
     * Unlike the caller-supplied modules, this one and the interaction, video and measurement
     * modules are created fresh by the constructor; each is handed only to the factories that take
     * it, for example TrackerLoadBindingFactory, TrackerShownBindingFactory and
     * AdapterAppEventBindingFactory for this one.
     */
    public final ListenerModule listenerModule;
    public final InteractionModule interactionModule;
    public final ModuleConfig viewModule;
    public final SdkConfig sdkConfig;
    public final VideoModule videoModule;
    public final MeasurementModule measurementModule;
    /**
     * Built straight from sdkConfig and left without a DoubleCheckProvider wrapper; this same
     * provider object is passed to many later factories, among them the tracker, viewability
     * config, pinger, frame tracker, display monitor, state coordinator and event context
     * factories.
     */
    public final Provider2<AdConfiguration> adConfigurationProvider;
    /**
     * Feeds both trackerLoadBinding and trackerShownBinding, so the load-side and shown-side
     * tracker bindings are built over this one wrapper.
     */
    public final Provider2 adEventTrackerProvider;
    public final Provider2<Binding<AdLoadListener>> trackerLoadBinding;
    public final Provider2<SessionTracker> sessionTrackerProvider;
    public final Provider2<JSONObject> adJsonProvider;
    public final Provider2<ViewabilityConfig> viewabilityConfigProvider;
    public final Provider2<ViewabilityLogger> viewabilityLoggerProvider;
    public final Provider2<ViewabilityReporter> viewabilityReporterProvider;
    public final Provider2<ViewabilityManager> viewabilityManagerProvider;
    /**
     * Yields a whole set of load bindings rather than a single one, so it goes into the set list,
     * not the single-binding list, when loadListeners is assembled.
     */
    public final Provider2<Set<Binding<AdLoadListener>>> viewabilityLoadListeners;
    public final Provider2<FrameInfo> frameInfoProvider;
    public final Provider2<InteractionTracker> interactionTrackerProvider;
    public final Provider2<Binding<AdLoadListener>> interactionLoadBinding;
    /**
     * Each aggregate set provider like this one is a SetFactory combining single-binding providers
     * with set providers; the matching emitter provider receives only this aggregate, never the
     * individual bindings.
     */
    public final Provider2<Set<Binding<AdLoadListener>>> loadListeners;
    public final Provider2<AdLoadEmitter> loadEmitterProvider;
    public final Provider2<EventRelay> eventRelayProvider;
    public final Provider2<Binding<AdFailureListener>> relayFailureBinding;
    public final Provider2<ServerTransaction> serverTransactionProvider;
    public final Provider2<ServerResponse> serverResponseProvider;
    public final Provider2<ResponseMetadata> responseMetadataProvider;
    /**
     * Reads its view from viewModule through AdViewFactory; the same provider object is given to
     * the viewability tracker factory and to the banner controller factory.
     */
    public final Provider2<View> adViewProvider;
    public final Provider2<ViewabilityTracker> viewabilityTrackerProvider;
    public final Provider2<Binding<AdFailureListener>> viewabilityFailureBinding;
    public final Provider2<Set<Binding<AdFailureListener>>> failureListeners;
    public final Provider2<AdFailureEmitter> failureEmitterProvider;
    public final Provider2<EventPinger> eventPingerProvider;
    public final Provider2<AttributionReporter> attributionReporterProvider;
    public final Provider2<Binding<AdClickListener>> pingerClickBinding;
    public final Provider2<Binding<AdClickListener>> relayClickBinding;
    public final Provider2<Binding<AdClickListener>> viewabilityClickBinding;
    public final Provider2<Set<Binding<AdClickListener>>> clickListeners;
    public final Provider2<AdClickEmitter> clickEmitterProvider;
    public final Provider2<FrameTracker> frameTrackerProvider;
    public final Provider2<Binding<AdLifecycleListener>> frameLifecycleBinding;
    public final Provider2<Binding<AdLifecycleListener>> pingerLifecycleBinding;
    public final Provider2<Binding<AdLifecycleListener>> relayLifecycleBinding;
    public final Provider2<Binding<AdDisplayListener>> relayDisplayBinding;
    public final Provider2<Set<Binding<AdDisplayListener>>> displayListeners;
    public final Provider2<AdDisplayMonitor> displayMonitorProvider;
    public final Provider2<Binding<AdLifecycleListener>> displayLifecycleBinding;
    public final Provider2<Binding<AdLifecycleListener>> viewabilityLifecycleBinding;
    public final Provider2<Set<Binding<AdLifecycleListener>>> viewabilityLifecycleListeners;
    public final Provider2<Set<Binding<AdLifecycleListener>>> lifecycleListeners;
    public final Provider2<AdLifecycleEmitter> lifecycleEmitterProvider;
    public final Provider2<RenderListener> renderListenerProvider;
    public final Provider2<Binding<RenderListener>> renderBinding;
    public final Provider2<Set<Binding<RenderListener>>> renderListeners;
    public final Provider2<RenderEmitter> renderEmitterProvider;
    public final Provider2<Binding<AdImpressionListener>> relayImpressionBinding;
    public final Provider2<Set<Binding<AdImpressionListener>>> impressionListeners;
    public final Provider2<AdImpressionEmitter> impressionEmitterProvider;
    public final Provider2<Binding<AdOverlayListener>> relayOverlayBinding;
    public final Provider2<Binding<AdOverlayListener>> displayOverlayBinding;
    public final Provider2<Set<Binding<AdOverlayListener>>> overlayListeners;
    public final Provider2<AdOverlayEmitter> overlayEmitterProvider;
    public final Provider2<AdStateCoordinator> stateCoordinatorProvider;
    public final Provider2<Binding<AdShownListener>> trackerShownBinding;
    public final Provider2<FailureEventAdapter> failureEventAdapterProvider;
    public final Provider2<Binding<AppEventListener>> adapterAppEventBinding;
    public final Provider2<Binding<AppEventListener>> relayAppEventBinding;
    public final Provider2<Set<Binding<AppEventListener>>> appEventListeners;
    public final Provider2<AppEventEmitter> appEventEmitterProvider;
    public final Provider2<Set<Binding<PlaybackController.Callback>>> playbackCallbacks;
    public final Provider2<PlaybackEmitter> playbackEmitterProvider;
    public final Provider2<Binding<AdMetadataListener>> pingerMetadataBinding;
    public final Provider2<Set<Binding<AdMetadataListener>>> metadataListeners;
    public final Provider2<AdMetadataEmitter> metadataEmitterProvider;
    public final Provider2<Binding<AdVisibilityListener>> relayVisibilityBinding;
    public final Provider2<Binding<AdVisibilityListener>> viewabilityVisibilityBinding;
    public final Provider2<Set<Binding<AdVisibilityListener>>> visibilityListeners;
    public final Provider2<AdVisibilityEmitter> visibilityEmitterProvider;
    public final Provider2<Binding<AdRefreshListener>> pingerRefreshBinding;
    public final Provider2<Set<Binding<AdRefreshListener>>> refreshListeners;
    public final Provider2<AdRefreshScheduler> refreshSchedulerProvider;
    /**
     * Set-valued, built from viewModule and the state coordinator; it joins the set list of the
     * shown listeners, while frameShownBinding, shownPingerBinding and viewabilityShownBinding
     * join the single-binding list.
     */
    public final Provider2<Set<Binding<AdShownListener>>> coordinatorShownListeners;
    public final Provider2<Binding<AdShownListener>> frameShownBinding;
    public final Provider2<Binding<AdShownListener>> shownPingerBinding;
    public final Provider2<Binding<AdShownListener>> viewabilityShownBinding;
    public final Provider2<Set<Binding<AdShownListener>>> shownListeners;
    public final Provider2<AdShownEmitter> shownEmitterProvider;
    public final Provider2<String> adUnitIdProvider;
    public final Provider2<AdRequestLogger> requestLoggerProvider;
    public final Provider2<Set<Binding<RewardListener>>> rewardListeners;
    public final Provider2<RewardEmitter> rewardEmitterProvider;
    public final Provider2<AdEventContext> eventContextProvider;
    public final Provider2<ViewContainer> viewContainerProvider;
    public final Provider2<AdViewListener> adViewListenerProvider;
    public final Provider2<AdRenderer> adRendererProvider;
    /**
     * Holds the banner controller factory; adControllerProvider is built over it together with
     * viewModule, and this field is never wrapped in DoubleCheckProvider.
     */
    public final Provider2 bannerControllerProvider;
    public final Provider2<AdController> adControllerProvider;
    public final Provider2<Set<Binding<AdActivityListener>>> coordinatorActivityListeners;
    public final Provider2<MeasurementSession> measurementSessionProvider;
    /**
     * Wrapped provider over the measurement session; measurementActivityBinding takes it with
     * viewModule and the UI executor, so activity events reach this one wrapper.
     */
    public final Provider2<MeasurementTracker> measurementTrackerProvider;
    public final Provider2<Binding<AdActivityListener>> measurementActivityBinding;
    public final Provider2<Set<Binding<AdActivityListener>>> viewabilityActivityListeners;
    public final Provider2<Set<Binding<AdActivityListener>>> activityListeners;
    public final Provider2<AdActivityEmitter> activityEmitterProvider;
    public final Provider2<MeasurementClient> measurementClientProvider;
    public final Provider2<VideoTracker> videoTrackerProvider;
    public final Provider2<Binding<AdUnloadListener>> unloadBinding;
    public final Provider2<Set<Binding<AdUnloadListener>>> unloadListeners;
    public final Provider2<AdUnloadEmitter> unloadEmitterProvider;
    /**
     * Assigned last because its factory takes 17 providers drawn from nearly every earlier stage,
     * including the click, failure, activity, unload and impression emitters, the viewability
     * manager, the video tracker and the measurement client, all of which must already exist.
     */
    public final Provider2<AdEventHub> eventHubProvider;

    /**
     * Builds the provider graph in dependency order: factories receive provider objects, not
     * values, so each provider is created only after every provider it takes. The one cycle,
     * between renderer and controller, is broken with a DelegateFactory filled in later. This
     * constructor itself calls no get(), so it creates wiring only and resolves no dependencies.
     */
    public AdComponentImpl(CoreModule coreModule, AdsComponent4 appModule, SdkConfig sdkConfig, ModuleConfig viewModule) {
        this.coreModule = coreModule;
        this.appModule = appModule;
        listenerModule = new ListenerModule();
        interactionModule = new InteractionModule();
        this.viewModule = viewModule;
        this.sdkConfig = sdkConfig;
        videoModule = new VideoModule();
        this.measurementModule = new MeasurementModule();
        // Every provider built straight from sdkConfig (this one, serverTransactionProvider,
        // serverResponseProvider and adUnitIdProvider) is left unwrapped, unlike most providers in
        // this constructor.
        adConfigurationProvider = new AdConfigurationFactory(sdkConfig);
        Provider2<Context> contextProvider = appModule.contextProvider;
        Provider2<SettingsStore> settingsStoreProvider = coreModule.settingsStoreProvider;
        Provider2 trackerFactory = new AdEventTrackerFactory(contextProvider, adConfigurationProvider, settingsStoreProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Wrap pattern used throughout: the factory is wrapped in DoubleCheckProvider unless it
        // already is one, so a provider never receives two wrappers. The wrapped result, not the
        // bare factory, is what later factories receive, here trackerLoadBinding and
        // trackerShownBinding.
        this.adEventTrackerProvider = !(trackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackerFactory) : trackerFactory;
        Provider2 trackerLoadFactory = new TrackerLoadBindingFactory(listenerModule, this.adEventTrackerProvider);
        this.trackerLoadBinding = !(trackerLoadFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(trackerLoadFactory) : trackerLoadFactory;
        Provider2<SessionStore> sessionStoreProvider = coreModule.sessionStoreProvider;
        SessionTrackerFactory sessionTrackerFactory = new SessionTrackerFactory(sessionStoreProvider);
        // The (Object) cast makes the instanceof test legal whatever the declared factory type is
        // related to; the result is the same wrap-unless-already-wrapped test used with the raw
        // Provider2 locals.
        sessionTrackerProvider = (Object) sessionTrackerFactory instanceof DoubleCheckProvider ? sessionTrackerFactory : new DoubleCheckProvider<>(sessionTrackerFactory);
        Provider2 adJsonFactory = new AdJsonFactory(adConfigurationProvider);
        this.adJsonProvider = !(adJsonFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(adJsonFactory) : adJsonFactory;
        Provider2<zzcgz> versionInfoProvider = coreModule.versionInfoProvider;
        // Singleton instances taken from holders (ViewabilityParamsHolder,
        // TimeProviderFactoryHolder, UiExecutorFactoryHolder) are used as-is instead of being
        // constructed here.
        ViewabilityParamsFactory viewabilityParamsFactory = ViewabilityParamsHolder.INSTANCE;
        // Takes the wrapped adJsonProvider, so adJsonProvider must be assigned above this line;
        // the resulting config then feeds both the viewability logger and the viewability reporter
        // built next.
        Provider2 viewabilityConfigFactory = new ViewabilityConfigFactory(adConfigurationProvider, versionInfoProvider, this.adJsonProvider, viewabilityParamsFactory);
        viewabilityConfigProvider = !(viewabilityConfigFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityConfigFactory) : viewabilityConfigFactory;
        Provider2<Context> appContextProvider = appModule.appContextProvider;
        ViewabilityLoggerFactory viewabilityLoggerFactory = new ViewabilityLoggerFactory(appContextProvider, viewabilityConfigProvider);
        this.viewabilityLoggerProvider = (Object) viewabilityLoggerFactory instanceof DoubleCheckProvider ? viewabilityLoggerFactory : new DoubleCheckProvider<>(viewabilityLoggerFactory);
        TimeProviderFactory timeProviderFactory = TimeProviderFactoryHolder.INSTANCE;
        ViewabilityReporterFactory viewabilityReporterFactory = new ViewabilityReporterFactory(viewabilityConfigProvider, sessionTrackerProvider, (Provider2) timeProviderFactory);
        viewabilityReporterProvider = (Object) viewabilityReporterFactory instanceof DoubleCheckProvider ? viewabilityReporterFactory : new DoubleCheckProvider<>(viewabilityReporterFactory);
        Provider2<Executor> executorProvider = coreModule.executorProvider;
        Provider2<Clock> clockProvider = coreModule.clockProvider;
        // Combines session tracker, logger, core executor, reporter and clock; this one wrapper
        // later backs the viewability load, lifecycle and activity listener sets and is also
        // passed to the event hub.
        Provider2 viewabilityManagerFactory = new ViewabilityManagerFactory(sessionTrackerProvider, this.viewabilityLoggerProvider, executorProvider, viewabilityReporterProvider, clockProvider);
        this.viewabilityManagerProvider = !(viewabilityManagerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityManagerFactory) : viewabilityManagerFactory;
        // uiExecutorFactory is cast to a raw Provider2 at each use; the viewability, pinger,
        // display, render and measurement bindings below take it, whereas each relay binding takes
        // coreModule.executorProvider instead.
        UiExecutorFactory uiExecutorFactory = UiExecutorFactoryHolder.INSTANCE;
        Provider2 viewabilityLoadListenersFactory = new ViewabilityLoadListenersFactory(this.viewabilityManagerProvider, (Provider2) uiExecutorFactory, this.adJsonProvider);
        viewabilityLoadListeners = !(viewabilityLoadListenersFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityLoadListenersFactory) : viewabilityLoadListenersFactory;
        // Left unwrapped, as are interactionTrackerProvider and interactionLoadBinding built from
        // it; the same frameInfoProvider later reaches the frame tracker and banner controller
        // factories.
        this.frameInfoProvider = new FrameInfoFactory(viewModule);
        interactionTrackerProvider = new InteractionTrackerFactory(this.frameInfoProvider);
        interactionLoadBinding = new InteractionLoadBindingFactory(interactionModule, interactionTrackerProvider);
        int initialSize = SetFactory.INITIAL_SIZE;
        // Capacities match the adds below: 2 single bindings (tracker, interaction) and 3 sets
        // (two from appModule plus the viewability set). SetFactory takes the single-binding list
        // first and the set list second, the argument order used for every listener set here.
        ArrayList loadBindings = new ArrayList<>(2);
        Provider2<JSONObject> adJson = this.adJsonProvider;
        ArrayList loadListenerSets = new ArrayList<>(3);
        loadListenerSets.add(appModule.firstLoadListeners);
        loadListenerSets.add(appModule.secondLoadListeners);
        loadBindings.add(this.trackerLoadBinding);
        loadListenerSets.add(viewabilityLoadListeners);
        loadBindings.add(interactionLoadBinding);
        loadListeners = new SetFactory<>(loadBindings, loadListenerSets);
        Provider2 loadEmitterFactory = new AdLoadEmitterFactory(loadListeners);
        loadEmitterProvider = !(loadEmitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(loadEmitterFactory) : loadEmitterFactory;
        Provider2 relayFactory = EventRelayFactory.INSTANCE;
        // This one relay wrapper is shared by each Relay*BindingFactory below, reached through
        // this field or the locals eventRelay and relay, and by AdEventContextFactory, so every
        // event type reaches the same relay wrapper.
        this.eventRelayProvider = !(relayFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(relayFactory) : relayFactory;
        Provider2<Executor> relayFailureExecutor = coreModule.executorProvider;
        RelayFailureBindingFactory relayFailureFactory = new RelayFailureBindingFactory(this.eventRelayProvider, relayFailureExecutor);
        relayFailureBinding = (Object) relayFailureFactory instanceof DoubleCheckProvider ? relayFailureFactory : new DoubleCheckProvider<>(relayFailureFactory);
        this.serverTransactionProvider = new ServerTransactionFactory(sdkConfig);
        serverResponseProvider = new ServerResponseFactory(sdkConfig);
        Provider2<Flags> flagsProvider = coreModule.flagsProvider;
        Provider2<AppInfo> appInfoProvider = coreModule.appInfoProvider;
        // Combines flags, app info, ad configuration and server response; the wrapped result is
        // one of the inputs of the viewability tracker.
        Provider2 responseMetadataFactory = new ResponseMetadataFactory(flagsProvider, appInfoProvider, adConfigurationProvider, serverResponseProvider);
        responseMetadataProvider = !(responseMetadataFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(responseMetadataFactory) : responseMetadataFactory;
        adViewProvider = new AdViewFactory(viewModule);
        Provider2<Context> trackerContextProvider = appModule.appContextProvider;
        Provider2<Executor> trackerExecutor = coreModule.executorProvider;
        Provider2<ScheduledExecutorService> scheduledExecutorProvider = coreModule.scheduledExecutorProvider;
        Provider2<VisibilitySettings> visibilitySettingsProvider = appModule.visibilitySettingsProvider;
        // These locals alias fields and module providers assigned above; relayFailure, frameInfo,
        // viewabilityManager and eventRelay are read further down when the failure set, frame
        // tracker, lifecycle listeners and relay bindings are built.
        Provider2<ViewabilityManager> viewabilityManager = this.viewabilityManagerProvider;
        Provider2<ScreenState> screenStateProvider = coreModule.screenStateProvider;
        Provider2<DisplayInfo> displayInfoProvider = appModule.displayInfoProvider;
        Provider2<EventRelay> eventRelay = this.eventRelayProvider;
        Provider2<PowerState> powerStateProvider = coreModule.powerStateProvider;
        Provider2<Binding<AdFailureListener>> relayFailure = relayFailureBinding;
        Provider2<FrameInfo> frameInfo = this.frameInfoProvider;
        Provider2<ServerTransaction> serverTransaction;
        // The assignment inside the argument list also stores serverTransactionProvider in the
        // local serverTransaction, which EventPingerFactory and AttributionReporterFactory reuse.
        // This factory takes the UI executor, the core executor and the scheduled executor,
        // together with view, screen, display and power state.
        Provider2 viewabilityTrackerFactory = new ViewabilityTrackerFactory(trackerContextProvider, (Provider2) uiExecutorFactory, trackerExecutor, scheduledExecutorProvider, serverTransaction = this.serverTransactionProvider, adConfigurationProvider, visibilitySettingsProvider, responseMetadataProvider, adViewProvider, screenStateProvider, displayInfoProvider, powerStateProvider);
        // This single tracker wrapper backs the viewability failure, click, lifecycle, visibility
        // and shown bindings below, and shownEmitter also reads it directly.
        viewabilityTrackerProvider = !(viewabilityTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityTrackerFactory) : viewabilityTrackerFactory;
        viewabilityFailureBinding = new ViewabilityFailureBindingFactory(viewabilityTrackerProvider, (Provider2) uiExecutorFactory);
        // Failure listeners: 3 single bindings (appModule.failureListener, the relay binding, the
        // viewability binding) and 2 sets from appModule, matching the capacities 3 and 2.
        ArrayList failureBindings = new ArrayList<>(3);
        ArrayList failureListenerSets = new ArrayList<>(2);
        failureBindings.add(appModule.failureListener);
        failureListenerSets.add(appModule.firstFailureListeners);
        failureListenerSets.add(appModule.secondFailureListeners);
        failureBindings.add(relayFailure);
        failureBindings.add(viewabilityFailureBinding);
        failureListeners = new SetFactory<>(failureBindings, failureListenerSets);
        Provider2 failureEmitterFactory = new AdFailureEmitterFactory(failureListeners);
        failureEmitterProvider = !(failureEmitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(failureEmitterFactory) : failureEmitterFactory;
        Provider2<Context> pingerContextProvider = appModule.appContextProvider;
        Provider2<PingClient> pingClientProvider = coreModule.pingClientProvider;
        Provider2<DeviceIdentifiers> deviceIdentifiersProvider = coreModule.deviceIdentifiersProvider;
        Provider2<Flags> pingerFlagsProvider = coreModule.flagsProvider;
        // Shares serverTransaction and adConfigurationProvider with the attribution reporter built
        // next; the wrapped pinger, paired with that reporter and the UI executor, then backs the
        // click, lifecycle, metadata and refresh pinger bindings.
        Provider2 eventPingerFactory = new EventPingerFactory(pingerContextProvider, pingClientProvider, deviceIdentifiersProvider, serverTransaction, adConfigurationProvider, pingerFlagsProvider);
        this.eventPingerProvider = !(eventPingerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(eventPingerFactory) : eventPingerFactory;
        Provider2<Context> reporterContextProvider = appModule.appContextProvider;
        Provider2<PingClient> reporterPingClientProvider = coreModule.pingClientProvider;
        Provider2<Flags> reporterFlagsProvider = coreModule.flagsProvider;
        Provider2<ConsentState> consentStateProvider = coreModule.consentStateProvider;
        Provider2<String> clientVersionProvider = appModule.clientVersionProvider;
        AttributionReporterFactory attributionReporterFactory;
        attributionReporterFactory = new AttributionReporterFactory(reporterContextProvider, reporterPingClientProvider, serverTransaction, adConfigurationProvider, reporterFlagsProvider, consentStateProvider, clientVersionProvider);
        attributionReporterProvider = (Object) attributionReporterFactory instanceof DoubleCheckProvider ? attributionReporterFactory : new DoubleCheckProvider<>(attributionReporterFactory);
        Provider2 pingerClickFactory = new PingerClickBindingFactory(this.eventPingerProvider, (Provider2) uiExecutorFactory, attributionReporterProvider);
        pingerClickBinding = !(pingerClickFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pingerClickFactory) : pingerClickFactory;
        Provider2<Executor> relayClickExecutor = coreModule.executorProvider;
        Provider2<EventRelay> relay;
        // The assignment inside the call stores the relay provider in relay, which the lifecycle,
        // display, impression, overlay and app-event relay bindings reuse.
        Provider2 relayClickFactory = new RelayClickBindingFactory(relay = eventRelay, relayClickExecutor);
        relayClickBinding = !(relayClickFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(relayClickFactory) : relayClickFactory;
        viewabilityClickBinding = new ViewabilityClickBindingFactory(viewabilityTrackerProvider, (Provider2) uiExecutorFactory);
        // Click listeners: 5 single bindings (two appModule click listeners, then pinger, relay
        // and viewability) and 2 appModule sets, matching the capacities 5 and 2.
        ArrayList clickBindings = new ArrayList<>(5);
        ArrayList clickListenerSets = new ArrayList<>(2);
        clickBindings.add(appModule.firstClickListener);
        clickBindings.add(appModule.secondClickListener);
        clickListenerSets.add(appModule.firstClickListeners);
        clickListenerSets.add(appModule.secondClickListeners);
        clickBindings.add(pingerClickBinding);
        clickBindings.add(relayClickBinding);
        clickBindings.add(viewabilityClickBinding);
        clickListeners = new SetFactory<>(clickBindings, clickListenerSets);
        Provider2 clickEmitterFactory = new AdClickEmitterFactory(clickListeners);
        clickEmitterProvider = !(clickEmitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(clickEmitterFactory) : clickEmitterFactory;
        Provider2<Context> frameContextProvider = appModule.appContextProvider;
        Provider2<zzcgz> frameVersionInfoProvider = coreModule.versionInfoProvider;
        // The wrapped frame tracker is taken, with viewModule, by both frameLifecycleBinding and
        // frameShownBinding, and shownEmitter reads it directly, so lifecycle and shown events
        // reach the same wrapper.
        Provider2 frameTrackerFactory = new FrameTrackerFactory(frameContextProvider, frameInfo, adConfigurationProvider, frameVersionInfoProvider);
        this.frameTrackerProvider = !(frameTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(frameTrackerFactory) : frameTrackerFactory;
        this.frameLifecycleBinding = new FrameLifecycleBindingFactory(viewModule, this.frameTrackerProvider);
        Provider2 pingerLifecycleFactory = new PingerLifecycleBindingFactory(this.eventPingerProvider, (Provider2) uiExecutorFactory, attributionReporterProvider);
        pingerLifecycleBinding = !(pingerLifecycleFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pingerLifecycleFactory) : pingerLifecycleFactory;
        Provider2<Executor> relayLifecycleExecutor = coreModule.executorProvider;
        Provider2 relayLifecycleFactory = new RelayLifecycleBindingFactory(relay, relayLifecycleExecutor);
        relayLifecycleBinding = !(relayLifecycleFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(relayLifecycleFactory) : relayLifecycleFactory;
        Provider2<Executor> relayDisplayExecutor = coreModule.executorProvider;
        Provider2 relayDisplayFactory = new RelayDisplayBindingFactory(relay, relayDisplayExecutor);
        relayDisplayBinding = !(relayDisplayFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(relayDisplayFactory) : relayDisplayFactory;
        Provider2<FrameTracker> frameTracker = this.frameTrackerProvider;
        // Display listeners: 1 single binding (relay) and 1 set (appModule.displayListeners). The
        // display monitor built over this set then feeds the display lifecycle and display overlay
        // bindings through the UI executor.
        ArrayList displayBindings = new ArrayList<>(1);
        ArrayList displayListenerSets = new ArrayList<>(1);
        displayListenerSets.add(appModule.displayListeners);
        displayBindings.add(relayDisplayBinding);
        this.displayListeners = new SetFactory<>(displayBindings, displayListenerSets);
        Provider2 displayMonitorFactory = new AdDisplayMonitorFactory(this.displayListeners, adConfigurationProvider);
        displayMonitorProvider = !(displayMonitorFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(displayMonitorFactory) : displayMonitorFactory;
        displayLifecycleBinding = new DisplayLifecycleBindingFactory(displayMonitorProvider, (Provider2) uiExecutorFactory);
        viewabilityLifecycleBinding = new ViewabilityLifecycleBindingFactory(viewabilityTrackerProvider, (Provider2) uiExecutorFactory);
        // Set-valued like the viewability load set, built from the same viewability manager and ad
        // JSON providers, so it joins the lifecycle set list rather than the single bindings.
        Provider2 viewabilityLifecycleFactory = new ViewabilityLifecycleListenersFactory(viewabilityManager, (Provider2) uiExecutorFactory, adJson);
        viewabilityLifecycleListeners = !(viewabilityLifecycleFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityLifecycleFactory) : viewabilityLifecycleFactory;
        // Lifecycle listeners: 7 single bindings (two appModule, then frame, pinger, relay,
        // display and viewability) and 3 sets (two appModule, then the viewability set), matching
        // the capacities 7 and 3.
        ArrayList lifecycleBindings = new ArrayList<>(7);
        Provider2<EventPinger> eventPinger = this.eventPingerProvider;
        ArrayList lifecycleListenerSets = new ArrayList<>(3);
        lifecycleBindings.add(this.appModule.firstLifecycleListener);
        lifecycleBindings.add(this.appModule.secondLifecycleListener);
        lifecycleListenerSets.add(this.appModule.firstLifecycleListeners);
        lifecycleListenerSets.add(this.appModule.secondLifecycleListeners);
        lifecycleBindings.add(this.frameLifecycleBinding);
        lifecycleBindings.add(pingerLifecycleBinding);
        lifecycleBindings.add(relayLifecycleBinding);
        lifecycleBindings.add(displayLifecycleBinding);
        lifecycleBindings.add(viewabilityLifecycleBinding);
        lifecycleListenerSets.add(viewabilityLifecycleListeners);
        lifecycleListeners = new SetFactory<>(lifecycleBindings, lifecycleListenerSets);
        Provider2 lifecycleEmitterFactory = new AdLifecycleEmitterFactory(lifecycleListeners);
        lifecycleEmitterProvider = !(lifecycleEmitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(lifecycleEmitterFactory) : lifecycleEmitterFactory;
        Provider2<AppInfo> renderAppInfoProvider = this.coreModule.appInfoProvider;
        // The render listener is built from ad configuration and app info; the render set then
        // holds its one binding plus appModule.renderListeners, and the resulting render emitter
        // is later passed to the banner controller.
        Provider2 renderListenerFactory = new RenderListenerFactory(adConfigurationProvider, renderAppInfoProvider);
        renderListenerProvider = !(renderListenerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(renderListenerFactory) : renderListenerFactory;
        renderBinding = new RenderBindingFactory(renderListenerProvider, (Provider2) uiExecutorFactory);
        ArrayList renderBindings = new ArrayList<>(1);
        ArrayList renderListenerSets = new ArrayList<>(1);
        renderListenerSets.add(this.appModule.renderListeners);
        renderBindings.add(renderBinding);
        renderListeners = new SetFactory<>(renderBindings, renderListenerSets);
        RenderEmitterFactory renderEmitterFactory = new RenderEmitterFactory(renderListeners);
        renderEmitterProvider = (Object) renderEmitterFactory instanceof DoubleCheckProvider ? renderEmitterFactory : new DoubleCheckProvider<>(renderEmitterFactory);
        Provider2<Executor> impressionExecutor = this.coreModule.executorProvider;
        Provider2 relayImpressionFactory = new RelayImpressionBindingFactory(relay, impressionExecutor);
        relayImpressionBinding = !(relayImpressionFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(relayImpressionFactory) : relayImpressionFactory;
        // Impression listeners: 1 relay binding and 1 appModule set; the emitter built here is
        // later one of the event hub's inputs.
        ArrayList impressionBindings = new ArrayList<>(1);
        ArrayList impressionListenerSets = new ArrayList<>(1);
        impressionListenerSets.add(this.appModule.impressionListeners);
        impressionBindings.add(relayImpressionBinding);
        impressionListeners = new SetFactory<>(impressionBindings, impressionListenerSets);
        Provider2 impressionEmitterFactory = new AdImpressionEmitterFactory(impressionListeners);
        impressionEmitterProvider = !(impressionEmitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(impressionEmitterFactory) : impressionEmitterFactory;
        Provider2<Executor> overlayExecutor = this.coreModule.executorProvider;
        Provider2 relayOverlayFactory = new RelayOverlayBindingFactory(relay, overlayExecutor);
        relayOverlayBinding = !(relayOverlayFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(relayOverlayFactory) : relayOverlayFactory;
        displayOverlayBinding = new DisplayOverlayBindingFactory(displayMonitorProvider, (Provider2) uiExecutorFactory);
        // Overlay listeners: 2 single bindings (relay, display) and 1 appModule set; the display
        // binding comes from the same display monitor that the lifecycle set uses.
        ArrayList overlayBindings = new ArrayList<>(2);
        ArrayList overlayListenerSets = new ArrayList<>(1);
        overlayListenerSets.add(this.appModule.overlayListeners);
        overlayBindings.add(relayOverlayBinding);
        overlayBindings.add(displayOverlayBinding);
        overlayListeners = new SetFactory<>(overlayBindings, overlayListenerSets);
        Provider2 overlayEmitterFactory = new AdOverlayEmitterFactory(overlayListeners);
        overlayEmitterProvider = !(overlayEmitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(overlayEmitterFactory) : overlayEmitterFactory;
        // The state coordinator takes the lifecycle and overlay emitters, so both must exist
        // first; its own wrapper then backs coordinatorShownListeners and
        // coordinatorActivityListeners, and shownEmitter reads it directly.
        AdStateCoordinatorFactory coordinatorFactory = new AdStateCoordinatorFactory(adConfigurationProvider, lifecycleEmitterProvider, overlayEmitterProvider);
        stateCoordinatorProvider = (Object) coordinatorFactory instanceof DoubleCheckProvider ? coordinatorFactory : new DoubleCheckProvider<>(coordinatorFactory);
        TrackerShownBindingFactory trackerShownFactory = new TrackerShownBindingFactory(listenerModule, this.adEventTrackerProvider);
        trackerShownBinding = (Object) trackerShownFactory instanceof DoubleCheckProvider ? trackerShownFactory : new DoubleCheckProvider<>(trackerShownFactory);
        // The adapter is built over the wrapped failure emitter; the app-event set then includes a
        // binding built from this adapter alongside the relay binding and the appModule set.
        Provider2 failureAdapterFactory = new FailureEventAdapterFactory(failureEmitterProvider);
        failureEventAdapterProvider = !(failureAdapterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(failureAdapterFactory) : failureAdapterFactory;
        adapterAppEventBinding = new AdapterAppEventBindingFactory(listenerModule, failureEventAdapterProvider);
        Provider2<Executor> appEventExecutor = this.coreModule.executorProvider;
        Provider2 relayAppEventFactory = new RelayAppEventBindingFactory(relay, appEventExecutor);
        this.relayAppEventBinding = !(relayAppEventFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(relayAppEventFactory) : relayAppEventFactory;
        ArrayList appEventBindings = new ArrayList<>(2);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(this.appModule.appEventListeners);
        appEventBindings.add(adapterAppEventBinding);
        appEventBindings.add(this.relayAppEventBinding);
        this.appEventListeners = new SetFactory<>(appEventBindings, appEventListenerSets);
        AppEventEmitterFactory appEventEmitterFactory = new AppEventEmitterFactory(this.appEventListeners);
        this.appEventEmitterProvider = (Object) appEventEmitterFactory instanceof DoubleCheckProvider ? appEventEmitterFactory : new DoubleCheckProvider<>(appEventEmitterFactory);
        // Playback has no single bindings, so an empty list is passed; its only source is
        // appModule.playbackCallbacks.
        List playbackBindings = Collections.emptyList();
        ArrayList playbackCallbackSets = new ArrayList<>(1);
        playbackCallbackSets.add(this.appModule.playbackCallbacks);
        playbackCallbacks = new SetFactory<>(playbackBindings, playbackCallbackSets);
        Provider2 playbackEmitterFactory = new PlaybackEmitterFactory(playbackCallbacks);
        playbackEmitterProvider = !(playbackEmitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(playbackEmitterFactory) : playbackEmitterFactory;
        Provider2<EventPinger> pinger;
        // The assignment inside the call stores eventPinger in pinger, which the refresh binding
        // below reuses.
        Provider2 pingerMetadataFactory = new PingerMetadataBindingFactory(pinger = eventPinger, (Provider2) uiExecutorFactory, attributionReporterProvider);
        pingerMetadataBinding = !(pingerMetadataFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pingerMetadataFactory) : pingerMetadataFactory;
        ArrayList metadataBindings = new ArrayList<>(1);
        // Metadata is the reverse of playback: one pinger binding and an empty set list.
        List metadataListenerSets = Collections.emptyList();
        metadataBindings.add(pingerMetadataBinding);
        metadataListeners = new SetFactory<>(metadataBindings, metadataListenerSets);
        Provider2 metadataEmitterFactory = new AdMetadataEmitterFactory(metadataListeners);
        metadataEmitterProvider = !(metadataEmitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(metadataEmitterFactory) : metadataEmitterFactory;
        Provider2<Executor> visibilityExecutor = this.coreModule.executorProvider;
        Provider2 relayVisibilityFactory = new RelayVisibilityBindingFactory(this.eventRelayProvider, visibilityExecutor);
        this.relayVisibilityBinding = !(relayVisibilityFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(relayVisibilityFactory) : relayVisibilityFactory;
        viewabilityVisibilityBinding = new ViewabilityVisibilityBindingFactory(viewabilityTrackerProvider, (Provider2) uiExecutorFactory);
        ArrayList visibilityBindings = new ArrayList<>(2);
        ArrayList visibilityListenerSets = new ArrayList<>(1);
        visibilityListenerSets.add(this.appModule.visibilityListeners);
        visibilityBindings.add(this.relayVisibilityBinding);
        visibilityBindings.add(viewabilityVisibilityBinding);
        visibilityListeners = new SetFactory<>(visibilityBindings, visibilityListenerSets);
        // Left unwrapped and passed straight to AdRefreshSchedulerFactory, its only use in this
        // constructor.
        visibilityEmitterProvider = new AdVisibilityEmitterFactory(visibilityListeners);
        Provider2 pingerRefreshFactory = new PingerRefreshBindingFactory(pinger, (Provider2) uiExecutorFactory, attributionReporterProvider);
        pingerRefreshBinding = !(pingerRefreshFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(pingerRefreshFactory) : pingerRefreshFactory;
        ArrayList refreshBindings = new ArrayList<>(1);
        // Refresh listeners: one pinger binding and no sets; the scheduler built next also takes
        // the visibility emitter, the UI executor and coreModule's scheduled executor.
        List refreshListenerSets = Collections.emptyList();
        refreshBindings.add(pingerRefreshBinding);
        refreshListeners = new SetFactory<>(refreshBindings, refreshListenerSets);
        Provider2<ScheduledExecutorService> refreshScheduledExecutor = this.coreModule.scheduledExecutorProvider;
        Provider2 refreshSchedulerFactory = new AdRefreshSchedulerFactory(visibilityEmitterProvider, refreshListeners, (Provider2) uiExecutorFactory, refreshScheduledExecutor);
        this.refreshSchedulerProvider = !(refreshSchedulerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(refreshSchedulerFactory) : refreshSchedulerFactory;
        coordinatorShownListeners = new CoordinatorShownListenersFactory(viewModule, stateCoordinatorProvider);
        frameShownBinding = new FrameShownBindingFactory(viewModule, frameTracker);
        Provider2<Context> shownContextProvider = this.appModule.contextProvider;
        Provider2<zzcgz> shownVersionInfoProvider = this.coreModule.versionInfoProvider;
        Provider2<AdRequestInfo> requestInfoProvider = this.appModule.requestInfoProvider;
        Provider2<AppEventEmitter> appEventEmitter = this.appEventEmitterProvider;
        shownPingerBinding = new ShownPingerBindingFactory(viewModule, shownContextProvider, shownVersionInfoProvider, adConfigurationProvider, requestInfoProvider);
        this.viewabilityShownBinding = new ViewabilityShownBindingFactory(viewabilityTrackerProvider, (Provider2) uiExecutorFactory);
        // Shown listeners: 8 single bindings (four appModule, then frame, pinger, tracker and
        // viewability) and 4 sets (three appModule, then coordinator), matching the capacities 8
        // and 4. The fourth appModule binding is added after three sets, but the two lists are
        // separate, so only each list's own order matters.
        ArrayList shownBindings = new ArrayList<>(8);
        ArrayList shownListenerSets = new ArrayList<>(4);
        shownBindings.add(this.appModule.firstShownListener);
        shownBindings.add(this.appModule.secondShownListener);
        shownBindings.add(this.appModule.thirdShownListener);
        shownListenerSets.add(this.appModule.firstShownListeners);
        shownListenerSets.add(this.appModule.secondShownListeners);
        shownListenerSets.add(this.appModule.thirdShownListeners);
        shownBindings.add(this.appModule.fourthShownListener);
        shownListenerSets.add(coordinatorShownListeners);
        shownBindings.add(frameShownBinding);
        shownBindings.add(shownPingerBinding);
        shownBindings.add(trackerShownBinding);
        shownBindings.add(this.viewabilityShownBinding);
        shownListeners = new SetFactory<>(shownBindings, shownListenerSets);
        // Takes viewModule as well as the set, in line with shownEmitter(), which passes its own
        // hand-built set to viewModule.shownEmitter.
        shownEmitterProvider = new AdShownEmitterFactory(viewModule, shownListeners);
        this.adUnitIdProvider = new AdUnitIdFactory(sdkConfig);
        Provider2<ClientInfo> clientInfoProvider = this.appModule.clientInfoProvider;
        // Built from ad configuration, ad unit id, client info and server response, the same four
        // inputs adController passes to new AdRequestLogger by hand.
        requestLoggerProvider = new AdRequestLoggerFactory(adConfigurationProvider, this.adUnitIdProvider, clientInfoProvider, serverResponseProvider);
        ArrayList rewardBindings = new ArrayList<>(1);
        ArrayList rewardListenerSets = new ArrayList<>(1);
        rewardListenerSets.add(this.appModule.rewardListeners);
        rewardBindings.add(this.appModule.rewardListener);
        // Reward listeners: 1 appModule binding and 1 appModule set.
        rewardListeners = new SetFactory<>(rewardBindings, rewardListenerSets);
        rewardEmitterProvider = new RewardEmitterFactory(rewardListeners);
        Provider2<AdResponseParser> responseParserProvider = this.appModule.responseParserProvider;
        // Takes eight providers, in the same argument order that adController uses when it builds
        // an AdEventContext from plain values.
        eventContextProvider = new AdEventContextFactory(this.serverTransactionProvider, adConfigurationProvider, loadEmitterProvider, shownEmitterProvider, responseParserProvider, requestLoggerProvider, this.eventRelayProvider, rewardEmitterProvider);
        viewContainerProvider = new ViewContainerFactory(viewModule);
        adViewListenerProvider = new AdViewListenerFactory(viewModule);
        // Created empty so bannerControllerProvider can take it before the renderer factory
        // exists; the setDelegate call below fills it only after adControllerProvider has been
        // built.
        adRendererProvider = new DelegateFactory<>();
        Provider2<Context> controllerContextProvider = this.appModule.contextProvider;
        Provider2<AppSettings> appSettingsProvider = this.appModule.appSettingsProvider;
        Provider2<Executor> controllerExecutor = this.coreModule.executorProvider;
        // Ten inputs, matching the ten arguments adController passes to the BannerAdController
        // constructor, with adRendererProvider still empty at this point.
        bannerControllerProvider = new BannerAdControllerFactory(eventContextProvider, controllerContextProvider, viewContainerProvider, adViewProvider, this.frameInfoProvider, adViewListenerProvider, appSettingsProvider, renderEmitterProvider, adRendererProvider, controllerExecutor);
        adControllerProvider = new AdControllerFactory(viewModule, bannerControllerProvider);
        Provider2<Context> rendererContextProvider = this.appModule.contextProvider;
        Provider2<RenderingSettings> renderingSettingsProvider = this.appModule.renderingSettingsProvider;
        Provider2<AdRequestInfo> rendererRequestInfoProvider = this.appModule.requestInfoProvider;
        // The renderer depends on the controller, which in turn receives the renderer lazily.
        DelegateFactory.setDelegate(adRendererProvider, new AdRendererFactory(rendererContextProvider, renderingSettingsProvider, rendererRequestInfoProvider, adControllerProvider));
        coordinatorActivityListeners = new CoordinatorActivityListenersFactory(viewModule, stateCoordinatorProvider);
        Provider2<Context> sessionContextProvider = this.appModule.appContextProvider;
        Provider2<AdRequestInfo> sessionRequestInfoProvider = this.appModule.requestInfoProvider;
        // The measurement session is built from viewModule, app context and request info; its
        // wrapped tracker then feeds the measurement activity binding through the UI executor.
        measurementSessionProvider = new MeasurementSessionFactory(viewModule, sessionContextProvider, sessionRequestInfoProvider);
        Provider2 measurementTrackerFactory = new MeasurementTrackerFactory(measurementSessionProvider);
        measurementTrackerProvider = !(measurementTrackerFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(measurementTrackerFactory) : measurementTrackerFactory;
        measurementActivityBinding = new MeasurementActivityBindingFactory(viewModule, measurementTrackerProvider, (Provider2) uiExecutorFactory);
        Provider2 viewabilityActivityFactory = new ViewabilityActivityListenersFactory(this.viewabilityManagerProvider, (Provider2) uiExecutorFactory, this.adJsonProvider);
        viewabilityActivityListeners = !(viewabilityActivityFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(viewabilityActivityFactory) : viewabilityActivityFactory;
        // Activity listeners: 1 single binding (measurement) and 3 sets (appModule, coordinator,
        // viewability), matching the capacities 1 and 3.
        ArrayList activityBindings = new ArrayList<>(1);
        ArrayList activityListenerSets = new ArrayList<>(3);
        activityListenerSets.add(this.appModule.activityListeners);
        activityListenerSets.add(coordinatorActivityListeners);
        activityBindings.add(measurementActivityBinding);
        activityListenerSets.add(viewabilityActivityListeners);
        activityListeners = new SetFactory<>(activityBindings, activityListenerSets);
        Provider2<Context> activityContextProvider = this.appModule.contextProvider;
        // Besides the activity set, the emitter takes the context and ad configuration providers.
        AdActivityEmitterFactory activityEmitterFactory = new AdActivityEmitterFactory(activityContextProvider, activityListeners, adConfigurationProvider);
        activityEmitterProvider = (Object) activityEmitterFactory instanceof DoubleCheckProvider ? activityEmitterFactory : new DoubleCheckProvider<>(activityEmitterFactory);
        Provider2<Context> measurementContextProvider = this.appModule.contextProvider;
        Provider2<zzcgz> measurementVersionInfoProvider = this.coreModule.versionInfoProvider;
        Provider2<MeasurementConfig> measurementConfigProvider = this.coreModule.measurementConfigProvider;
        // Built with the measurementModule created by this constructor; the wrapped client is
        // shared by the video tracker and the event hub.
        MeasurementClientFactory measurementClientFactory = new MeasurementClientFactory(this.measurementModule, measurementContextProvider, measurementVersionInfoProvider, adConfigurationProvider, measurementConfigProvider);
        measurementClientProvider = (Object) measurementClientFactory instanceof DoubleCheckProvider ? measurementClientFactory : new DoubleCheckProvider<>(measurementClientFactory);
        Provider2<Context> videoContextProvider = this.appModule.contextProvider;
        VideoTrackerFactory videoTrackerFactory = new VideoTrackerFactory(videoModule, videoContextProvider, measurementClientProvider);
        videoTrackerProvider = (Object) videoTrackerFactory instanceof DoubleCheckProvider ? videoTrackerFactory : new DoubleCheckProvider<>(videoTrackerFactory);
        Provider2<UnloadSource> unloadSourceProvider = this.appModule.unloadSourceProvider;
        // Unload listeners: 1 binding built from viewModule and appModule.unloadSourceProvider,
        // plus 1 appModule set.
        unloadBinding = new UnloadBindingFactory(viewModule, unloadSourceProvider);
        ArrayList unloadBindings = new ArrayList<>(1);
        ArrayList unloadListenerSets = new ArrayList<>(1);
        unloadListenerSets.add(this.appModule.unloadListeners);
        unloadBindings.add(unloadBinding);
        unloadListeners = new SetFactory<>(unloadBindings, unloadListenerSets);
        Provider2 unloadEmitterFactory = new AdUnloadEmitterFactory(unloadListeners);
        unloadEmitterProvider = !(unloadEmitterFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(unloadEmitterFactory) : unloadEmitterFactory;
        Provider2<PingSettings> pingSettingsProvider = this.appModule.pingSettingsProvider;
        Provider2<AdMetricsEmitter> metricsEmitterProvider = this.appModule.metricsEmitterProvider;
        Provider2<Executor> hubExecutor = this.coreModule.executorProvider;
        Provider2<ScreenState> hubScreenStateProvider = this.coreModule.screenStateProvider;
        Provider2<Flags> hubFlagsProvider = this.coreModule.flagsProvider;
        Provider2<AppInfo> hubAppInfoProvider = this.coreModule.appInfoProvider;
        Provider2<DeviceIdentifiers> hubDeviceIdentifiersProvider = this.coreModule.deviceIdentifiersProvider;
        Provider2<ConsentState> hubConsentStateProvider = this.coreModule.consentStateProvider;
        Provider2 eventHubFactory = new AdEventHubFactory(clickEmitterProvider, failureEmitterProvider, pingSettingsProvider, appEventEmitter, metricsEmitterProvider, hubExecutor, activityEmitterProvider, this.viewabilityManagerProvider, videoTrackerProvider, measurementClientProvider, hubScreenStateProvider, unloadEmitterProvider, hubFlagsProvider, hubAppInfoProvider, hubDeviceIdentifiersProvider,
                hubConsentStateProvider, impressionEmitterProvider);
        eventHubProvider = !(eventHubFactory instanceof DoubleCheckProvider) ? new DoubleCheckProvider<>(eventHubFactory) : eventHubFactory;
    }

    /**
     * Returns what the wrapped lifecycle emitter provider yields; its listeners are the 7 bindings
     * and 3 sets combined in the constructor.
     */
    @Override
    public final AdLifecycleEmitter lifecycleEmitter() {
        return lifecycleEmitterProvider.get();
    }

    /**
     * Builds a fresh shown emitter on each call instead of using shownEmitterProvider: it collects
     * listener bindings into a SetBuilder sized 12 and hands the built set to
     * viewModule.shownEmitter. eventBundle, adController and eventSnapshot each call it, so each
     * receives its own emitter and its own ShownPinger.
     */
    public final AdShownEmitter shownEmitter() {
        ModuleConfig viewModule = this.viewModule;
        int initialSize = ImmutableSet.INITIAL_SIZE;
        SetBuilder builder = new SetBuilder<>(12);
        // The three appModule bindings are resolved now through get() and cast to AdShownListener
        // bindings, so those providers run at each call of this method.
        builder.add((Binding<AdShownListener>) appModule.firstShownListener.get());
        builder.add((Binding<AdShownListener>) appModule.secondShownListener.get());
        builder.add((Binding<AdShownListener>) appModule.thirdShownListener.get());
        ShownTracker shownTracker = appModule.shownTrackerProvider.get();
        ListenerExecutor directExecutor = ListenerExecutors.DIRECT;
        // Each requireNonNull throws NullPointerException with the given message when its value is
        // null; DIRECT is checked once here and then used both for the shown tracker's listeners
        // and for the viewability tracker binding below.
        Objects.requireNonNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The shown tracker contributes a whole set of bindings, which is merged with addAll
        // rather than added as one element.
        Set trackerListeners = ShownTrackerModule.provideListeners(shownTracker, directExecutor);
        Objects.requireNonNull(trackerListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(trackerListeners);
        builder.addAll(appModule.commonModule.shownListeners);
        // The empty set is still null-checked and merged; merging it adds nothing to the builder.
        Set emptyListeners = Collections.emptySet();
        Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptyListeners);
        builder.add((Binding<AdShownListener>) appModule.fourthShownListener.get());
        AdStateCoordinator coordinator = stateCoordinatorProvider.get();
        ListenerExecutor mainExecutor;
        // The assignment inside the call stores MAIN in mainExecutor, which the ShownPinger
        // binding below reuses, so the coordinator and the pinger run on the same executor.
        Set coordinatorListeners = Collections.singleton(new Binding<>(coordinator, mainExecutor = ListenerExecutors.MAIN));
        Objects.requireNonNull(coordinatorListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(coordinatorListeners);
        FrameTracker frameTracker = frameTrackerProvider.get();
        // The frame tracker is the only listener bound to BACKGROUND in this method.
        builder.add(new Binding<>(frameTracker, ListenerExecutors.BACKGROUND));
        Context context = appModule.contextProvider.get();
        // The zzcgz value and the ad configuration are read directly from coreModule.versionModule
        // and sdkConfig, not through versionInfoProvider or adConfigurationProvider, and each is
        // null-checked.
        zzcgz versionInfo = coreModule.versionModule.versionInfo;
        Objects.requireNonNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
        AdConfiguration adConfiguration = sdkConfig.adConfiguration;
        Objects.requireNonNull(adConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        AdRequestInfo requestInfo = RequestInfoModule.provideRequestInfo(appModule.requestModule);
        // A new ShownPinger is constructed on every call, unlike the provider-built
        // shownPingerBinding placed in the constructor's shown set.
        builder.add(new Binding<>(new ShownPinger(context, versionInfo, adConfiguration, requestInfo), mainExecutor));
        // Comes from the same wrapped tracker provider that trackerLoadBinding uses, so shown and
        // load tracking share that wrapper.
        builder.add((Binding<AdShownListener>) trackerShownBinding.get());
        ViewabilityTracker viewabilityTracker = viewabilityTrackerProvider.get();
        builder.add(new Binding<>(viewabilityTracker, directExecutor));
        // The 12 sizing matches the calls made: eight add calls (three appModule bindings, the
        // fourth appModule binding, frame, pinger, tracker and viewability) plus four addAll calls
        // (tracker set, common set, empty set, coordinator set).
        return viewModule.shownEmitter(builder.build());
    }

    /**
     * Returns what the wrapped load emitter provider yields; its listeners are the tracker and
     * interaction bindings plus the two appModule sets and the viewability set.
     */
    @Override
    public final AdLoadEmitter loadEmitter() {
        return loadEmitterProvider.get();
    }

    /**
     * Gathers ten values in the positional order the AdEventBundle constructor takes; all but the
     * shown emitter and appModule's metrics emitter come from this component's providers, and
     * shownEmitter() builds a new shown emitter for this bundle.
     */
    @Override
    public final AdEventBundle eventBundle() {
        return new AdEventBundle(clickEmitterProvider.get(), impressionEmitterProvider.get(), lifecycleEmitterProvider.get(), failureEmitterProvider.get(), shownEmitter(), appModule.metricsEmitterProvider.get(), appEventEmitterProvider.get(), playbackEmitterProvider.get(), metadataEmitterProvider.get(), refreshSchedulerProvider.get());
    }

    /**
     * Builds a BannerAdController by hand on each call instead of through adControllerProvider: it
     * reads sdkConfig, viewModule and appModule fields directly, null-checks most of them, and
     * constructs new AdRequestLogger, RewardEmitter and AdEventContext objects each time.
     */
    @Override
    public final AdController adController() {
        ServerTransaction serverTransaction = sdkConfig.serverTransaction;
        // The checks run in the order the values are read, so if several config values are null
        // the first one reached here raises the NullPointerException and nothing is constructed.
        Objects.requireNonNull(serverTransaction, "Cannot return null from a non-@Nullable @Provides method");
        AdConfiguration adConfiguration = sdkConfig.adConfiguration;
        Objects.requireNonNull(adConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        AdLoadEmitter loadEmitter = loadEmitterProvider.get();
        // Each controller receives its own shown emitter, with its own listener set and
        // ShownPinger, because shownEmitter() builds a new one per call.
        AdShownEmitter shownEmitter = shownEmitter();
        AdResponseParser responseParser = appModule.commonModule.responseParser;
        // sdkConfig.adConfiguration is read and checked a second time for the logger; both reads
        // come from the same field.
        AdConfiguration loggerAdConfiguration = sdkConfig.adConfiguration;
        Objects.requireNonNull(loggerAdConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        String adUnitId = sdkConfig.adUnitId;
        ClientInfo clientInfo = appModule.clientInfoProvider.get();
        ServerResponse serverResponse = sdkConfig.serverResponse();
        // Same four inputs, in the same order, as AdRequestLoggerFactory in the constructor, with
        // adUnitId read from sdkConfig without a null check.
        AdRequestLogger requestLogger = new AdRequestLogger(loggerAdConfiguration, adUnitId, clientInfo, serverResponse);
        EventRelay eventRelay = eventRelayProvider.get();
        // The reward set is sized 2 for the two calls below: the common reward listeners merged as
        // a set and the reward tracker added as one binding on DIRECT.
        SetBuilder builder = new SetBuilder<>(2);
        builder.addAll(appModule.commonModule.rewardListeners);
        RewardTracker rewardTracker = appModule.rewardTrackerProvider.get();
        ListenerExecutor directExecutor = ListenerExecutors.DIRECT;
        Objects.requireNonNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new Binding<>(rewardTracker, directExecutor));
        ImmutableSet rewardBindings = builder.build();
        RewardEmitter rewardEmitter = new RewardEmitter(rewardBindings);
        // Argument order matches AdEventContextFactory in the constructor: transaction,
        // configuration, load emitter, shown emitter, parser, logger, relay and reward emitter.
        AdEventContext eventContext = new AdEventContext(serverTransaction, adConfiguration, loadEmitter, shownEmitter, responseParser, requestLogger, eventRelay, rewardEmitter);
        Context context = appModule.contextProvider.get();
        ViewContainer viewContainer = this.viewModule.viewContainer;
        Objects.requireNonNull(viewContainer, "Cannot return null from a non-@Nullable @Provides method");
        View adView = this.viewModule.adView;
        Objects.requireNonNull(adView, "Cannot return null from a non-@Nullable @Provides method");
        ModuleConfig viewModule = this.viewModule;
        FrameInfo frameInfo = viewModule.frameInfo;
        AdViewListener adViewListener = viewModule.adViewListener;
        Objects.requireNonNull(adViewListener, "Cannot return null from a non-@Nullable @Provides method");
        AppSettings appSettings = appModule.settingsModule.settings;
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable @Provides method");
        RenderEmitter renderEmitter = renderEmitterProvider.get();
        // The renderer is passed as a Lazy over adRendererProvider instead of being resolved now;
        // that provider's delegate factory was given adControllerProvider, so resolving it is left
        // to the controller.
        Lazy adRenderer = DoubleCheckProvider.lazy(adRendererProvider);
        // The controller gets coreModule's executor, the same executor the relay bindings run on.
        Executor executor = coreModule.executorProvider.get();
        return new BannerAdController(eventContext, context, viewContainer, adView, frameInfo, adViewListener, appSettings, renderEmitter, adRenderer, executor);
    }

    /**
     * Takes the same ten values in the same order as eventBundle but wraps them in
     * AdEventSnapshot; each call also builds its own shown emitter through shownEmitter().
     */
    @Override
    public final AdEventSnapshot eventSnapshot() {
        return new AdEventSnapshot(clickEmitterProvider.get(), impressionEmitterProvider.get(), lifecycleEmitterProvider.get(), failureEmitterProvider.get(), shownEmitter(), appModule.metricsEmitterProvider.get(), appEventEmitterProvider.get(), playbackEmitterProvider.get(), metadataEmitterProvider.get(), refreshSchedulerProvider.get());
    }
}
