/*
 * Wires the object graph for one web-view ad. The constructor combines the ad module, the view
 * state and two parent components into a chain of Provider2 factories, and each factory takes only
 * fields assigned before it. For each listener kind, single bindings and whole binding sets from
 * the parents and from this graph are gathered by a CombinedSetSupplier, and that set feeds one
 * supplier, such as the requester, the init notifier or the overlay listeners. One ListenerHolder,
 * one event relay and one URL reporter are shared by many of these factories. getRequester hands
 * out the requester built on the impression listener set.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Every field is public and final, so Java forces each to be assigned exactly once in the
 * constructor and never replaced; callers can read any provider in the graph directly.
 */
public final class AdsWebViewComponent extends BaseAdComponent {
    public final CoreComponent coreComponent;
    public final AdComponent3 adComponent;
    /**
     * Created here rather than passed in, and given to the context-listener, ad-load-tracker and
     * notifier binding factories, so all three receive the same ListenerHolder.
     */
    public final ListenerHolder component;
    public final AdModule module;
    /**
     * Kept as given; the same viewState object also goes straight to ViewEventProvider,
     * AdLoadListenerProvider and CallbackProvider, so those three see the view state this
     * component was built with.
     */
    public final ViewState pageDataProvider;
    /**
     * Created here and passed only to OverlayProvider.
     */
    public final StateHolder stateHolder;
    /**
     * Created here and passed only to WebViewProvider.
     */
    public final WebViewModule holder;
    public final Provider2<AdRequestContext> contextProvider;
    public final Provider2 sessionProvider;
    public final Provider2<ListenerBinding<ContextListener>> contextListenersProvider;
    public final Provider2<JsonSource> jsonProvider;
    public final Provider2<JSONObject> adResponseInfoProvider;
    public final Provider2<CommonConfig> commonConfigProvider;
    public final Provider2<ContextBridge> contextBridgeProvider;
    public final Provider2<Interactor> interactorProvider;
    public final Provider2<ViewTracker> viewTrackerProvider;
    public final Provider2<Set<ListenerBinding<ContextListener>>> errorEventDispatcherProvider;
    public final Provider2<Set<ListenerBinding<ContextListener>>> combinedContextListeners;
    public final Provider2<SignalProducerSet> signalProducerSetProvider;
    public final Provider2<EventRelay> eventRelayProvider;
    public final Provider2<ListenerBinding<EventTypeListener>> eventTypeBindingProvider;
    public final Provider2<AdResponseInfo> adConfigProvider;
    public final Provider2<CommonResponse> commonResponseProvider;
    public final Provider2<SignalSet> signalsProvider;
    public final Provider2<View> viewProvider;
    public final Provider2<AdUrlReporter> adUrlReporterProvider;
    public final Provider2<ListenerBinding<EventTypeListener>> eventTypeProvider;
    public final Provider2<Set<ListenerBinding<EventTypeListener>>> eventTypeSetProvider;
    public final Provider2<ConfigSettings> configSettingsProvider;
    public final Provider2<SettingsHolder> settingsHolderProvider;
    public final Provider2<CsiReporter> csiReporterProvider;
    public final Provider2<ListenerBinding<ClickListener>> clickListenerProvider;
    public final Provider2<ListenerBinding<ClickListener>> clickHandlerProvider;
    public final Provider2<ListenerBinding<ClickListener>> clickTrackerProvider;
    public final Provider2<Set<ListenerBinding<ClickListener>>> clickListenerSetProvider;
    public final Provider2<SessionSettings> sessionSettingsProvider;
    public final Provider2<ListenerBinding<ImpressionListener>> impressionListenerProvider;
    public final Provider2<ListenerBinding<ImpressionListener>> impressionTrackerProvider;
    public final Provider2<ListenerBinding<LoadListener>> loadListenerProvider;
    public final Provider2<Set<ListenerBinding<LoadListener>>> loadListenerSetProvider;
    public final Provider2<AdLoader> adLoaderProvider;
    public final Provider2<ListenerBinding<ImpressionListener>> impressionSourceProvider;
    public final Provider2<ListenerBinding<ImpressionListener>> impressionBinderProvider;
    public final Provider2<Set<ListenerBinding<ImpressionListener>>> impressionSetProvider;
    public final Provider2<Set<ListenerBinding<ImpressionListener>>> combinedImpressionListeners;
    public final Provider2<Requester> requesterProvider;
    public final Provider2<ResultHolder> resultHolderProvider;
    public final Provider2<ListenerBinding<ResultHolder>> responseProvider;
    public final Provider2<Set<ListenerBinding<ResultHolder>>> responseSetProvider;
    public final Provider2<ResponseCollection> responseBindingProvider;
    public final Provider2<ListenerBinding<KeyEventListener>> responseCollectionProvider;
    public final Provider2<Set<ListenerBinding<KeyEventListener>>> renderBindingSetProvider;
    public final Provider2<ListenersNotifier> listenersNotifierProvider;
    public final Provider2<ListenerBinding<NativeListener>> nativeProvider;
    public final Provider2<ListenerBinding<NativeListener>> notifiableBindingProvider;
    public final Provider2<Set<ListenerBinding<NativeListener>>> nativeSetProvider;
    public final Provider2<InitNotifier> initProvider;
    public final Provider2<RequestHandler> requestHandlerProvider;
    public final Provider2<Set<ListenerBinding<AdLoadListener>>> adLoadListenerProvider;
    public final Provider2<ListenerBinding<AdLoadListener>> adLoadTrackerProvider;
    public final Provider2<ListenerBinding<AdLoadListener>> adLoadTrackerBindingProvider;
    public final Provider2<Set<ListenerBinding<AdLoadListener>>> adLoadListenersProvider;
    public final Provider2<PauseDispatcher> pauseDispatcherProvider;
    public final Provider2<OnceNotifier> onceNotifierProvider;
    public final Provider2<ListenerBinding<NotifiableListener>> notifierBindingProvider;
    public final Provider2<ListenerBinding<NotifiableListener>> notifierAltBindingProvider;
    public final Provider2<Set<ListenerBinding<NotifiableListener>>> notifierSetProvider;
    public final Provider2<ListenerSetAdapter> listenerSetAdapterProvider;
    public final Provider2<Set<ListenerBinding<EventHost.Listener>>> eventHostListenerSetProvider;
    public final Provider2<EventHostNotifier> eventHostNotifierProvider;
    public final Provider2<ListenerBinding<ChildListener>> childListenerBindingProvider;
    public final Provider2<Set<ListenerBinding<ChildListener>>> childListenerSetProvider;
    public final Provider2<ChildListenerSet> childListenerProvider;
    public final Provider2<ListenerBinding<AdCallback>> callbackBindingProvider;
    public final Provider2<ListenerBinding<AdCallback>> callbackTrackerProvider;
    public final Provider2<Set<ListenerBinding<AdCallback>>> callbackSetProvider;
    public final Provider2<CallbackDispatcher> callbackDispatcherProvider;
    public final Provider2<ListenerBinding<ExceptionListener>> exceptionListenerBindingProvider;
    public final Provider2<Set<ListenerBinding<ExceptionListener>>> exceptionListenerSetProvider;
    public final Provider2<InitCallback> initCallbackProvider;
    public final Provider2<Set<ListenerBinding<ResultCallback>>> callbackProvider;
    public final Provider2<Set<ListenerBinding<ResultCallback>>> resultCallbackSetAltProvider;
    public final Provider2<Set<ListenerBinding<ResultCallback>>> resultCallbackSetCombined;
    public final Provider2<ResultAdapter> adapterProvider;
    public final Provider2<WebViewHost> webViewProvider;
    public final Provider2<OverlayController> overlayControllerProvider;
    public final Provider2<Set<ListenerBinding<OverlayListener>>> overlayListenerSetProvider;
    public final Provider2<OverlayListeners> overlayListenersProvider;
    public final Provider2<AppLogger> appLoggingProvider;

    /**
     * Statement order is a rule here. Reading a final field before its assignment yields null in a
     * Java constructor, so each factory has to be created after every field it takes; moving a
     * line above its inputs would hand that factory a null provider. The constructor never calls
     * get on any provider: it only builds and links them.
     */
    public AdsWebViewComponent(CoreComponent coreComponent, AdComponent3 adComponent, AdModule adModule, ViewState viewState) {
        this.coreComponent = coreComponent;
        this.adComponent = adComponent;
        this.component = new ListenerHolder();
        this.module = adModule;
        this.pageDataProvider = viewState;
        this.stateHolder = new StateHolder();
        this.holder = new WebViewModule();
        // This component's own request context, made from the module and stored unwrapped. It is
        // the most shared input and is passed to twelve factories below.
        this.contextProvider = new RequestContextFactory(adModule);
        // lp is the parent's context provider, distinct from this.contextProvider. The parent's
        // provider is also given to AdapterFactory, WebViewProvider and OverlayProvider, so both
        // contexts flow through the graph.
        Provider2 lp = adComponent.contextProvider;
        Provider2 ss = new AdSessionFactory(lp, this.contextProvider, coreComponent.scheduler);
        Object fp = DoubleCheckProvider.UNINITIALIZED;
        // Wraps the factory in DoubleCheckProvider unless it already is one, so no provider is
        // wrapped twice. Most fields below repeat this idiom. Fields assigned straight from a
        // constructor stay unwrapped, such as contextProvider, adConfigProvider, viewProvider and
        // every CombinedSetSupplier.
        this.sessionProvider = ss instanceof DoubleCheckProvider ? ss : new DoubleCheckProvider<>(ss);
        Provider2 lb = new ListenerBindingFactory(this.component, this.sessionProvider);
        this.contextListenersProvider = lb instanceof DoubleCheckProvider ? lb : new DoubleCheckProvider<>(lb);
        Provider2 dp = new DataProvider(coreComponent.dataSource);
        this.jsonProvider = dp instanceof DoubleCheckProvider ? dp : new DoubleCheckProvider<>(dp);
        Provider2 op = new JsonObjectProvider(this.contextProvider);
        this.adResponseInfoProvider = op instanceof DoubleCheckProvider ? op : new DoubleCheckProvider<>(op);
        AdTypeFactory adTypeFactory = AdTypeHolder.INSTANCE;
        Provider2 ip = new ProxyProvider(this.contextProvider, coreComponent.versionInfoProvider, this.adResponseInfoProvider, adTypeFactory);
        this.commonConfigProvider = ip instanceof DoubleCheckProvider ? ip : new DoubleCheckProvider<>(ip);
        Provider2 rp = new ContextBridgeProvider(adComponent.appContextProvider, this.commonConfigProvider);
        this.contextBridgeProvider = rp instanceof DoubleCheckProvider ? rp : new DoubleCheckProvider<>(rp);
        SupplierFactory supplierFactory = SupplierHolder.INSTANCE;
        Provider2 rq = new InteractorProvider(this.commonConfigProvider, this.jsonProvider, (Provider2) supplierFactory);
        this.interactorProvider = rq instanceof DoubleCheckProvider ? rq : new DoubleCheckProvider<>(rq);
        // End of a chain. contextProvider and adResponseInfoProvider feed commonConfigProvider,
        // which together with jsonProvider feeds contextBridgeProvider and interactorProvider;
        // those meet here with the core executor and clock. The resulting viewTrackerProvider is
        // reused by three set factories and by the final logging factory.
        Provider2 tc = new RequestTrackerProvider(this.jsonProvider, this.contextBridgeProvider, coreComponent.executorProvider, this.interactorProvider, coreComponent.clockProvider);
        this.viewTrackerProvider = tc instanceof DoubleCheckProvider ? tc : new DoubleCheckProvider<>(tc);
        // Instances2.INSTANCE is cast to a raw Provider2, and this same object is passed to
        // seventeen factories below.
        InstanceFactory instanceFactory = Instances2.INSTANCE;
        Provider2 ck = new SetProvider2(this.viewTrackerProvider, (Provider2) instanceFactory, this.adResponseInfoProvider);
        this.errorEventDispatcherProvider = ck instanceof DoubleCheckProvider ? ck : new DoubleCheckProvider<>(ck);
        int defaultSize = CombinedSetSupplier.DEFAULT_SIZE;
        // Each CombinedSetSupplier takes two lists: providers that yield one binding each, and
        // providers that yield whole sets. The field it fills is typed as a single Set of
        // bindings. Here the context-listener binding is the one single, while the parent's two
        // ping providers and errorEventDispatcherProvider go into the set list. Each list's
        // capacity equals the number of providers added, 1 and 3.
        ArrayList list = new ArrayList<>(1);
        ArrayList list2 = new ArrayList<>(3);
        list2.add(adComponent.pingHandlerProvider);
        list2.add(adComponent.pingProvider);
        list.add(this.contextListenersProvider);
        list2.add(this.errorEventDispatcherProvider);
        this.combinedContextListeners = new CombinedSetSupplier(list, list2);
        // Each gathered set feeds exactly one consumer in this constructor; here
        // ListenerSetSupplier turns the context-listener set into signalProducerSetProvider.
        Provider2 ln = new ListenerSetSupplier(this.combinedContextListeners);
        this.signalProducerSetProvider = ln instanceof DoubleCheckProvider ? ln : new DoubleCheckProvider<>(ln);
        // EventRelayHolder.INSTANCE is already a Provider2 but still goes through the wrap check.
        // The resulting eventRelayProvider is paired with the core executorProvider in eight
        // binding factories, one per listener kind: event type, click, impression, load, key
        // event, native, notifier and callback.
        Provider2 ar = EventRelayHolder.INSTANCE;
        this.eventRelayProvider = ar instanceof DoubleCheckProvider ? ar : new DoubleCheckProvider<>(ar);
        Provider2 er = new EventRelayFactory(this.eventRelayProvider, coreComponent.executorProvider);
        this.eventTypeBindingProvider = er instanceof DoubleCheckProvider ? er : new DoubleCheckProvider<>(er);
        // adConfigProvider and commonResponseProvider both read from the module, and viewProvider
        // reads from the view state. All three are stored unwrapped and feed the signal, settings
        // and request factories that follow.
        this.adConfigProvider = new AdStateProvider(adModule);
        this.commonResponseProvider = new CommonResponseHolder(adModule);
        Provider2 ms = new SignalProviderFactory(coreComponent.databaseUtilsProvider, coreComponent.settingsSourceProvider, this.contextProvider, this.commonResponseProvider);
        this.signalsProvider = ms instanceof DoubleCheckProvider ? ms : new DoubleCheckProvider<>(ms);
        this.viewProvider = new ViewEventProvider(viewState);
        // RequestProvider takes twelve inputs from both parents and this graph. The
        // adUrlReporterProvider it yields backs five binding factories, for event type, click,
        // impression, ad load and callback, and each of those also gets Instances2.INSTANCE.
        Provider2 mr = new RequestProvider(adComponent.appContextProvider, (Provider2) instanceFactory, coreComponent.executorProvider, coreComponent.scheduledExecutorProvider, this.adConfigProvider, this.contextProvider, adComponent.requestConfigProvider, this.signalsProvider, this.viewProvider, coreComponent.delayProvider, adComponent.adStorageProvider, coreComponent.timeoutSourceProvider);
        this.adUrlReporterProvider = mr instanceof DoubleCheckProvider ? mr : new DoubleCheckProvider<>(mr);
        this.eventTypeProvider = new ReporterProvider(this.adUrlReporterProvider, (Provider2) instanceFactory);
        // Event-type set: three singles (the parent's beacon provider and the two event-type
        // bindings built above) and two parent providers in the set list.
        ArrayList singles = new ArrayList<>(3);
        ArrayList plural = new ArrayList<>(2);
        singles.add(adComponent.beaconProvider);
        plural.add(adComponent.beaconSetProvider);
        plural.add(adComponent.beaconListProvider);
        singles.add(this.eventTypeBindingProvider);
        singles.add(this.eventTypeProvider);
        this.eventTypeSetProvider = new CombinedSetSupplier(singles, plural);
        // configSettingsProvider comes from the event-type set and is read again by
        // OnceNotifierProvider and by the final logging factory.
        Provider2 ja = new ConfigSetProvider(this.eventTypeSetProvider);
        this.configSettingsProvider = ja instanceof DoubleCheckProvider ? ja : new DoubleCheckProvider<>(ja);
        // settingsHolderProvider and csiReporterProvider share five inputs: app context, pattern
        // matcher, ad config, request context and database utils. The CSI one adds the executor
        // source and the user agent.
        Provider2 to = new ConfigFactory(adComponent.appContextProvider, coreComponent.patternMatcherProvider, coreComponent.contextSourceProvider, this.adConfigProvider, this.contextProvider, coreComponent.databaseUtilsProvider);
        this.settingsHolderProvider = to instanceof DoubleCheckProvider ? to : new DoubleCheckProvider<>(to);
        Provider2 hk = new CsiReporterProvider(adComponent.appContextProvider, coreComponent.patternMatcherProvider, this.adConfigProvider, this.contextProvider, coreComponent.databaseUtilsProvider, coreComponent.executorSourceProvider, adComponent.userAgentProvider);
        this.csiReporterProvider = hk instanceof DoubleCheckProvider ? hk : new DoubleCheckProvider<>(hk);
        // settingsHolderProvider, Instances2.INSTANCE and csiReporterProvider form the same
        // argument triple here and in the impression, child and exception listener binding
        // factories.
        Provider2 in = new PrimaryOrFallbackProvider(this.settingsHolderProvider, (Provider2) instanceFactory, this.csiReporterProvider);
        this.clickListenerProvider = in instanceof DoubleCheckProvider ? in : new DoubleCheckProvider<>(in);
        Provider2 bj = new EventRelayExecutorProvider(this.eventRelayProvider, coreComponent.executorProvider);
        this.clickHandlerProvider = bj instanceof DoubleCheckProvider ? bj : new DoubleCheckProvider<>(bj);
        this.clickTrackerProvider = new ClickTrackerProvider(this.adUrlReporterProvider, (Provider2) instanceFactory);
        // Click set: five singles, three of them built here, and the parent's two touch providers
        // in the set list. sessionSettingsProvider, built from this set next, is read only by the
        // final logging factory.
        ArrayList singles2 = new ArrayList<>(5);
        ArrayList plural2 = new ArrayList<>(2);
        singles2.add(adComponent.clickProvider);
        singles2.add(adComponent.clickSetProvider);
        plural2.add(adComponent.touchProvider);
        plural2.add(adComponent.touchSetProvider);
        singles2.add(this.clickListenerProvider);
        singles2.add(this.clickHandlerProvider);
        singles2.add(this.clickTrackerProvider);
        this.clickListenerSetProvider = new CombinedSetSupplier(singles2, plural2);
        Provider2 ll = new ClickListenerSetSupplier(this.clickListenerSetProvider);
        this.sessionSettingsProvider = ll instanceof DoubleCheckProvider ? ll : new DoubleCheckProvider<>(ll);
        Provider2 pp = new ImpressionProvider(this.settingsHolderProvider, (Provider2) instanceFactory, this.csiReporterProvider);
        this.impressionListenerProvider = pp instanceof DoubleCheckProvider ? pp : new DoubleCheckProvider<>(pp);
        Provider2 ai = new ImpressionTrackerProvider(this.eventRelayProvider, coreComponent.executorProvider);
        this.impressionTrackerProvider = ai instanceof DoubleCheckProvider ? ai : new DoubleCheckProvider<>(ai);
        Provider2 dr = new LoadListenerProvider(this.eventRelayProvider, coreComponent.executorProvider);
        this.loadListenerProvider = dr instanceof DoubleCheckProvider ? dr : new DoubleCheckProvider<>(dr);
        // Load set: this graph's load binding plus the parent's load listener set.
        // AdLoaderProvider pairs it with the request context, and the loader it yields backs the
        // impression-source and notifiable bindings.
        ArrayList loadSingles = new ArrayList<>(1);
        ArrayList loadPlural = new ArrayList<>(1);
        loadPlural.add(adComponent.loadListenerSetProvider);
        loadSingles.add(this.loadListenerProvider);
        this.loadListenerSetProvider = new CombinedSetSupplier(loadSingles, loadPlural);
        Provider2 am = new AdLoaderProvider(this.loadListenerSetProvider, this.contextProvider);
        this.adLoaderProvider = am instanceof DoubleCheckProvider ? am : new DoubleCheckProvider<>(am);
        this.impressionSourceProvider = new ImpressionSourceProvider(this.adLoaderProvider, (Provider2) instanceFactory);
        this.impressionBinderProvider = new ImpressionBinderProvider(this.adUrlReporterProvider, (Provider2) instanceFactory);
        Provider2 watcher = new ImpressionSetProvider(this.viewTrackerProvider, (Provider2) instanceFactory, this.adResponseInfoProvider);
        this.impressionSetProvider = watcher instanceof DoubleCheckProvider ? watcher : new DoubleCheckProvider<>(watcher);
        // Impression set: six singles and three set providers. impressionSetProvider is the only
        // one of this component's own providers in its set list.
        ArrayList impressionSingles = new ArrayList<>(6);
        ArrayList impressionPlural = new ArrayList<>(3);
        impressionSingles.add(adComponent.impressionProvider);
        impressionSingles.add(adComponent.impressionSetProvider);
        impressionPlural.add(adComponent.dummyProvider);
        impressionPlural.add(adComponent.dummySetProvider);
        impressionSingles.add(this.impressionListenerProvider);
        impressionSingles.add(this.impressionTrackerProvider);
        impressionSingles.add(this.impressionSourceProvider);
        impressionSingles.add(this.impressionBinderProvider);
        impressionPlural.add(this.impressionSetProvider);
        this.combinedImpressionListeners = new CombinedSetSupplier(impressionSingles, impressionPlural);
        // requesterProvider, built on the whole impression set, is what getRequester returns, and
        // it is also an input of requestHandlerProvider.
        Provider2 resource = new ImpressionSetSupplier(this.combinedImpressionListeners);
        this.requesterProvider = resource instanceof DoubleCheckProvider ? resource : new DoubleCheckProvider<>(resource);
        // resultHolderProvider is wrapped by ExecutorBoundProvider into a single response binding,
        // which then joins the parent's scroll set provider.
        Provider2 sv = new ResponseProvider(this.contextProvider, coreComponent.settingsSourceProvider);
        this.resultHolderProvider = sv instanceof DoubleCheckProvider ? sv : new DoubleCheckProvider<>(sv);
        this.responseProvider = new ExecutorBoundProvider(this.resultHolderProvider, (Provider2) instanceFactory);
        ArrayList responseSingles = new ArrayList<>(1);
        ArrayList responsePlural = new ArrayList<>(1);
        responsePlural.add(adComponent.scrollSetProvider);
        responseSingles.add(this.responseProvider);
        this.responseSetProvider = new CombinedSetSupplier(responseSingles, responsePlural);
        Provider2 rq2 = new ResponseCollectionSupplier(this.responseSetProvider);
        this.responseBindingProvider = rq2 instanceof DoubleCheckProvider ? rq2 : new DoubleCheckProvider<>(rq2);
        Provider2 fa = new ProviderFactory(this.eventRelayProvider, this.coreComponent.executorProvider);
        this.responseCollectionProvider = fa instanceof DoubleCheckProvider ? fa : new DoubleCheckProvider<>(fa);
        // Key-event set: one own relay binding and the parent's key-event provider. RenderProvider
        // turns it into listenersNotifierProvider, which is read again only by the final logging
        // factory.
        ArrayList keyEventSingles = new ArrayList<>(1);
        ArrayList keyEventPlural = new ArrayList<>(1);
        keyEventPlural.add(this.adComponent.keyEventProvider);
        keyEventSingles.add(this.responseCollectionProvider);
        this.renderBindingSetProvider = new CombinedSetSupplier(keyEventSingles, keyEventPlural);
        Provider2 we = new RenderProvider(this.renderBindingSetProvider);
        this.listenersNotifierProvider = we instanceof DoubleCheckProvider ? we : new DoubleCheckProvider<>(we);
        Provider2 vf = new ListenerProvider(this.eventRelayProvider, this.coreComponent.executorProvider);
        this.nativeProvider = vf instanceof DoubleCheckProvider ? vf : new DoubleCheckProvider<>(vf);
        this.notifiableBindingProvider = new NotifiableBindingProvider(this.adLoaderProvider, (Provider2) instanceFactory);
        // Native set: the relay binding and the loader-backed notifiable binding, plus the
        // parent's reward set. Its supplier yields initProvider, which the request handler takes.
        ArrayList nativeSingles = new ArrayList<>(2);
        ArrayList nativePlural = new ArrayList<>(1);
        nativePlural.add(this.adComponent.rewardSetProvider);
        nativeSingles.add(this.nativeProvider);
        nativeSingles.add(this.notifiableBindingProvider);
        this.nativeSetProvider = new CombinedSetSupplier(nativeSingles, nativePlural);
        Provider2 zg = new NotifierSupplier(this.nativeSetProvider);
        this.initProvider = zg instanceof DoubleCheckProvider ? zg : new DoubleCheckProvider<>(zg);
        // requestHandlerProvider joins the request context, the requester and the init notifier.
        // It is then paired with the view state twice, in AdLoadListenerProvider and
        // CallbackProvider. Both results go into set lists, so request handling reaches the
        // ad-load and result-callback sets.
        Provider2 rh = new RequestHandlerProvider(this.contextProvider, this.requesterProvider, this.initProvider);
        this.requestHandlerProvider = rh instanceof DoubleCheckProvider ? rh : new DoubleCheckProvider<>(rh);
        this.adLoadListenerProvider = new AdLoadListenerProvider(viewState, this.requestHandlerProvider);
        Provider2 hz = new AdLoadTrackerProvider(this.component, this.sessionProvider);
        this.adLoadTrackerProvider = hz instanceof DoubleCheckProvider ? hz : new DoubleCheckProvider<>(hz);
        this.adLoadTrackerBindingProvider = new AdLoadTrackerBinder(this.adUrlReporterProvider, (Provider2) instanceFactory);
        // Ad-load set: six singles and four set providers. It mixes the parent's render, native,
        // gesture, scroll and error providers with the request-handler set and the two tracker
        // bindings built just above, and it feeds pauseDispatcherProvider.
        ArrayList loaderSingles = new ArrayList<>(6);
        ArrayList loaderPlural = new ArrayList<>(4);
        loaderSingles.add(this.adComponent.renderSetProvider);
        loaderSingles.add(this.adComponent.nativeProvider);
        loaderSingles.add(this.adComponent.nativeSetProvider);
        loaderPlural.add(this.adComponent.gestureProvider);
        loaderPlural.add(this.adComponent.gestureSetProvider);
        loaderPlural.add(this.adComponent.scrollProvider);
        loaderSingles.add(this.adComponent.errorSingleProvider);
        loaderPlural.add(this.adLoadListenerProvider);
        loaderSingles.add(this.adLoadTrackerProvider);
        loaderSingles.add(this.adLoadTrackerBindingProvider);
        this.adLoadListenersProvider = new CombinedSetSupplier(loaderSingles, loaderPlural);
        Provider2 nk = new PauseDispatcherSupplier(this.adLoadListenersProvider);
        this.pauseDispatcherProvider = nk instanceof DoubleCheckProvider ? nk : new DoubleCheckProvider<>(nk);
        // onceNotifierProvider, built from configSettingsProvider, is paired with the shared
        // ListenerHolder to make the first notifier binding.
        Provider2 pq = new OnceNotifierProvider(this.configSettingsProvider);
        this.onceNotifierProvider = pq instanceof DoubleCheckProvider ? pq : new DoubleCheckProvider<>(pq);
        this.notifierBindingProvider = new NotifierBindingProvider(this.component, this.onceNotifierProvider);
        Provider2 du = new NotifierBindingProvider2(this.eventRelayProvider, this.coreComponent.executorProvider);
        this.notifierAltBindingProvider = du instanceof DoubleCheckProvider ? du : new DoubleCheckProvider<>(du);
        ArrayList bindingSingles = new ArrayList<>(2);
        ArrayList bindingPlural = new ArrayList<>(1);
        bindingPlural.add(this.adComponent.errorProvider);
        bindingSingles.add(this.notifierBindingProvider);
        bindingSingles.add(this.notifierAltBindingProvider);
        this.notifierSetProvider = new CombinedSetSupplier(bindingSingles, bindingPlural);
        Provider2 va = new NotifierSetSupplier(this.notifierSetProvider);
        this.listenerSetAdapterProvider = va instanceof DoubleCheckProvider ? va : new DoubleCheckProvider<>(va);
        // This kind has no single bindings, so its singles list is Collections.emptyList() and
        // only the parent's error set provider remains. The same empty list fills the singles of
        // the result-callback and overlay sets, and the set lists of the child and exception sets.
        List eventHostSingles = Collections.emptyList();
        ArrayList eventHostPlural = new ArrayList<>(1);
        eventHostPlural.add(this.adComponent.errorSetProvider);
        this.eventHostListenerSetProvider = new CombinedSetSupplier(eventHostSingles, eventHostPlural);
        Provider2 lj = new SetProvider3(this.eventHostListenerSetProvider);
        this.eventHostNotifierProvider = lj instanceof DoubleCheckProvider ? lj : new DoubleCheckProvider<>(lj);
        Provider2 bo = new ChildListenerProvider(this.settingsHolderProvider, (Provider2) instanceFactory, this.csiReporterProvider);
        this.childListenerBindingProvider = bo instanceof DoubleCheckProvider ? bo : new DoubleCheckProvider<>(bo);
        ArrayList childSingles = new ArrayList<>(1);
        List childPlural = Collections.emptyList();
        childSingles.add(this.childListenerBindingProvider);
        this.childListenerSetProvider = new CombinedSetSupplier(childSingles, childPlural);
        Provider2 jh = new SetProvider9(this.childListenerSetProvider);
        this.childListenerProvider = jh instanceof DoubleCheckProvider ? jh : new DoubleCheckProvider<>(jh);
        Provider2 atomic = new SourceExecutorFactory(this.eventRelayProvider, this.coreComponent.executorProvider);
        this.callbackBindingProvider = atomic instanceof DoubleCheckProvider ? atomic : new DoubleCheckProvider<>(atomic);
        this.callbackTrackerProvider = new CallbackTrackerProvider(this.adUrlReporterProvider, (Provider2) instanceFactory);
        // Callback set: the relay and URL-reporter callback bindings plus the parent's warning
        // provider. CallbackSetSupplier is stored unwrapped as callbackDispatcherProvider, which
        // InitCallbackProvider then takes together with the exception set.
        ArrayList callbackSingles = new ArrayList<>(2);
        ArrayList callbackPlural = new ArrayList<>(1);
        callbackPlural.add(this.adComponent.warningProvider);
        callbackSingles.add(this.callbackBindingProvider);
        callbackSingles.add(this.callbackTrackerProvider);
        this.callbackSetProvider = new CombinedSetSupplier(callbackSingles, callbackPlural);
        this.callbackDispatcherProvider = new CallbackSetSupplier(this.callbackSetProvider);
        Provider2 fe = new ExceptionListenerProvider(this.settingsHolderProvider, (Provider2) instanceFactory, this.csiReporterProvider);
        this.exceptionListenerBindingProvider = fe instanceof DoubleCheckProvider ? fe : new DoubleCheckProvider<>(fe);
        ArrayList exceptionSingles = new ArrayList<>(1);
        List exceptionPlural = Collections.emptyList();
        exceptionSingles.add(this.exceptionListenerBindingProvider);
        this.exceptionListenerSetProvider = new CombinedSetSupplier(exceptionSingles, exceptionPlural);
        Provider2 sg = new InitCallbackProvider(this.callbackDispatcherProvider, this.exceptionListenerSetProvider, (Provider2) instanceFactory, this.coreComponent.scheduledExecutorProvider);
        this.initCallbackProvider = sg instanceof DoubleCheckProvider ? sg : new DoubleCheckProvider<>(sg);
        // callbackProvider is typed as a set of result-callback bindings. It goes into the set
        // list of the result-callback set, next to the parent's debug provider and
        // resultCallbackSetAltProvider.
        this.callbackProvider = new CallbackProvider(viewState, this.requestHandlerProvider);
        Provider2 wv = new SingletonSetProvider2(this.viewTrackerProvider, (Provider2) instanceFactory, this.adResponseInfoProvider);
        this.resultCallbackSetAltProvider = wv instanceof DoubleCheckProvider ? wv : new DoubleCheckProvider<>(wv);
        List resultCallbackSingles = Collections.emptyList();
        ArrayList resultCallbackPlural = new ArrayList<>(3);
        resultCallbackPlural.add(this.adComponent.debugProvider);
        resultCallbackPlural.add(this.callbackProvider);
        resultCallbackPlural.add(this.resultCallbackSetAltProvider);
        this.resultCallbackSetCombined = new CombinedSetSupplier(resultCallbackSingles, resultCallbackPlural);
        // AdapterFactory takes both context providers, the parent's first and this component's own
        // last, with the result-callback set between them.
        Provider2 mw = new AdapterFactory(this.adComponent.contextProvider, this.resultCallbackSetCombined, this.contextProvider);
        this.adapterProvider = mw instanceof DoubleCheckProvider ? mw : new DoubleCheckProvider<>(mw);
        // WebViewProvider needs the module holder, the parent context, version info, the request
        // context and resources. Its result is read by OverlayProvider and again by the final
        // factory, so both receive the same provider object.
        Provider2 fb = new WebViewProvider(this.holder, this.adComponent.contextProvider, this.coreComponent.versionInfoProvider, this.contextProvider, this.coreComponent.resourceProvider);
        this.webViewProvider = fb instanceof DoubleCheckProvider ? fb : new DoubleCheckProvider<>(fb);
        Provider2 il = new OverlayProvider(this.stateHolder, this.adComponent.contextProvider, this.webViewProvider);
        this.overlayControllerProvider = il instanceof DoubleCheckProvider ? il : new DoubleCheckProvider<>(il);
        List overlaySingles = Collections.emptyList();
        ArrayList overlayPlural = new ArrayList<>(1);
        overlayPlural.add(this.adComponent.debugSetProvider);
        this.overlayListenerSetProvider = new CombinedSetSupplier(overlaySingles, overlayPlural);
        Provider2 oo2 = new OverlayListenersSupplier(this.overlayListenerSetProvider);
        this.overlayListenersProvider = oo2 instanceof DoubleCheckProvider ? oo2 : new DoubleCheckProvider<>(oo2);
        // Last and widest consumer: ServiceProviderFactory takes seventeen inputs, including
        // session and config settings, listener adapters, the result adapter, the view tracker,
        // the overlay and web view providers and several core sources. It must therefore stay
        // below all of them.
        Provider2 ff = new ServiceProviderFactory(this.sessionSettingsProvider, this.configSettingsProvider, this.adComponent.warningHolderProvider, this.listenerSetAdapterProvider, this.adComponent.callbackHolderProvider, this.coreComponent.executorProvider, this.adapterProvider, this.viewTrackerProvider, this.overlayControllerProvider, this.webViewProvider, this.coreComponent.delayProvider, this.overlayListenersProvider, this.coreComponent.databaseUtilsProvider, this.coreComponent.settingsSourceProvider, this.coreComponent.contextSourceProvider, this.coreComponent.executorSourceProvider, this.listenersNotifierProvider);
        this.appLoggingProvider = ff instanceof DoubleCheckProvider ? ff : new DoubleCheckProvider<>(ff);
    }

    @Override
    public final Requester getRequester() {
        // Reads the final field filled from ImpressionSetSupplier after the wrap check, so every
        // call goes through that one provider instance.
        return this.requesterProvider.get();
    }
}
