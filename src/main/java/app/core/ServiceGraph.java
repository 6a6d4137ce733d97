/*
 * Builds the object graph behind one ad request from an app-wide component, a render component and
 * request and tracker modules. The constructor turns each dependency into a provider, wires the
 * providers in dependency order and merges single listener entries and listener sets into one set
 * per event kind, each feeding an emitter. It calls get on none of these providers, so no ad
 * object is created while the graph is built. The overridden accessors are where values appear:
 * most return what one shared provider yields, while buildSnapshot, buildSnapshotView and
 * buildRequestHolder assemble a new object on each call from provider values and plain module
 * fields.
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

import org.json.JSONObject;

/**
 * Wires the providers of one ad request. Scoped providers are wrapped in a
 * {@link DoubleCheckProvider}; listener sets are merged from single entries and whole sets.
 */
public final class ServiceGraph extends AdComponent {
    /**
     * The component and module references are kept so that buildSnapshot and buildRequestHolder
     * can read plain fields from them, such as requestModule.adRequestParams and
     * trackerModule.adSlot, without going through a provider.
     */
    public final AppComponent appComponent;
    public final RenderComponent renderComponent;
    /**
     * configModule, signalModule, overlayModule and webRendererModule are created by the
     * constructor, not passed in, so each graph holds its own instances of them.
     */
    public final ConfigModule configModule;
    public final SignalModule signalModule;
    public final RequestModule requestModule;
    public final TrackerModule trackerModule;
    public final OverlayModule overlayModule;
    public final WebRendererModule webRendererModule;
    /**
     * Left unwrapped and handed to many factories; whether repeated get calls return one config or
     * several depends on RequestConfigFactory.
     */
    public final ValueProvider<RequestConfig> requestConfigProvider;
    /**
     * Raw type: the element type is not stated here. The config load and pause listener factories
     * both read it.
     */
    public final ValueProvider frameworkSettingsProvider;
    /**
     * The remaining fields follow one pattern per event kind: providers of single ListenerEntry
     * values, a Set provider that merges them with whole sets, and an emitter provider over that
     * merged set.
     */
    public final ValueProvider<ListenerEntry<LoadEventListener>> configLoadListenerProvider;
    public final ValueProvider<EventLogger> eventLoggerProvider;
    public final ValueProvider<JSONObject> jsonProvider;
    public final ValueProvider<AdConfigPayload> adConfigPayloadProvider;
    public final ValueProvider<AdLoader> adLoaderProvider;
    public final ValueProvider<LoadingState> loadingStateProvider;
    public final ValueProvider<LoadCoordinator> loadCoordinatorProvider;
    public final ValueProvider<Set<ListenerEntry<LoadEventListener>>> coordinatorLoadListenersProvider;
    /**
     * adSlotProvider, signalSourceProvider and several listener entry providers are stored without
     * a DoubleCheckProvider wrapper, unlike the emitters and reporters.
     */
    public final ValueProvider<AdSlot> adSlotProvider;
    public final ValueProvider<SignalSource> signalSourceProvider;
    public final ValueProvider<ListenerEntry<LoadEventListener>> signalLoadListenerProvider;
    public final ValueProvider<Set<ListenerEntry<LoadEventListener>>> loadListenerSetProvider;
    public final ValueProvider<LoadEventEmitter> loadEventEmitterProvider;
    public final ValueProvider<AdEventRelay> adEventRelayProvider;
    public final ValueProvider<ListenerEntry<OpenEventListener>> relayOpenListenerProvider;
    public final ValueProvider<AdRequestParams> adRequestParamsProvider;
    public final ValueProvider<RequestOptions> requestOptionsProvider;
    public final ValueProvider<PingUrlBuilder> pingUrlBuilderProvider;
    public final ValueProvider<View> adViewProvider;
    public final ValueProvider<RenderSession> renderSessionProvider;
    public final ValueProvider<ListenerEntry<OpenEventListener>> sessionOpenListenerProvider;
    public final ValueProvider<MediationReporter> mediationReporterProvider;
    public final ValueProvider<TrackingReporter> trackingReporterProvider;
    public final ValueProvider<ListenerEntry<ClickEventListener>> reporterClickListenerProvider;
    public final ValueProvider<ListenerEntry<ClickEventListener>> relayClickListenerProvider;
    public final ValueProvider<ListenerEntry<ImpressionEventListener>> relayImpressionListenerProvider;
    public final ValueProvider<Set<ListenerEntry<ImpressionEventListener>>> impressionListenerSetProvider;
    public final ValueProvider<ImpressionEventEmitter> impressionEventEmitterProvider;
    public final ValueProvider<ListenerEntry<ClickEventListener>> impressionClickListenerProvider;
    public final ValueProvider<ListenerEntry<ClickEventListener>> sessionClickListenerProvider;
    public final ValueProvider<Set<ListenerEntry<ClickEventListener>>> coordinatorClickListenersProvider;
    public final ValueProvider<Set<ListenerEntry<ClickEventListener>>> clickListenerSetProvider;
    public final ValueProvider<ClickEventEmitter> clickEventEmitterProvider;
    public final ValueProvider<ClickMonitor> clickMonitorProvider;
    public final ValueProvider<Set<ListenerEntry<OpenEventListener>>> monitorOpenListenersProvider;
    public final ValueProvider<BrowserFrame> browserFrameProvider;
    public final ValueProvider<View> containerViewProvider;
    public final ValueProvider<VisibilityTracker> visibilityTrackerProvider;
    public final ValueProvider<ListenerEntry<OpenEventListener>> trackerOpenListenerProvider;
    public final ValueProvider<Set<ListenerEntry<OpenEventListener>>> openListenerSetProvider;
    public final ValueProvider<OpenEventEmitter> openEventEmitterProvider;
    public final ValueProvider<ListenerEntry<CloseEventListener>> reporterCloseListenerProvider;
    public final ValueProvider<ListenerEntry<CloseEventListener>> relayCloseListenerProvider;
    public final ValueProvider<ListenerEntry<CloseEventListener>> sessionCloseListenerProvider;
    public final ValueProvider<Set<ListenerEntry<CloseEventListener>>> closeListenerSetProvider;
    public final ValueProvider<CloseEventEmitter> closeEventEmitterProvider;
    public final ValueProvider<AppEventListener> appEventListenerProvider;
    public final ValueProvider<ListenerEntry<AppEventListener>> appEventListenerEntryProvider;
    public final ValueProvider<Set<ListenerEntry<AppEventListener>>> appEventListenerSetProvider;
    public final ValueProvider<AppEventEmitter> appEventEmitterProvider;
    public final ValueProvider<ListenerEntry<ResumeEventListener>> relayResumeListenerProvider;
    public final ValueProvider<Set<ListenerEntry<ResumeEventListener>>> resumeListenerSetProvider;
    public final ValueProvider<ResumeEventEmitter> resumeEventEmitterProvider;
    public final ValueProvider<ListenerEntry<PauseEventListener>> configPauseListenerProvider;
    public final ValueProvider<ListenerEntry<PauseEventListener>> sessionPauseListenerProvider;
    public final ValueProvider<ViewabilityReporter> viewabilityReporterProvider;
    public final ValueProvider<ListenerEntry<PauseEventListener>> viewabilityPauseListenerProvider;
    public final ValueProvider<ListenerEntry<PauseEventListener>> modulePauseListenerProvider;
    public final ValueProvider<Set<ListenerEntry<PauseEventListener>>> pauseListenerSetProvider;
    public final ValueProvider<PauseEventEmitter> pauseEventEmitterProvider;
    public final ValueProvider<OnceNotifier> onceNotifierProvider;
    public final ValueProvider<ListenerEntry<AdMetadataListener>> configMetadataListenerProvider;
    public final ValueProvider<ListenerEntry<AdMetadataListener>> relayMetadataListenerProvider;
    public final ValueProvider<Set<ListenerEntry<AdMetadataListener>>> coordinatorMetadataListenersProvider;
    public final ValueProvider<ListenerEntry<AdMetadataListener>> viewabilityMetadataListenerProvider;
    public final ValueProvider<Set<ListenerEntry<AdMetadataListener>>> metadataListenerSetProvider;
    public final ValueProvider<AdMetadataEmitter> adMetadataEmitterProvider;
    public final ValueProvider<Set<ListenerEntry<MediaEvents.Listener>>> mediaListenerSetProvider;
    public final ValueProvider<MediaEventEmitter> mediaEventEmitterProvider;
    public final ValueProvider<ListenerEntry<FailureEventListener>> reporterFailureListenerProvider;
    public final ValueProvider<Set<ListenerEntry<FailureEventListener>>> monitorFailureListenersProvider;
    public final ValueProvider<Set<ListenerEntry<FailureEventListener>>> failureListenerSetProvider;
    public final ValueProvider<FailureEventEmitter> failureEventEmitterProvider;
    public final ValueProvider<ListenerEntry<ShowEventListener>> relayShowListenerProvider;
    public final ValueProvider<ListenerEntry<ShowEventListener>> sessionShowListenerProvider;
    public final ValueProvider<Set<ListenerEntry<ShowEventListener>>> monitorShowListenersProvider;
    public final ValueProvider<Set<ListenerEntry<ShowEventListener>>> showListenerSetProvider;
    public final ValueProvider<ShowEventEmitter> showEventEmitterProvider;
    public final ValueProvider<ListenerEntry<DismissEventListener>> reporterDismissListenerProvider;
    public final ValueProvider<Set<ListenerEntry<DismissEventListener>>> dismissListenerSetProvider;
    public final ValueProvider<ShowEventMonitor> showEventMonitorProvider;
    public final ValueProvider<RewardEventListener> rewardEventListenerProvider;
    public final ValueProvider<Set<ListenerEntry<RewardEventListener>>> rewardEventListenersProvider;
    public final ValueProvider<Set<ListenerEntry<RewardEventListener>>> rewardListenerSetProvider;
    public final ValueProvider<RewardEventEmitter> rewardEventEmitterProvider;
    public final ValueProvider<AdResult> adResultProvider;
    public final ValueProvider<Set<ListenerEntry<ConsentEventListener>>> coordinatorConsentListenersProvider;
    public final ValueProvider<Set<ListenerEntry<ConsentEventListener>>> consentListenerSetProvider;
    public final ValueProvider<ConsentEventEmitter> consentEventEmitterProvider;
    public final ValueProvider<WebRenderer> webRendererProvider;
    public final ValueProvider<Overlay> overlayProvider;
    public final ValueProvider<ListenerEntry<AdapterEventListener>> adapterListenerProvider;
    public final ValueProvider<Set<ListenerEntry<AdapterEventListener>>> adapterListenerSetProvider;
    public final ValueProvider<AdapterEventEmitter> adapterEventEmitterProvider;
    public final ValueProvider<AdLoadPipeline> adLoadPipelineProvider;

    /**
     * Each provider is created before anything that receives it. Java rejects reading a blank
     * final field by simple name before it is definitely assigned, so moving a line above the
     * assignment of a field it reads fails to compile rather than passing null along. The four
     * arguments are the only outside inputs.
     */
    public ServiceGraph(AppComponent appComponent, RenderComponent renderComponent, RequestModule requestModule,
            TrackerModule trackerModule) {
        this.appComponent = appComponent;
        this.renderComponent = renderComponent;
        // New module instances; the config module feeds the config load, pause and metadata
        // listeners further down.
        configModule = new ConfigModule();
        signalModule = new SignalModule();
        this.requestModule = requestModule;
        this.trackerModule = trackerModule;
        overlayModule = new OverlayModule();
        webRendererModule = new WebRendererModule();
        // Built first because frameworkSettings, jsonProvider, the payload, reporters, emitters
        // and renderers all take it as an argument.
        requestConfigProvider = new RequestConfigFactory(requestModule);
        // Combines the render context, the request config and the device properties; the config
        // load and pause listeners both depend on it.
        ValueProvider frameworkSettings = new FrameworkBehaviourSettings(renderComponent.contextProvider,
                requestConfigProvider, appComponent.devicePropertiesProvider);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // A factory that already is a DoubleCheckProvider is used as is; otherwise it is wrapped
        // once. The same test repeats for every wrapped provider below, so no provider ends up
        // wrapped twice.
        frameworkSettingsProvider = frameworkSettings instanceof DoubleCheckProvider ? frameworkSettings
                : new DoubleCheckProvider<>(frameworkSettings);
        // Must follow frameworkSettingsProvider, which it receives.
        ValueProvider configLoadListener = new ConfigLoadListenerFactory(configModule, frameworkSettingsProvider);
        configLoadListenerProvider = configLoadListener instanceof DoubleCheckProvider ? configLoadListener
                : new DoubleCheckProvider<>(configLoadListener);
        ValueProvider eventLogger = new EventLoggerFactory(appComponent.loggerConfigProvider);
        eventLoggerProvider = eventLogger instanceof DoubleCheckProvider ? eventLogger
                : new DoubleCheckProvider<>(eventLogger);
        ValueProvider json = new JsonObjectProvider(requestConfigProvider);
        jsonProvider = json instanceof DoubleCheckProvider ? json : new DoubleCheckProvider<>(json);
        // The holder's shared instance is passed straight to the payload factory, neither wrapped
        // nor cast.
        TimestampFactory timestampFactory = TimestampFactoryHolder.INSTANCE;
        // The payload draws on request config, version info, the JSON provider and the timestamp
        // factory; AdLoaderFactory and LoadingStateFactory both take the wrapped payload provider,
        // so both are built on whatever it returns.
        ValueProvider adConfigPayload = new AdConfigPayloadFactory(requestConfigProvider,
                appComponent.versionInfoProvider, jsonProvider, timestampFactory);
        adConfigPayloadProvider = adConfigPayload instanceof DoubleCheckProvider ? adConfigPayload
                : new DoubleCheckProvider<>(adConfigPayload);
        ValueProvider adLoader = new AdLoaderFactory(renderComponent.applicationContextProvider,
                adConfigPayloadProvider);
        adLoaderProvider = adLoader instanceof DoubleCheckProvider ? adLoader : new DoubleCheckProvider<>(adLoader);
        ClockFactory clockFactory = ClockFactoryHolder.INSTANCE;
        // The cast is checked when this line runs, so the clock holder's instance must also be a
        // ValueProvider or construction stops with a ClassCastException. The same holds for each
        // cast of executorFactory below.
        ValueProvider loadingState = new LoadingStateFactory(adConfigPayloadProvider, eventLoggerProvider,
                (ValueProvider) clockFactory);
        loadingStateProvider = loadingState instanceof DoubleCheckProvider ? loadingState
                : new DoubleCheckProvider<>(loadingState);
        // The coordinator joins the logger, the loader, the app executor, the loading state and
        // the task tracker. It later feeds the coordinator click, metadata and consent sets and
        // the load pipeline, so it has to exist before any of them.
        ValueProvider loadCoordinator = new LoadCoordinatorFactory(eventLoggerProvider, adLoaderProvider,
                appComponent.executorProvider, loadingStateProvider, appComponent.taskTrackerProvider);
        loadCoordinatorProvider = loadCoordinator instanceof DoubleCheckProvider ? loadCoordinator
                : new DoubleCheckProvider<>(loadCoordinator);
        ExecutorFactory executorFactory = ExecutorFactoryHolder.INSTANCE;
        // Yields a whole set, so it goes into the list of set providers, not the list of single
        // entries.
        ValueProvider coordinatorLoadListeners = new CoordinatorLoadListenersFactory(loadCoordinatorProvider,
                (ValueProvider) executorFactory, jsonProvider);
        coordinatorLoadListenersProvider = coordinatorLoadListeners instanceof DoubleCheckProvider
                ? coordinatorLoadListeners : new DoubleCheckProvider<>(coordinatorLoadListeners);
        // An unwrapped chain: the signal source reads the ad slot and the signal load listener
        // reads the signal source.
        adSlotProvider = new AdSlotFactory(trackerModule);
        signalSourceProvider = new SignalSourceFactory(adSlotProvider);
        signalLoadListenerProvider = new SignalLoadListenerFactory(signalModule, signalSourceProvider);
        int sizeHint = CombinedSetSupplier.SIZE_HINT;
        // Load events gather two single entries (config and signal listeners) and three sets (two
        // from the render component, one from the coordinator). Each list's capacity equals the
        // number of adds that follow it.
        ArrayList loadListeners = new ArrayList<>(2);
        ArrayList loadListenerSets = new ArrayList<>(3);
        loadListenerSets.add(renderComponent.firstLoadListenersProvider);
        loadListenerSets.add(renderComponent.secondLoadListenersProvider);
        loadListeners.add(configLoadListenerProvider);
        loadListenerSets.add(coordinatorLoadListenersProvider);
        loadListeners.add(signalLoadListenerProvider);
        // Both lists are complete before being handed over, and the constructor never touches them
        // again. Within each list, the order of the adds is the order the supplier receives.
        loadListenerSetProvider = new CombinedSetSupplier<>(loadListeners, loadListenerSets);
        // The load emitter is also a dependency of the reward listener, so rewards are wired
        // through it further down.
        ValueProvider loadEventEmitter = new LoadEventEmitterFactory(loadListenerSetProvider);
        loadEventEmitterProvider = loadEventEmitter instanceof DoubleCheckProvider ? loadEventEmitter
                : new DoubleCheckProvider<>(loadEventEmitter);
        // One relay provider is shared: seven relay listener factories (open, click, impression,
        // close, resume, metadata and show) and buildRequestHolder all take adEventRelayProvider.
        ValueProvider adEventRelay = AdEventRelayFactory.INSTANCE;
        adEventRelayProvider = adEventRelay instanceof DoubleCheckProvider ? adEventRelay
                : new DoubleCheckProvider<>(adEventRelay);
        ValueProvider relayOpenListener = new RelayOpenListenerFactory(adEventRelayProvider,
                appComponent.executorProvider);
        relayOpenListenerProvider = relayOpenListener instanceof DoubleCheckProvider ? relayOpenListener
                : new DoubleCheckProvider<>(relayOpenListener);
        // Both read from the request module and stay unwrapped; the ping URL builder, render
        // session and reporters take them.
        adRequestParamsProvider = new AdRequestParamsFactory(requestModule);
        requestOptionsProvider = new RequestOptionsFactory(requestModule);
        ValueProvider pingUrlBuilder = new PingUrlBuilderFactory(appComponent.pingSenderProvider,
                appComponent.eventReporterProvider, requestConfigProvider, requestOptionsProvider);
        pingUrlBuilderProvider = pingUrlBuilder instanceof DoubleCheckProvider ? pingUrlBuilder
                : new DoubleCheckProvider<>(pingUrlBuilder);
        adViewProvider = new AdViewFactory(trackerModule);
        // The render session takes twelve providers. It must exist before the session open, click,
        // close, pause and show listeners, all five of which receive renderSessionProvider.
        ValueProvider renderSession = new RenderSessionFactory(renderComponent.applicationContextProvider,
                (ValueProvider) executorFactory, appComponent.executorProvider, appComponent.scheduledExecutorProvider,
                adRequestParamsProvider, requestConfigProvider, renderComponent.requestTimerProvider,
                pingUrlBuilderProvider, adViewProvider, appComponent.clockProvider,
                renderComponent.imageLoaderProvider, appComponent.contentCacheProvider);
        renderSessionProvider = renderSession instanceof DoubleCheckProvider ? renderSession
                : new DoubleCheckProvider<>(renderSession);
        // Unwrapped: adapts the session into an open listener entry dispatched through the
        // executor factory.
        sessionOpenListenerProvider = new SessionOpenListenerFactory(renderSessionProvider,
                (ValueProvider) executorFactory);
        // The mediation and tracking reporters are passed together to the click, close, failure
        // and dismiss reporter listeners.
        ValueProvider mediationReporter = new MediationReporterFactory(renderComponent.applicationContextProvider,
                appComponent.urlTransformerProvider, appComponent.adStateStoreProvider, adRequestParamsProvider,
                requestConfigProvider, appComponent.pingSenderProvider);
        mediationReporterProvider = mediationReporter instanceof DoubleCheckProvider ? mediationReporter
                : new DoubleCheckProvider<>(mediationReporter);
        ValueProvider trackingReporter = new TrackingReporterFactory(renderComponent.applicationContextProvider,
                appComponent.urlTransformerProvider, adRequestParamsProvider, requestConfigProvider,
                appComponent.pingSenderProvider, appComponent.signalCollectorProvider,
                renderComponent.adUnitIdProvider);
        trackingReporterProvider = trackingReporter instanceof DoubleCheckProvider ? trackingReporter
                : new DoubleCheckProvider<>(trackingReporter);
        ValueProvider reporterClickListener = new ReporterClickListenerFactory(mediationReporterProvider,
                (ValueProvider) executorFactory, trackingReporterProvider);
        // Wrapped, unlike the session listeners, so each listener set that includes it receives
        // the same provider.
        reporterClickListenerProvider = reporterClickListener instanceof DoubleCheckProvider ? reporterClickListener
                : new DoubleCheckProvider<>(reporterClickListener);
        ValueProvider relayClickListener = new RelayClickListenerFactory(adEventRelayProvider,
                appComponent.executorProvider);
        relayClickListenerProvider = relayClickListener instanceof DoubleCheckProvider ? relayClickListener
                : new DoubleCheckProvider<>(relayClickListener);
        ValueProvider relayImpressionListener = new RelayImpressionListenerFactory(adEventRelayProvider,
                appComponent.executorProvider);
        relayImpressionListenerProvider = relayImpressionListener instanceof DoubleCheckProvider
                ? relayImpressionListener : new DoubleCheckProvider<>(relayImpressionListener);
        // Impression events gather one relay entry and one render component set.
        ArrayList impressionListeners = new ArrayList<>(1);
        ArrayList impressionListenerSets = new ArrayList<>(1);
        impressionListenerSets.add(renderComponent.impressionListenersProvider);
        impressionListeners.add(relayImpressionListenerProvider);
        impressionListenerSetProvider = new CombinedSetSupplier<>(impressionListeners, impressionListenerSets);
        // Besides the merged set, the impression emitter takes the request config.
        ValueProvider impressionEventEmitter = new ImpressionEventEmitterFactory(impressionListenerSetProvider,
                requestConfigProvider);
        impressionEventEmitterProvider = impressionEventEmitter instanceof DoubleCheckProvider
                ? impressionEventEmitter : new DoubleCheckProvider<>(impressionEventEmitter);
        // This click listener is built on the impression emitter, so the impression chain has to
        // be complete before the click lists are filled.
        impressionClickListenerProvider = new ImpressionClickListenerFactory(impressionEventEmitterProvider,
                (ValueProvider) executorFactory);
        sessionClickListenerProvider = new SessionClickListenerFactory(renderSessionProvider,
                (ValueProvider) executorFactory);
        // Returns a whole set of click listeners from the coordinator, placed in the set list
        // below.
        ValueProvider coordinatorClickListeners = new CoordinatorClickListenersFactory(loadCoordinatorProvider,
                (ValueProvider) executorFactory, jsonProvider);
        coordinatorClickListenersProvider = coordinatorClickListeners instanceof DoubleCheckProvider
                ? coordinatorClickListeners : new DoubleCheckProvider<>(coordinatorClickListeners);
        // Click events gather six single entries (two from the render component, plus reporter,
        // relay, impression and session) and three sets (two from the render component, one from
        // the coordinator).
        ArrayList clickListeners = new ArrayList<>(6);
        ArrayList clickListenerSets = new ArrayList<>(3);
        clickListeners.add(renderComponent.firstClickListenerProvider);
        clickListeners.add(renderComponent.secondClickListenerProvider);
        clickListenerSets.add(renderComponent.firstClickListenersProvider);
        clickListenerSets.add(renderComponent.secondClickListenersProvider);
        clickListeners.add(reporterClickListenerProvider);
        clickListeners.add(relayClickListenerProvider);
        clickListeners.add(impressionClickListenerProvider);
        clickListeners.add(sessionClickListenerProvider);
        clickListenerSets.add(coordinatorClickListenersProvider);
        clickListenerSetProvider = new CombinedSetSupplier<>(clickListeners, clickListenerSets);
        ValueProvider clickEventEmitter = new ClickEventEmitterFactory(clickListenerSetProvider);
        clickEventEmitterProvider = clickEventEmitter instanceof DoubleCheckProvider ? clickEventEmitter
                : new DoubleCheckProvider<>(clickEventEmitter);
        // The click monitor needs the finished click emitter. The open, failure and show sets, and
        // the tracking listeners in buildRequestHolder, all use clickMonitorProvider, so the click
        // chain must come before them.
        ValueProvider clickMonitor = new ClickMonitorFactory(clickEventEmitterProvider, requestConfigProvider,
                appComponent.scheduledExecutorProvider, (ValueProvider) executorFactory);
        clickMonitorProvider = clickMonitor instanceof DoubleCheckProvider ? clickMonitor
                : new DoubleCheckProvider<>(clickMonitor);
        monitorOpenListenersProvider = new MonitorOpenListenersFactory(trackerModule, clickMonitorProvider);
        // Frame and container view are drawn from the tracker module; the visibility tracker built
        // from them becomes both an open listener here and a tracking listener in
        // buildRequestHolder.
        browserFrameProvider = new BrowserFrameFactory(trackerModule, renderComponent.applicationContextProvider,
                renderComponent.screenMetricsProvider);
        containerViewProvider = new ContainerViewFactory(trackerModule);
        // Used twice, by the visibility tracker and the viewability reporter.
        DisplayFactory displayFactory = DisplayFactoryHolder.INSTANCE;
        ValueProvider visibilityTracker = new VisibilityTrackerFactory(browserFrameProvider,
                renderComponent.applicationContextProvider, appComponent.webViewFactoryProvider,
                containerViewProvider, displayFactory);
        visibilityTrackerProvider = visibilityTracker instanceof DoubleCheckProvider ? visibilityTracker
                : new DoubleCheckProvider<>(visibilityTracker);
        trackerOpenListenerProvider = new TrackerOpenListenerFactory(trackerModule, visibilityTrackerProvider,
                (ValueProvider) executorFactory);
        // Open events gather five single entries (two render component entries, relay, session and
        // tracker) and three sets (two from the render component, one from the click monitor).
        ArrayList openListeners = new ArrayList<>(5);
        ArrayList openListenerSets = new ArrayList<>(3);
        openListeners.add(renderComponent.firstOpenListenerProvider);
        openListenerSets.add(renderComponent.firstOpenListenersProvider);
        openListenerSets.add(renderComponent.secondOpenListenersProvider);
        openListeners.add(renderComponent.secondOpenListenerProvider);
        openListeners.add(relayOpenListenerProvider);
        openListeners.add(sessionOpenListenerProvider);
        openListenerSets.add(monitorOpenListenersProvider);
        openListeners.add(trackerOpenListenerProvider);
        // The resulting open emitter is what the once notifier is built on further down.
        openListenerSetProvider = new CombinedSetSupplier<>(openListeners, openListenerSets);
        ValueProvider openEventEmitter = new OpenEventEmitterFactory(openListenerSetProvider);
        openEventEmitterProvider = openEventEmitter instanceof DoubleCheckProvider ? openEventEmitter
                : new DoubleCheckProvider<>(openEventEmitter);
        ValueProvider reporterCloseListener = new ReporterCloseListenerFactory(mediationReporterProvider,
                (ValueProvider) executorFactory, trackingReporterProvider);
        reporterCloseListenerProvider = reporterCloseListener instanceof DoubleCheckProvider ? reporterCloseListener
                : new DoubleCheckProvider<>(reporterCloseListener);
        ValueProvider relayCloseListener = new RelayCloseListenerFactory(adEventRelayProvider,
                appComponent.executorProvider);
        relayCloseListenerProvider = relayCloseListener instanceof DoubleCheckProvider ? relayCloseListener
                : new DoubleCheckProvider<>(relayCloseListener);
        sessionCloseListenerProvider = new SessionCloseListenerFactory(renderSessionProvider,
                (ValueProvider) executorFactory);
        // Close events gather five single entries (two from the render component, reporter, relay
        // and session) and two render component sets.
        ArrayList closeListeners = new ArrayList<>(5);
        ArrayList closeListenerSets = new ArrayList<>(2);
        closeListeners.add(renderComponent.firstCloseListenerProvider);
        closeListeners.add(renderComponent.secondCloseListenerProvider);
        closeListenerSets.add(renderComponent.firstCloseListenersProvider);
        closeListenerSets.add(renderComponent.secondCloseListenersProvider);
        closeListeners.add(reporterCloseListenerProvider);
        closeListeners.add(relayCloseListenerProvider);
        closeListeners.add(sessionCloseListenerProvider);
        closeListenerSetProvider = new CombinedSetSupplier<>(closeListeners, closeListenerSets);
        ValueProvider closeEventEmitter = new CloseEventEmitterFactory(closeListenerSetProvider);
        closeEventEmitterProvider = closeEventEmitter instanceof DoubleCheckProvider ? closeEventEmitter
                : new DoubleCheckProvider<>(closeEventEmitter);
        // The app event listener joins request config and the event reporter; the entry factory
        // pairs it with the executor factory.
        ValueProvider appEventListener = new AppEventListenerFactory(requestConfigProvider,
                appComponent.eventReporterProvider);
        appEventListenerProvider = appEventListener instanceof DoubleCheckProvider ? appEventListener
                : new DoubleCheckProvider<>(appEventListener);
        appEventListenerEntryProvider = new AppEventListenerEntryFactory(appEventListenerProvider,
                (ValueProvider) executorFactory);
        // App events gather that one entry and one render component set.
        ArrayList appEventListeners = new ArrayList<>(1);
        ArrayList appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(renderComponent.appEventListenersProvider);
        appEventListeners.add(appEventListenerEntryProvider);
        appEventListenerSetProvider = new CombinedSetSupplier<>(appEventListeners, appEventListenerSets);
        ValueProvider appEventEmitter = new AppEventEmitterFactory(appEventListenerSetProvider);
        appEventEmitterProvider = appEventEmitter instanceof DoubleCheckProvider ? appEventEmitter
                : new DoubleCheckProvider<>(appEventEmitter);
        ValueProvider relayResumeListener = new RelayResumeListenerFactory(adEventRelayProvider,
                appComponent.executorProvider);
        relayResumeListenerProvider = relayResumeListener instanceof DoubleCheckProvider ? relayResumeListener
                : new DoubleCheckProvider<>(relayResumeListener);
        // Resume events gather one relay entry and one render component set.
        ArrayList resumeListeners = new ArrayList<>(1);
        ArrayList resumeListenerSets = new ArrayList<>(1);
        resumeListenerSets.add(renderComponent.resumeListenersProvider);
        resumeListeners.add(relayResumeListenerProvider);
        resumeListenerSetProvider = new CombinedSetSupplier<>(resumeListeners, resumeListenerSets);
        ValueProvider resumeEventEmitter = new ResumeEventEmitterFactory(resumeListenerSetProvider);
        resumeEventEmitterProvider = resumeEventEmitter instanceof DoubleCheckProvider ? resumeEventEmitter
                : new DoubleCheckProvider<>(resumeEventEmitter);
        // Shares the config module and framework settings with the config load listener.
        ValueProvider configPauseListener = new ConfigPauseListenerFactory(configModule, frameworkSettingsProvider);
        configPauseListenerProvider = configPauseListener instanceof DoubleCheckProvider ? configPauseListener
                : new DoubleCheckProvider<>(configPauseListener);
        sessionPauseListenerProvider = new SessionPauseListenerFactory(renderSessionProvider,
                (ValueProvider) executorFactory);
        // The viewability reporter is shared by a pause listener and a metadata listener, so it is
        // built before both.
        ValueProvider viewabilityReporter = new ViewabilityReporterFactory(renderComponent.applicationContextProvider,
                adSlotProvider, requestConfigProvider, appComponent.versionInfoProvider, displayFactory);
        viewabilityReporterProvider = viewabilityReporter instanceof DoubleCheckProvider ? viewabilityReporter
                : new DoubleCheckProvider<>(viewabilityReporter);
        viewabilityPauseListenerProvider = new ViewabilityPauseListenerFactory(trackerModule,
                viewabilityReporterProvider);
        // Unwrapped; draws on the tracker module, context, version info, request config and screen
        // metrics.
        modulePauseListenerProvider = new ModulePauseListenerFactory(trackerModule, renderComponent.contextProvider,
                appComponent.versionInfoProvider, requestConfigProvider, renderComponent.screenMetricsProvider);
        // Pause events gather eight single entries (four from the render component plus config,
        // session, viewability and module) and three render component sets.
        ArrayList pauseListeners = new ArrayList<>(8);
        ArrayList pauseListenerSets = new ArrayList<>(3);
        pauseListeners.add(renderComponent.firstPauseListenerProvider);
        pauseListeners.add(renderComponent.secondPauseListenerProvider);
        pauseListeners.add(renderComponent.thirdPauseListenerProvider);
        pauseListenerSets.add(renderComponent.firstPauseListenersProvider);
        pauseListenerSets.add(renderComponent.secondPauseListenersProvider);
        pauseListenerSets.add(renderComponent.thirdPauseListenersProvider);
        pauseListeners.add(renderComponent.fourthPauseListenerProvider);
        pauseListeners.add(configPauseListenerProvider);
        pauseListeners.add(sessionPauseListenerProvider);
        pauseListeners.add(viewabilityPauseListenerProvider);
        pauseListeners.add(modulePauseListenerProvider);
        pauseListenerSetProvider = new CombinedSetSupplier<>(pauseListeners, pauseListenerSets);
        ValueProvider pauseEventEmitter = new PauseEventEmitterFactory(pauseListenerSetProvider);
        pauseEventEmitterProvider = pauseEventEmitter instanceof DoubleCheckProvider ? pauseEventEmitter
                : new DoubleCheckProvider<>(pauseEventEmitter);
        // The once notifier sits on the open emitter, feeds the config metadata listener and is
        // handed out by buildRequestHolder.
        ValueProvider onceNotifier = new OnceNotifierFactory(openEventEmitterProvider);
        onceNotifierProvider = onceNotifier instanceof DoubleCheckProvider ? onceNotifier
                : new DoubleCheckProvider<>(onceNotifier);
        configMetadataListenerProvider = new ConfigMetadataListenerFactory(configModule, onceNotifierProvider);
        ValueProvider relayMetadataListener = new RelayMetadataListenerFactory(adEventRelayProvider,
                appComponent.executorProvider);
        relayMetadataListenerProvider = relayMetadataListener instanceof DoubleCheckProvider ? relayMetadataListener
                : new DoubleCheckProvider<>(relayMetadataListener);
        ValueProvider coordinatorMetadataListeners = new CoordinatorMetadataListenersFactory(loadCoordinatorProvider,
                (ValueProvider) executorFactory, jsonProvider);
        coordinatorMetadataListenersProvider = coordinatorMetadataListeners instanceof DoubleCheckProvider
                ? coordinatorMetadataListeners : new DoubleCheckProvider<>(coordinatorMetadataListeners);
        viewabilityMetadataListenerProvider = new ViewabilityMetadataListenerFactory(trackerModule,
                viewabilityReporterProvider);
        // Metadata events gather three single entries (config, relay, viewability) and two sets
        // (render component and coordinator).
        ArrayList metadataListeners = new ArrayList<>(3);
        ArrayList metadataListenerSets = new ArrayList<>(2);
        metadataListenerSets.add(renderComponent.metadataListenersProvider);
        metadataListeners.add(configMetadataListenerProvider);
        metadataListeners.add(relayMetadataListenerProvider);
        metadataListenerSets.add(coordinatorMetadataListenersProvider);
        metadataListeners.add(viewabilityMetadataListenerProvider);
        metadataListenerSetProvider = new CombinedSetSupplier<>(metadataListeners, metadataListenerSets);
        ValueProvider adMetadataEmitter = new AdMetadataEmitterFactory(metadataListenerSetProvider);
        adMetadataEmitterProvider = adMetadataEmitter instanceof DoubleCheckProvider ? adMetadataEmitter
                : new DoubleCheckProvider<>(adMetadataEmitter);
        // No single entries: the empty list leaves the render component's set as the only source
        // of media listeners.
        List mediaListeners = Collections.emptyList();
        ArrayList mediaListenerSets = new ArrayList<>(1);
        mediaListenerSets.add(renderComponent.mediaListenersProvider);
        mediaListenerSetProvider = new CombinedSetSupplier<>(mediaListeners, mediaListenerSets);
        ValueProvider mediaEventEmitter = new MediaEventEmitterFactory(mediaListenerSetProvider);
        mediaEventEmitterProvider = mediaEventEmitter instanceof DoubleCheckProvider ? mediaEventEmitter
                : new DoubleCheckProvider<>(mediaEventEmitter);
        ValueProvider reporterFailureListener = new ReporterFailureListenerFactory(mediationReporterProvider,
                (ValueProvider) executorFactory, trackingReporterProvider);
        reporterFailureListenerProvider = reporterFailureListener instanceof DoubleCheckProvider
                ? reporterFailureListener : new DoubleCheckProvider<>(reporterFailureListener);
        // Failure events gather the reporter entry and the click monitor's set.
        monitorFailureListenersProvider = new MonitorFailureListenersFactory(trackerModule, clickMonitorProvider);
        ArrayList failureListeners = new ArrayList<>(1);
        ArrayList failureListenerSets = new ArrayList<>(1);
        failureListeners.add(reporterFailureListenerProvider);
        failureListenerSets.add(monitorFailureListenersProvider);
        failureListenerSetProvider = new CombinedSetSupplier<>(failureListeners, failureListenerSets);
        ValueProvider failureEventEmitter = new FailureEventEmitterFactory(failureListenerSetProvider);
        failureEventEmitterProvider = failureEventEmitter instanceof DoubleCheckProvider ? failureEventEmitter
                : new DoubleCheckProvider<>(failureEventEmitter);
        ValueProvider relayShowListener = new RelayShowListenerFactory(adEventRelayProvider,
                appComponent.executorProvider);
        relayShowListenerProvider = relayShowListener instanceof DoubleCheckProvider ? relayShowListener
                : new DoubleCheckProvider<>(relayShowListener);
        sessionShowListenerProvider = new SessionShowListenerFactory(renderSessionProvider,
                (ValueProvider) executorFactory);
        // Show events gather relay and session entries plus the render component and click monitor
        // sets.
        monitorShowListenersProvider = new MonitorShowListenersFactory(trackerModule, clickMonitorProvider);
        ArrayList showListeners = new ArrayList<>(2);
        ArrayList showListenerSets = new ArrayList<>(2);
        showListenerSets.add(renderComponent.showListenersProvider);
        showListeners.add(relayShowListenerProvider);
        showListeners.add(sessionShowListenerProvider);
        showListenerSets.add(monitorShowListenersProvider);
        showListenerSetProvider = new CombinedSetSupplier<>(showListeners, showListenerSets);
        // This emitter provider is stored without the DoubleCheckProvider test used for the other
        // emitters, and ShowEventMonitorFactory receives it as is.
        showEventEmitterProvider = new ShowEventEmitterFactory(showListenerSetProvider);
        ValueProvider reporterDismissListener = new ReporterDismissListenerFactory(mediationReporterProvider,
                (ValueProvider) executorFactory, trackingReporterProvider);
        reporterDismissListenerProvider = reporterDismissListener instanceof DoubleCheckProvider
                ? reporterDismissListener : new DoubleCheckProvider<>(reporterDismissListener);
        // Dismiss listeners come only from the reporter entry; the set list is empty.
        ArrayList dismissListeners = new ArrayList<>(1);
        List dismissListenerSets = Collections.emptyList();
        dismissListeners.add(reporterDismissListenerProvider);
        dismissListenerSetProvider = new CombinedSetSupplier<>(dismissListeners, dismissListenerSets);
        // The show monitor joins the show emitter, the dismiss set and both executors;
        // buildSnapshot, buildSnapshotView and buildRequestHolder all read it.
        ValueProvider showEventMonitor = new ShowEventMonitorFactory(showEventEmitterProvider,
                dismissListenerSetProvider, (ValueProvider) executorFactory, appComponent.scheduledExecutorProvider);
        showEventMonitorProvider = showEventMonitor instanceof DoubleCheckProvider ? showEventMonitor
                : new DoubleCheckProvider<>(showEventMonitor);
        // The reward listener is built on the load emitter, and the reward listeners factory turns
        // it into a set, so rewards have no single entries.
        ValueProvider rewardEventListener = new RewardEventListenerFactory(loadEventEmitterProvider);
        rewardEventListenerProvider = rewardEventListener instanceof DoubleCheckProvider ? rewardEventListener
                : new DoubleCheckProvider<>(rewardEventListener);
        rewardEventListenersProvider = new RewardEventListenersFactory(rewardEventListenerProvider);
        List rewardListeners = Collections.emptyList();
        ArrayList rewardListenerSets = new ArrayList<>(1);
        rewardListenerSets.add(rewardEventListenersProvider);
        rewardListenerSetProvider = new CombinedSetSupplier<>(rewardListeners, rewardListenerSets);
        ValueProvider rewardEventEmitter = new RewardEventEmitterFactory(rewardListenerSetProvider);
        rewardEventEmitterProvider = rewardEventEmitter instanceof DoubleCheckProvider ? rewardEventEmitter
                : new DoubleCheckProvider<>(rewardEventEmitter);
        // The ad result depends only on the metadata and reward emitters.
        ValueProvider adResult = new AdResultFactory(adMetadataEmitterProvider, rewardEventEmitterProvider);
        adResultProvider = adResult instanceof DoubleCheckProvider ? adResult : new DoubleCheckProvider<>(adResult);
        ValueProvider coordinatorConsentListeners = new CoordinatorConsentListenersFactory(loadCoordinatorProvider,
                (ValueProvider) executorFactory, jsonProvider);
        coordinatorConsentListenersProvider = coordinatorConsentListeners instanceof DoubleCheckProvider
                ? coordinatorConsentListeners : new DoubleCheckProvider<>(coordinatorConsentListeners);
        // Consent events have no single entries; the render component set and the coordinator set
        // are the only sources.
        List consentListeners = Collections.emptyList();
        ArrayList consentListenerSets = new ArrayList<>(2);
        consentListenerSets.add(renderComponent.consentListenersProvider);
        consentListenerSets.add(coordinatorConsentListenersProvider);
        consentListenerSetProvider = new CombinedSetSupplier<>(consentListeners, consentListenerSets);
        // Besides the merged set, the consent emitter takes the render context and the request
        // config.
        ValueProvider consentEventEmitter = new ConsentEventEmitterFactory(renderComponent.contextProvider,
                consentListenerSetProvider, requestConfigProvider);
        consentEventEmitterProvider = consentEventEmitter instanceof DoubleCheckProvider ? consentEventEmitter
                : new DoubleCheckProvider<>(consentEventEmitter);
        ValueProvider webRenderer = new WebRendererFactory(webRendererModule, renderComponent.contextProvider,
                appComponent.versionInfoProvider, requestConfigProvider, appComponent.rendererRegistryProvider);
        webRendererProvider = webRenderer instanceof DoubleCheckProvider ? webRenderer
                : new DoubleCheckProvider<>(webRenderer);
        // The overlay needs the finished web renderer provider, so the renderer is built first.
        ValueProvider overlay = new OverlayFactory(overlayModule, renderComponent.contextProvider,
                webRendererProvider);
        overlayProvider = overlay instanceof DoubleCheckProvider ? overlay : new DoubleCheckProvider<>(overlay);
        adapterListenerProvider = new AdapterListenerFactory(trackerModule, appComponent.executorProvider);
        // Adapter events gather one tracker module entry and one render component set.
        ArrayList adapterListeners = new ArrayList<>(1);
        ArrayList adapterListenerSets = new ArrayList<>(1);
        adapterListenerSets.add(renderComponent.adapterListenersProvider);
        adapterListeners.add(adapterListenerProvider);
        adapterListenerSetProvider = new CombinedSetSupplier<>(adapterListeners, adapterListenerSets);
        ValueProvider adapterEventEmitter = new AdapterEventEmitterFactory(adapterListenerSetProvider);
        adapterEventEmitterProvider = adapterEventEmitter instanceof DoubleCheckProvider ? adapterEventEmitter
                : new DoubleCheckProvider<>(adapterEventEmitter);
        // The load pipeline takes seventeen providers, among them five emitters, the coordinator,
        // overlay and web renderer, so it has to be the last provider built.
        ValueProvider adLoadPipeline = new ServiceProviderFactory(closeEventEmitterProvider, openEventEmitterProvider,
                renderComponent.displayListenerRegistryProvider, adMetadataEmitterProvider,
                renderComponent.videoControllerProvider, appComponent.executorProvider, consentEventEmitterProvider,
                loadCoordinatorProvider, overlayProvider, webRendererProvider, appComponent.clockProvider,
                adapterEventEmitterProvider, appComponent.pingSenderProvider, appComponent.eventReporterProvider,
                appComponent.adStateStoreProvider, appComponent.signalCollectorProvider, resumeEventEmitterProvider);
        adLoadPipelineProvider = adLoadPipeline instanceof DoubleCheckProvider ? adLoadPipeline
                : new DoubleCheckProvider<>(adLoadPipeline);
    }

    @Override
    public final ClickEventEmitter lookupPage() {
        return clickEventEmitterProvider.get();
    }

    @Override
    public final AdMetadataEmitter pageSource() {
        return adMetadataEmitterProvider.get();
    }

    @Override
    public final LoadEventEmitter settings() {
        return loadEventEmitterProvider.get();
    }

    @Override
    public final AdSnapshot buildSnapshot() {
        return new AdSnapshot(closeEventEmitterProvider.get(), resumeEventEmitterProvider.get(),
                clickEventEmitterProvider.get(), openEventEmitterProvider.get(), pauseEventEmitterProvider.get(),
                renderComponent.videoControllerProvider.get(), adMetadataEmitterProvider.get(),
                mediaEventEmitterProvider.get(), failureEventEmitterProvider.get(), showEventMonitorProvider.get());
    }

    @Override
    public final RequestHolder buildRequestHolder() {
        AdRequestParams adRequestParams = requestModule.adRequestParams;
        Objects.requireNonNull(adRequestParams, "Cannot return null from a non-@Nullable @Provides method");
        RequestConfig requestConfig = requestModule.requestConfig;
        Objects.requireNonNull(requestConfig, "Cannot return null from a non-@Nullable @Provides method");
        LoadEventEmitter loadEventEmitter = loadEventEmitterProvider.get();
        PauseEventEmitter pauseEventEmitter = pauseEventEmitterProvider.get();
        // Taken from the render component's request object directly, not through a provider.
        AdParameters parameters = renderComponent.adRequest.parameters;
        // The same requestConfig field is read and checked again to build the RequestInfo.
        RequestConfig infoConfig = requestModule.requestConfig;
        Objects.requireNonNull(infoConfig, "Cannot return null from a non-@Nullable @Provides method");
        String requestId = requestModule.requestId;
        DebugSettings debugSettings = renderComponent.debugSettingsProvider.get();
        RequestOptions requestOptions = requestModule.requestOptions();
        RequestInfo requestInfo = new RequestInfo(infoConfig, requestId, debugSettings, requestOptions);
        AdEventRelay adEventRelay = adEventRelayProvider.get();
        int cutoff = FrozenSet.CUTOFF;
        // The capacity of 2 is only a sizing hint: the builder receives every listener of the
        // render request plus one more entry.
        FrozenSetBuilder requestListeners = new FrozenSetBuilder<>(2);
        requestListeners.addAll(renderComponent.adRequest.requestListeners);
        RequestEventListener requestEventListener = renderComponent.requestEventListenerProvider.get();
        DispatchExecutor primaryExecutor = DispatchExecutors.PRIMARY;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        // The render component's request listener is added on the primary executor, which is
        // null-checked first.
        requestListeners.add(new ListenerEntry<>(requestEventListener, primaryExecutor));
        FrozenSet requestListenerSet = requestListeners.build();
        // The request emitter is new on every call and is not kept in any field.
        RequestEventEmitter requestEventEmitter = new RequestEventEmitter(requestListenerSet);
        RequestContext requestContext = new RequestContext(adRequestParams, requestConfig, loadEventEmitter,
                pauseEventEmitter, parameters, requestInfo, adEventRelay, requestEventEmitter);
        Context context = renderComponent.contextProvider.get();
        // Read from the tracker module's field, not through adSlotProvider.
        AdSlot adSlot = trackerModule.adSlot;
        FrozenSetBuilder trackingListeners = new FrozenSetBuilder<>(2);
        // The tracker module derives its tracking listener set from the shared click monitor; a
        // null result throws.
        Set<ListenerEntry<TrackingEventListener>> monitorListeners = trackerModule
                .monitorTrackingListeners(clickMonitorProvider.get());
        Objects.requireNonNull(monitorListeners, "Cannot return null from a non-@Nullable @Provides method");
        trackingListeners.addAll(monitorListeners);
        VisibilityTracker visibilityTracker = visibilityTrackerProvider.get();
        DispatchExecutor secondaryExecutor = DispatchExecutors.SECONDARY;
        // The visibility tracker joins the tracking listeners on the secondary executor.
        trackingListeners.add(new ListenerEntry<>(visibilityTracker, secondaryExecutor));
        FrozenSet trackingListenerSet = trackingListeners.build();
        // Like the request emitter, this tracking emitter is new on each call and held only by the
        // returned holder.
        TrackingEventEmitter trackingEventEmitter = new TrackingEventEmitter(trackingListenerSet);
        ViewabilityChecker viewabilityChecker = trackerModule.viewabilityChecker;
        Objects.requireNonNull(viewabilityChecker, "Cannot return null from a non-@Nullable @Provides method");
        OnceNotifier onceNotifier = onceNotifierProvider.get();
        // Comes from the app-wide component, not from this graph.
        AdRequestCounter requestCounter = appComponent.requestCounterProvider.get();
        ShowEventMonitor showEventMonitor = showEventMonitorProvider.get();
        return new RequestHolder(requestContext, context, adSlot, trackingEventEmitter, viewabilityChecker,
                onceNotifier, requestCounter, showEventMonitor);
    }

    @Override
    public final CloseEventEmitter rootHandler() {
        return closeEventEmitterProvider.get();
    }

    @Override
    public final AdSnapshotView buildSnapshotView() {
        return new AdSnapshotView(closeEventEmitterProvider.get(), resumeEventEmitterProvider.get(),
                clickEventEmitterProvider.get(), openEventEmitterProvider.get(), pauseEventEmitterProvider.get(),
                renderComponent.videoControllerProvider.get(), adMetadataEmitterProvider.get(),
                mediaEventEmitterProvider.get(), failureEventEmitterProvider.get(), showEventMonitorProvider.get());
    }

    @Override
    public final AppEventEmitter status() {
        return appEventEmitterProvider.get();
    }

    @Override
    public final AdLoadPipeline token() {
        return adLoadPipelineProvider.get();
    }

    @Override
    public final AdResult result() {
        return adResultProvider.get();
    }
}
